/*
 * Shows a list of pillar strings as tappable rows and marks the one equal to the pillar given at
 * construction. The caller fills it with submitPillars. Each click hands the tapped pillar back
 * through onPillarClick.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemFuzzyrockBinding

internal class BaguaReversePillarAdapter(
    private var selectedPillar: String,
    private val onPillarClick: (String) -> Unit
) : RecyclerView.Adapter<BaguaReversePillarAdapter.BaguaHolder>() {

    private val pillars = mutableListOf<String>()

    /**
     * Replaces the whole list and rebinds every row, so earlier rows never linger; an empty list
     * leaves no rows.
     */
    fun submitPillars(next: List<String>) {
        pillars.clear()
        pillars += next
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        val binding = LayoutBaItemFuzzyrockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaguaHolder(binding)
    }

    override fun getItemCount(): Int = pillars.size

    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        holder.bind(pillars[position], selectedPillar, onPillarClick)
    }

    class BaguaHolder(
        private val binding: LayoutBaItemFuzzyrockBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled row always reports the
         * pillar it currently shows.
         */
        fun bind(pillar: String, selected: String, onClick: (String) -> Unit) {
            binding.pillarText.text = pillar
            // A row gets one drawable when its pillar equals the selected one and the other
            // drawable in all other cases.
            binding.checkText.setImageResource(
                if (pillar == selected) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
            )
            binding.root.setOnClickListener { onClick(pillar) }
        }
    }
}

/*
 * Lists the pillar strings of one stem, marks the row equal to selectedPillar with the on icon,
 * and passes the tapped pillar to onClick.
 */
package com.weltara.bazipbyjinbazi.fragment.sz

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemTinycatalogBinding

/**
 * The pillars of one stem; the row equal to selectedPillar shows the on icon, and a tap reports
 * the pillar.
 */
internal class BaguaPillarAdapter(
    private val selectedPillar: String,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<BaguaPillarAdapter.BaguaHolder>() {

    /**
     * Filled only through updatePillars, which replaces all entries and redraws every row.
     */
    private val pillars = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun updatePillars(next: List<String>) {
        pillars.clear()
        pillars += next
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        return BaguaHolder(LayoutBaItemTinycatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = pillars.size

    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        val pillar = pillars[position]
        holder.binding.pillarText.text = pillar
        // Rows are compared by string equality. selectedPillar is fixed at construction, so a tap
        // reports the pillar without moving the mark, and a value absent from the list marks no
        // row.
        holder.binding.checkText.setImageResource(
            if (pillar == selectedPillar) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
        holder.binding.root.setOnClickListener { onClick(pillar) }
    }

    class BaguaHolder(val binding: LayoutBaItemTinycatalogBinding) : RecyclerView.ViewHolder(binding.root)
}

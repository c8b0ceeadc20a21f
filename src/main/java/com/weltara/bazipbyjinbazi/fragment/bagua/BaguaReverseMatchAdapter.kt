/*
 * Lists a fixed set of reverse-search matches, one row each showing the match's display text, and
 * passes the tapped match to onClick.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.bagua.BaguaReverseMatchSummary
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemPlumswiftBinding

/**
 * One row per reverse-search match, showing its display text; a tap reports the match.
 */
internal class BaguaReverseMatchAdapter(
    private val matches: List<BaguaReverseMatchSummary>,
    private val onClick: (BaguaReverseMatchSummary) -> Unit
) : RecyclerView.Adapter<BaguaReverseMatchAdapter.BaguaHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        return BaguaHolder(LayoutBaItemPlumswiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The list is set once in the constructor, so the count changes only with a new adapter.
     */
    override fun getItemCount(): Int = matches.size

    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        val match = matches[position]
        // display is shown as it stands, with no formatting here.
        holder.binding.matchTime.text = match.display
        // The listener captures the match bound at this position.
        holder.binding.root.setOnClickListener { onClick(match) }
    }

    class BaguaHolder(val binding: LayoutBaItemPlumswiftBinding) : RecyclerView.ViewHolder(binding.root)
}

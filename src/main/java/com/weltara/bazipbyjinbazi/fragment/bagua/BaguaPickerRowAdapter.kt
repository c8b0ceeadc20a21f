/*
 * Shows a replaceable list of BaguaPickerRow items as rows of title and trailing text, passing the
 * tapped row to onRowClick.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemSecurepliersBinding

/**
 * One row per BaguaPickerRow; a tap reports the row.
 */
internal class BaguaPickerRowAdapter(
    private val onRowClick: (BaguaPickerRow) -> Unit
) : RecyclerView.Adapter<BaguaPickerRowAdapter.BaguaHolder>() {

    /**
     * The adapter's own copy; setRows refills it, so later changes to the caller's list do not
     * reach it.
     */
    private val rows = mutableListOf<BaguaPickerRow>()

    /**
     * Every call replaces all rows and redraws the whole list, since there is no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRows(next: List<BaguaPickerRow>) {
        rows.clear()
        rows += next
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        return BaguaHolder(LayoutBaItemSecurepliersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        val row = rows[position]
        holder.binding.rowTitle.text = row.title
        holder.binding.rowTrailing.text = row.trailing
        // The listener captures the row bound here, so a holder that is rebound reports its new
        // row.
        holder.binding.root.setOnClickListener { onRowClick(row) }
    }

    class BaguaHolder(val binding: LayoutBaItemSecurepliersBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows BaguaBaziCalculator.stems as fixed-size tabs built in code, marking the one equal to
 * selectedStem with brown bold text. A tap updates selectedStem itself, redraws all tabs and then
 * calls onClick. The mark therefore moves without the caller rebuilding the adapter.
 */
package com.weltara.bazipbyjinbazi.fragment.sz

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator

/**
 * The ten stems as tabs; the selected one is marked, and a tap selects it and reports it.
 */
internal class BaguaStemAdapter(
    private var selectedStem: String,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<BaguaStemAdapter.BaguaHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        // density converts the 48 by 40 dp tab size to pixels; for example, density 2 gives 96 by
        // 80 px.
        val density = parent.resources.displayMetrics.density
        val tab = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            background = ContextCompat.getDrawable(context, R.drawable.drawable_ba_livelypearl)
            layoutParams = ViewGroup.LayoutParams((48 * density).toInt(), (40 * density).toInt())
        }
        return BaguaHolder(tab)
    }

    /**
     * One tab per stem, in the calculator's order.
     */
    override fun getItemCount(): Int = BaguaBaziCalculator.stems.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        val stem = BaguaBaziCalculator.stems[position]
        // A selectedStem that is not among the stems leaves every tab unmarked.
        val selected = stem == selectedStem
        holder.tab.apply {
            text = stem
            isSelected = selected
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.sz_brown else R.color.sz_text))
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            // The order is: store the stem, redraw all rows so the old mark clears, then report
            // the stem to the caller.
            setOnClickListener {
                selectedStem = stem
                notifyDataSetChanged()
                onClick(stem)
            }
        }
    }

    class BaguaHolder(val tab: TextView) : RecyclerView.ViewHolder(tab)
}

/*
 * Lets the user pick one pillar for a chart slot and returns it to the screen that opened the
 * picker. start stores the callback in the companion before launching, and the slot index and
 * current pillar travel as arguments. The screen shows stem tabs above a list of pillars for the
 * chosen stem. A stem tab rebuilds both views, and a pillar tap sends the slot index and pillar to
 * the stored callback, clears it and finishes the activity.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentShinypandaBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaReversePillarPickerFragment : BaseFragment<LayoutBaFragmentShinypandaBinding>() {

    companion object {

        // Held until a pillar is picked, then cleared
        private var onPillarSelected: ((Int, String) -> Unit)? = null

        /**
         * The callback must be stored before the fragment starts, since each new instance captures
         * it at construction.
         */
        fun start(any: Any, index: Int, pillar: String, onSelected: (Int, String) -> Unit) {
            onPillarSelected = onSelected
            IntentStarter.create(any).withData(
                "index", index,
                "pillar", pillar
            ).startFragment(BaguaReversePillarPickerFragment::class.java)
        }
    }

    private var pillarIndex = 0
    private var selectedStem = "甲"
    private var selectedPillar = "甲子"
    private lateinit var adapter: BaguaReversePillarAdapter

    /** The callback this picker was opened with. */
    private val callback = onPillarSelected

    /**
     * The check runs only when the activity is finishing, so a recreated picker keeps the callback
     * for its new instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Left without a pick, the picker lets go of the callback and the screen it holds, unless
        // it is only being recreated or a newer picker has set its own.
        if (requireActivity().isFinishing && onPillarSelected === callback) onPillarSelected = null
    }

    override fun onFragmentCreated() {
        // Missing arguments fall back to slot 0 and "甲子", which gives the year-pillar title and
        // stem "甲".
        pillarIndex = arguments?.getInt("index") ?: 0
        selectedPillar = arguments?.getString("pillar") ?: "甲子"
        // The first character is taken as the stem, and an empty pillar gives "" so the stem falls
        // back to "甲".
        selectedStem = selectedPillar.take(1).ifBlank { "甲" }
        mViewBinding.titleLayout.setTitle(pillarTitleFor(pillarIndex))

        // The adapter keeps the pillar the picker opened with, so a row is marked only in the list
        // for that pillar's stem.
        adapter = BaguaReversePillarAdapter(selectedPillar) { picked ->
            onPillarSelected?.invoke(pillarIndex, picked)
            // The callback is cleared right after use, so it runs at most once per opening.
            onPillarSelected = null
            requireActivity().finish()
        }
        mViewBinding.pillarList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.pillarList.adapter = adapter

        renderStemTabs()
        updatePillarList()
    }

    private fun pillarTitleFor(index: Int): String {
        // Any index other than 0, 1 or 2, such as 3 or -1, gets the hour-pillar title.
        return when (index) {
            0 -> "选择年柱"
            1 -> "选择月柱"
            2 -> "选择日柱"
            else -> "选择时柱"
        }
    }

    private fun dpToPx(dp: Int): Int {
        // The result is truncated, so at density 1.5 a 48 dp tab is 72 px wide.
        return (dp * resources.displayMetrics.density).toInt()
    }

    private fun updatePillarList() {
        adapter.submitPillars(BaguaQueryTool.validPillarsForStem(selectedStem))
    }

    private fun renderStemTabs() {
        // All tabs are removed and built again on every call, so only the current stem shows the
        // selected look: bold, brown and selected.
        mViewBinding.stemTabs.removeAllViews()
        BaguaBaziCalculator.stems.forEach { stem ->
            val tab = TextView(requireContext()).apply {
                text = stem
                isSelected = stem == selectedStem
                gravity = Gravity.CENTER
                textSize = 16f
                background = ContextCompat.getDrawable(context, R.drawable.drawable_ba_livelypearl)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (stem == selectedStem) R.color.sz_brown else R.color.sz_text
                    )
                )
                setTypeface(null, if (stem == selectedStem) Typeface.BOLD else Typeface.NORMAL)
                setPadding(12, 0, 12, 0)
                setOnClickListener {
                    // Changing the stem rebuilds the tabs for the new highlight and reloads the
                    // list with that stem's pillars.
                    selectedStem = stem
                    renderStemTabs()
                    updatePillarList()
                }
            }
            mViewBinding.stemTabs.addView(
                tab,
                ViewGroup.LayoutParams(
                    dpToPx(48),
                    dpToPx(40)
                )
            )
        }
    }
}

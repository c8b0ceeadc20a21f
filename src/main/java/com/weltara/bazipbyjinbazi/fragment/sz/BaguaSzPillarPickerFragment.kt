/*
 * Lets the user choose the pillar for one position by first picking a stem and then one of the
 * pillars that BaguaQueryTool allows for that stem. IntentStarter passes only the index and
 * current pillar as arguments, so the result goes back through a callback held in the companion
 * object. Tapping a pillar invokes that callback, clears it and finishes the hosting activity.
 */
package com.weltara.bazipbyjinbazi.fragment.sz

import androidx.recyclerview.widget.LinearLayoutManager
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentOnlinetoggleBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaSzPillarPickerFragment : BaseFragment<LayoutBaFragmentOnlinetoggleBinding>() {
    companion object {
        // Held until a pillar is picked, then cleared.
        private var pendingCallback: ((Int, String) -> Unit)? = null

        fun start(
            any: Any,
            index: Int,
            pillar: String,
            onSelected: (Int, String) -> Unit
        ) {
            // Stored before the fragment is started, so the new instance's callback field, read
            // when it is constructed, picks up this callback.
            pendingCallback = onSelected
            IntentStarter.create(any)
                .withData("index", index, "pillar", pillar)
                .startFragment(BaguaSzPillarPickerFragment::class.java)
        }
    }

    private var pillarIndex = 0
    private var pillar = "甲子"
    private var stem = "甲"
    private lateinit var pillarAdapter: BaguaPillarAdapter
    private fun titleForIndex(index: Int): String {
        // Positions 0 to 2 are year, month and day; any other index gets the hour title.
        return when (index) {
            0 -> "选择年柱"
            1 -> "选择月柱"
            2 -> "选择日柱"
            else -> "选择时柱"
        }
    }

    private fun refreshPillarList() {
        pillarAdapter.updatePillars(BaguaQueryTool.validPillarsForStem(stem))
    }

    /** The callback this picker was opened with. */
    private val callback = pendingCallback

    override fun onDestroy() {
        super.onDestroy()
        // Left without a pick, the picker lets go of the callback and the screen it holds, unless
        // it is only being recreated or a newer picker has set its own.
        if (requireActivity().isFinishing && pendingCallback === callback) pendingCallback = null
    }

    override fun onFragmentCreated() {
        BaguaQueryTool.init(requireContext())
        pillarIndex = arguments?.getInt("index") ?: 0
        pillar = arguments?.getString("pillar") ?: "甲子"
        // The stem is the pillar's first character, e.g. "甲" from "甲子"; an empty pillar falls back
        // to "甲".
        stem = pillar.take(1).ifBlank { "甲" }

        mViewBinding.titleLayout.setTitle(titleForIndex(pillarIndex))

        // The adapter starts with the current pillar marked; a tap reports the chosen pillar
        // together with the index this picker was opened for.
        pillarAdapter = BaguaPillarAdapter(pillar) { selected ->
            pendingCallback?.invoke(pillarIndex, selected)
            pendingCallback = null
            // Close the hosting activity.
            requireActivity().finish()
        }

        mViewBinding.pillarList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.pillarList.adapter = pillarAdapter

        mViewBinding.stemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Choosing a stem only reloads the pillar list with the pillars valid for that stem;
        // nothing is reported until a pillar is tapped.
        mViewBinding.stemList.adapter = BaguaStemAdapter(stem) { selected ->
            stem = selected
            refreshPillarList()
        }
        // Fills the list for the starting stem; pillarAdapter must be assigned before this call,
        // or the lateinit read would throw.
        refreshPillarList()
    }
}

/*
 * Collects the inputs for a reverse search (four pillars, gender, chart mode, true solar time flag
 * and city) in fields, and redraws the matching views through the refresh methods after every
 * change. The two pickers hand their choice back through callbacks, which write the field and
 * redraw it. On search, the inputs are copied into locals and BaguaQueryTool.findReverseMatches
 * runs on a worker thread. The result is handled on the main thread: a toast when nothing matched,
 * otherwise the matches and settings go to BaguaReverseSearchResultFragment.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentRigidstoreBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast

class BaguaReverseSearchFragment : BaseFragment<LayoutBaFragmentRigidstoreBinding>() {
    /**
     * When false, the first radio of the gender pair is selected and the gender sent on is "男";
     * when true it is "女".
     */
    private var isFemale = false
    private var ziweiMode = false
    private var trueSolar = false
    /**
     * Slots 0 to 3 belong to the year, month, day and hour buttons, in the same order in
     * refreshPillars and in the click loop. All four start with the same value, so a search can
     * run before any pillar is picked.
     */
    private val pillars = mutableListOf("甲子", "甲子", "甲子", "甲子") // 年、月、日、时
    /**
     * Supplies the label shown in locationValue and the longitude passed to both the search and
     * the result screen.
     */
    private var city = BaguaQueryTool.defaultCity()

    @SuppressLint("SetTextI18n")
    override fun onFragmentCreated() {
        // Done before any search can be started from the button below.
        BaguaQueryTool.init(requireContext())
        refreshPillars()
        refreshLocation()

        mViewBinding.locationValue.setOnClickListener { pickCity() }
        mViewBinding.locationRow.setOnClickListener { pickCity() }
        mViewBinding.maleRadio.setOnClickListener { isFemale = false; refreshRadios() }
        mViewBinding.femaleRadio.setOnClickListener { isFemale = true; refreshRadios() }
        mViewBinding.baziModeRadio.setOnClickListener { ziweiMode = false; refreshRadios() }
        mViewBinding.ziweiModeRadio.setOnClickListener { ziweiMode = true; refreshRadios() }
        // Flips on each tap, so two taps restore the starting value; refreshRadios swaps the check
        // icon to match.
        mViewBinding.trueSolarSwitch.setOnClickListener { trueSolar = !trueSolar; refreshRadios() }
        // Runs once after the listeners are set, so the starting values are drawn before the first
        // tap.
        refreshRadios()
        listOf(mViewBinding.yearPillarButton, mViewBinding.monthPillarButton, mViewBinding.dayPillarButton, mViewBinding.hourPillarButton).forEachIndexed { index, button ->
            button.setOnClickListener { pickPillar(index) }
        }
        mViewBinding.searchButton.setOnClickListener {
            // toList copies the pillars, and the other values are read here on the main thread.
            // The worker therefore never reads the views or the mutable fields, and picker edits
            // made during a search leave it unchanged.
            val targets = pillars.toList()
            val selTrueSolar = trueSolar
            val selName = mViewBinding.nameInput.text?.toString().orEmpty()
            val selGender = if (isFemale) "女" else "男"
            val selZiwei = ziweiMode
            val selLongitude = city.longitude
            YbToast.showLoading("正在查找...", requireContext())
            // The lookup runs off the main thread; runOnUiThread brings the outcome back so the
            // toast or navigation touches the UI safely.
            Thread {
                try {
                    val matches = BaguaQueryTool.findReverseMatches(requireContext(), targets, selTrueSolar, selLongitude)
                    requireActivity().runOnUiThread {
                        YbToast.hideLoading()
                        if (matches.isEmpty()) {
                            Toast.makeText(requireContext(), "未找到匹配日期", Toast.LENGTH_SHORT).show()
                        } else {
                            // Wrapped in an ArrayList because start takes that type for the
                            // "matches" argument.
                            BaguaReverseSearchResultFragment.start(this, ArrayList(matches), selName, selGender, selTrueSolar, selZiwei, selLongitude)
                        }
                    }
                } catch (_: Throwable) {
                    // Any failure dismisses the loading indicator and, while the screen is still there,
                    // shows a message. Both are posted to the main looper because they touch the UI.
                    Handler(Looper.getMainLooper()).post {
                        YbToast.hideLoading()
                        context?.let { Toast.makeText(it, "查找失败", Toast.LENGTH_SHORT).show() }
                    }
                }
            }.start()
        }
        mViewBinding.namingButton.setOnClickListener { BaguaNamingFragment.start(this) }
        mViewBinding.nameDictionaryButton.setOnClickListener { BaguaSurnameDictionaryFragment.start(this) }
        mViewBinding.nameAnalysisButton.setOnClickListener { BaguaNameAnalysisFragment.start(this) }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPillars() {
        val labels = listOf("年柱", "月柱", "日柱", "时柱")
        listOf(mViewBinding.yearPillarButton, mViewBinding.monthPillarButton, mViewBinding.dayPillarButton, mViewBinding.hourPillarButton).forEachIndexed { index, button ->
            button.text = "${labels[index]}\n${pillars[index]}"
        }
    }

    private fun refreshRadios() {
        // Passes !isFemale, so with isFemale false the male view is the selected first item.
        setRadioPair(mViewBinding.maleRadio, mViewBinding.femaleRadio, !isFemale)
        setRadioPair(mViewBinding.baziModeRadio, mViewBinding.ziweiModeRadio, !ziweiMode)
        mViewBinding.trueSolarCheck.setImageResource(if (trueSolar) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn)
    }

    /**
     * Exactly one view of the pair is selected: it gets white text and the other gets sz_text. For
     * example, firstSelected = false leaves first unselected in sz_text and second selected in
     * white.
     */
    private fun setRadioPair(first: android.widget.TextView, second: android.widget.TextView, firstSelected: Boolean) {
        first.isSelected = firstSelected
        second.isSelected = !firstSelected
        first.setTextColor(ContextCompat.getColor(requireContext(), if (firstSelected) R.color.white else R.color.sz_text))
        second.setTextColor(ContextCompat.getColor(requireContext(), if (firstSelected) R.color.sz_text else R.color.white))
    }

    private fun refreshLocation() {
        mViewBinding.locationValue.text = city.displayName
    }

    private fun pickCity() {
        // The callback replaces city and redraws its label, so the next search uses the new
        // longitude.
        BaguaCityPickerFragment.start(this) { selected ->
            city = selected
            refreshLocation()
        }
    }

    private fun pickPillar(index: Int) {
        // The index goes to the picker and comes back as selectedIndex, so the callback writes the
        // slot that was tapped. Tapping the month button (index 1) replaces pillars[1] and
        // relabels only that entry's text.
        BaguaReversePillarPickerFragment.start(
            this,
            index,
            pillars[index]
        ) { selectedIndex, pillar ->
            pillars[selectedIndex] = pillar
            refreshPillars()
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaReverseSearchFragment::class.java)
        }
    }
}

/*
 * Collects four target pillars, a gender, a name, a city and two option toggles for a reverse
 * search. It then runs the search on a worker thread and opens the results screen. Pillars and
 * city are changed through picker fragments, whose callbacks write back into the fields here and
 * refresh the matching views. Gender is kept only as the selected state of the two gender views,
 * so startSearch reads it back from them. The pillars and both flags are copied on the main thread
 * before the worker starts.
 */
package com.weltara.bazipbyjinbazi.fragment.sz

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaVioletpartnerBinding
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaCityPickerFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaReverseSearchResultFragment
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import com.ybkj.uibaseads.YbAdTool

class BaguaSzFragment : BaseFragment<LayoutBaVioletpartnerBinding>() {
    companion object {
        /**
         * Opens this screen through IntentStarter from whatever caller is given, passing no
         * arguments.
         */
        fun start(any: Any) {
            IntentStarter.create(any)
                .startFragment(BaguaSzFragment::class.java)
        }
    }

    /**
     * Its displayName is shown in the location row, and its longitude goes to the search and to
     * the results screen; the city picker's callback replaces it.
     */
    private var city = BaguaQueryTool.defaultCity()
    /**
     * Four two-character pillars in year, month, day, hour order; a slot's position is the index
     * the pillar picker is opened with and hands back.
     */
    private val pillars = mutableListOf("甲子", "甲子", "甲子", "甲子")
    /**
     * Solar time starts on and ziwei starts off; each is flipped by its option row and shown only
     * through its check image.
     */
    private var solarTimeEnabled = true
    private var ziweiEnabled = false

    override fun onResume() {
        super.onResume()
        // Loads a native ad into the tabthrid container each time the screen resumes.
        YbAdTool.showADNative("tabthrid",requireActivity(),mViewBinding.tabthrid)
    }

    override fun onFragmentCreated() {
        // Initialised with the context before the views are wired; the pillar picker does the same
        // when it is created.
        BaguaQueryTool.init(requireContext())
        mViewBinding.genderMale.setOnClickListener {
            updateGender(true)
        }
        mViewBinding.genderFemale.setOnClickListener {
            updateGender(false)
        }
        mViewBinding.locationRow.setOnClickListener {
            pickCity()
        }
        mViewBinding.locationValue.setOnClickListener {
            pickCity()
        }
        mViewBinding.solarTimeOption.setOnClickListener {
            solarTimeEnabled = !solarTimeEnabled
            updateCheckImages()
        }
        mViewBinding.ziweiOption.setOnClickListener {
            ziweiEnabled = !ziweiEnabled
            updateCheckImages()
        }

        val pillarViews = listOf(
            mViewBinding.yearStem,
            mViewBinding.yearBranch,
            mViewBinding.monthStem,
            mViewBinding.monthBranch,
            mViewBinding.dayStem,
            mViewBinding.dayBranch,
            mViewBinding.hourStem,
            mViewBinding.hourBranch
        )
        // Each pillar is shown by a stem view and a branch view.
        pillarViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                // Two views share each pillar, so views 2i and 2i+1 both open pillar i:
                // monthBranch at position 3 opens pillar 3 / 2 = 1, the month pillar.
                pickPillar(index / 2)
            }
        }

        mViewBinding.calculateButton.setOnClickListener {
            startSearch()
        }

        // Sets the starting screen: male selected, both check images matching the flags, the
        // default pillars split into their views and the default city name.
        updateGender(true)
        updateCheckImages()
        updatePillarViews()
        updateLocationText()
    }

    private fun updateCheckImages() {
        mViewBinding.solarCheck.setImageResource(
            if (solarTimeEnabled) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
        mViewBinding.ziweiCheck.setImageResource(
            if (ziweiEnabled) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
    }

    private fun updateGender(male: Boolean) {
        // These selected flags are the only record of gender; startSearch treats female selected
        // as "女" and anything else as "男".
        mViewBinding.genderMale.isSelected = male
        mViewBinding.genderFemale.isSelected = !male
        mViewBinding.genderMale.setTextColor(
            ContextCompat.getColor(requireContext(), if (male) R.color.white else R.color.sz_text)
        )
        mViewBinding.genderFemale.setTextColor(
            ContextCompat.getColor(requireContext(), if (male) R.color.sz_text else R.color.white)
        )
    }

    private fun updatePillarViews() {
        val stemViews = listOf(
            mViewBinding.yearStem,
            mViewBinding.monthStem,
            mViewBinding.dayStem,
            mViewBinding.hourStem
        )
        val branchViews = listOf(
            mViewBinding.yearBranch,
            mViewBinding.monthBranch,
            mViewBinding.dayBranch,
            mViewBinding.hourBranch
        )
        // Splits each pillar at its first character, so "甲子" puts "甲" in the stem view and "子" in
        // the branch view; both view lists follow the pillars' year-to-hour order, so index i
        // matches in all three.
        pillars.forEachIndexed { index, pillar ->
            stemViews[index].text = pillar.take(1)
            branchViews[index].text = pillar.drop(1)
        }
    }

    private fun updateLocationText() {
        mViewBinding.locationValue.text = city.displayName
    }

    private fun pickCity() {
        // The picker hands back the chosen city, which replaces the field before the location text
        // is redrawn.
        BaguaCityPickerFragment.start(this) { selected ->
            city = selected
            updateLocationText()
        }
    }

    private fun pickPillar(index: Int) {
        // The picker gets the pillar index and current value and returns the index with the new
        // pillar, which overwrites that slot before all eight views are redrawn.
        BaguaSzPillarPickerFragment.start(this, index, pillars[index]) { i, pillar ->
            pillars[i] = pillar
            updatePillarViews()
        }
    }

    private fun startSearch() {
        // Copies the pillars so that picks made while the search runs do not change the list the
        // worker reads.
        val targets = pillars.toList()
        val gender = if (mViewBinding.genderFemale.isSelected) "女" else "男"
        // A missing or blank name falls back to "未命名".
        val name = mViewBinding.nameInput.text?.toString().orEmpty().ifBlank { "未命名" }
        val solarTime = solarTimeEnabled
        val ziwei = ziweiEnabled

        // The loading indicator is hidden on both the success path and the failure path below.
        YbToast.showLoading("正在查找...", requireContext())

        Thread {
            try {
                // Runs on the worker thread with the pillar copy, the solar-time flag and the
                // city's longitude; the ziwei flag is only passed on to the results screen.
                val results = BaguaQueryTool.findReverseMatches(
                    requireContext(),
                    targets,
                    solarTime,
                    city.longitude
                )
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    // An empty result list shows a toast and stays on this screen; otherwise the
                    // results are copied into an ArrayList and opened along with the name, gender,
                    // both flags and longitude.
                    if (results.isEmpty()) {
                        Toast.makeText(requireContext(), "未找到匹配时间", Toast.LENGTH_SHORT).show()
                    } else {
                        BaguaReverseSearchResultFragment.start(
                            this,
                            ArrayList(results),
                            name,
                            gender,
                            solarTime,
                            ziwei,
                            city.longitude
                        )
                    }
                }
            } catch (e: Throwable) {
                // On failure the loading indicator is hidden and, while the screen is still there, a
                // message is shown; posting through the main looper does not need the activity.
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    context?.let { Toast.makeText(it, "查找失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }.start()
    }
}

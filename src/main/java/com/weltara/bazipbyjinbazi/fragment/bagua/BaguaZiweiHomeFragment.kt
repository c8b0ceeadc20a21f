/*
 * Collects birth details for a chart from several inputs: a date and lunar flag, gender, a
 * true-solar flag, a city and a name. Click listeners and picker callbacks write them into private
 * fields, and the refresh methods copy those fields back into the views. Tapping calculate runs
 * both chart computations on a background thread. On the UI thread it then replaces the shared
 * BaguaSessionStore state with a single session and opens the Ziwei result screen. The remaining
 * buttons only open sibling screens and pass none of this state.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentGladcommandBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast

class BaguaZiweiHomeFragment : BaseFragment<LayoutBaFragmentGladcommandBinding>() {

    /**
     * Changed only together with birthTime by the date picker callback, and used only to format
     * the displayed date.
     */
    private var lunarDate: Boolean = false
    private var female: Boolean = false
    private var trueSolar: Boolean = false

    /**
     * Both start from the query tool's defaults, so calculate can run before either picker is
     * used.
     */
    private var birthTime = BaguaQueryTool.defaultBirthTime()
    private var city = BaguaQueryTool.defaultCity()

    /**
     * The two refresh calls show the default date and city before any picker is used, and the name
     * field starts empty.
     */
    override fun onFragmentCreated() {
        BaguaQueryTool.init(requireContext())
        refreshDateText()
        refreshLocationText()
        mViewBinding.nameInput.setText("")

        mViewBinding.dateValue.setOnClickListener { showDatePicker() }
        mViewBinding.locationValue.setOnClickListener { showCityPicker() }
        mViewBinding.locationRow.setOnClickListener { showCityPicker() }
        mViewBinding.maleRadio.setOnClickListener { female = false; refreshOptionViews() }
        mViewBinding.femaleRadio.setOnClickListener { female = true; refreshOptionViews() }
        // Each tap flips the flag rather than setting it, so two taps restore the previous state.
        mViewBinding.trueSolarSwitch.setOnClickListener { trueSolar = !trueSolar; refreshOptionViews() }
        // Run once here so the radios and check image match female = false and trueSolar = false
        // before any tap.
        refreshOptionViews()

        mViewBinding.calculateButton.setOnClickListener { calculate() }
        mViewBinding.multiChartButton.setOnClickListener { BaguaMultiChartFragment.start(this) }
        mViewBinding.namingButton.setOnClickListener { BaguaNamingFragment.start(this) }
        mViewBinding.nameDictionaryButton.setOnClickListener { BaguaSurnameDictionaryFragment.start(this) }
        mViewBinding.nameAnalysisButton.setOnClickListener { BaguaNameAnalysisFragment.start(this) }
    }

    /**
     * The selected gender radio gets white text and the other gets sz_text, and the check image
     * follows trueSolar.
     */
    private fun refreshOptionViews() {
        mViewBinding.maleRadio.isSelected = !female
        mViewBinding.femaleRadio.isSelected = female
        mViewBinding.maleRadio.setTextColor(ContextCompat.getColor(requireContext(), if (!female) R.color.white else R.color.sz_text))
        mViewBinding.femaleRadio.setTextColor(ContextCompat.getColor(requireContext(), if (female) R.color.white else R.color.sz_text))
        mViewBinding.trueSolarCheck.setImageResource(if (trueSolar) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn)
    }

    private fun refreshLocationText() {
        mViewBinding.locationValue.text = city.displayName
    }

    private fun refreshDateText() {
        mViewBinding.dateValue.text = BaguaDateTimePicker.formatDisplay(birthTime, lunarDate)
    }

    private fun showDatePicker() {
        // The callback replaces the time and lunar flag as a pair, so the displayed text matches
        // the values calculate uses.
        BaguaDateTimePicker.show(this, birthTime, lunarDate) { selectedTime, selectedLunar ->
            birthTime = selectedTime
            lunarDate = selectedLunar
            refreshDateText()
        }
    }

    private fun showCityPicker() {
        BaguaCityPickerFragment.start(this) { selectedCity ->
            city = selectedCity
            refreshLocationText()
        }
    }

    private fun calculate() {
        // The calculators receive gender as the characters shown, not a Boolean.
        val gender = if (female) "女" else "男"
        // A null or blank entry such as "   " becomes the placeholder name.
        val name = mViewBinding.nameInput.text?.toString().orEmpty().ifBlank { "未命名" }
        // The flag is copied when calculate is tapped, so the same value reaches both calculations
        // and the stored session.
        val usesTrueSolar = trueSolar
        YbToast.showLoading("正在排盘...", requireContext())
        Thread {
            try {
                // Both charts are computed off the main thread. Any Throwable from either one hides
                // the loader with a message, and nothing is stored or opened.
                val bazi = BaguaBaziCalculator.calculate(birthTime, gender, city.longitude, usesTrueSolar)
                val ziwei = BaguaBaziCalculator.calculateZiwei(birthTime, gender, city.longitude, usesTrueSolar)
                // requireActivity throws if the fragment is detached by now; that exception is
                // caught by the handler below like a calculation failure.
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    val item = BaguaSessionStore.BaguaResultSession(
                        name,
                        "紫微斗数",
                        city.displayName,
                        usesTrueSolar,
                        bazi,
                        ziwei
                    )
                    // The store is reset to one session at index 0, so the result screen sees only
                    // this chart.
                    BaguaSessionStore.currentResult = item
                    BaguaSessionStore.resultSessions = listOf(item)
                    BaguaSessionStore.resultIndex = 0
                    BaguaZiweiResultFragment.start(this)
                }
            } catch (t: Throwable) {
                // Failures are posted through the main Looper rather than the activity, and
                // context?.let skips the toast if the fragment is no longer attached.
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    context?.let { Toast.makeText(it, "排盘失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }.start()
    }

    companion object {
        /**
         * The caller, here a fragment, is handed to IntentStarter.create to open this screen.
         */
        fun start(any: Any) {
            IntentStarter.create(any)
                .startFragment(BaguaZiweiHomeFragment::class.java)
        }
    }
}

/*
 * Collects birth details on a home screen, runs a bazi chart calculation, and opens other tool
 * screens. birthTime, isLunar and city are held in fields, which the picker callbacks and the
 * calendar radio listener update; updateDateText and updateLocationText then show them. The
 * calculate button shows a loading indicator and computes the charts on a new thread. It then
 * posts back to the UI thread to hide the indicator, replace BaguaSessionStore's contents with
 * this one result, and open the result screen. The other buttons open separate tool screens, and a
 * native ad is shown on each resume.
 */
package com.weltara.bazipbyjinbazi.fragment.home

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.bagua.BaguaZiweiChart
import com.weltara.bazipbyjinbazi.databinding.LayoutBaDecodedgroveBinding
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaBaziResultFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaCityPickerFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaCompatibilityFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaDateTimePicker
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaMultiChartFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaNameAnalysisFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaNamingFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSessionStore
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSurnameDictionaryFragment
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import com.ybkj.uibaseads.YbAdTool
import java.time.LocalDateTime

class BaguaHomeFragment : BaseFragment<LayoutBaDecodedgroveBinding>() {
    /**
     * This is the only time value passed to the calculator. It is replaced wholesale by the date
     * picker callback.
     */
    private var birthTime: LocalDateTime = BaguaQueryTool.defaultBirthTime()
    /**
     * Only affects how the date is picked and displayed. calculateChart never passes it to the
     * calculator.
     */
    private var isLunar = false
    /**
     * Its longitude goes to both calculations, and its displayName goes into the stored session.
     */
    private var city: BaguaCity = BaguaQueryTool.defaultCity()

    @SuppressLint("SetTextI18n")
    override fun onFragmentCreated() {
        BaguaQueryTool.init(requireContext())
        // The isAdded check stops a late preload callback from touching the binding after the
        // fragment is detached. A not-ready result leaves the text as is.
        BaguaDateTimePicker.preload(requireContext()) { ready ->
            if (ready && isAdded) {
                updateDateText()
            }
        }
        // An empty name here makes calculateChart fall back to its default name unless the user
        // types one.
        mViewBinding.nameInput.setText("")
        setupRadioListeners()
        updateDateText()
        updateLocationText()
        // Both switches start on. The icons come from isSelected, so updateSwitchIcons must run
        // after these assignments.
        mViewBinding.trueSolarSwitch.isSelected=true
        mViewBinding.ziweiSwitch.isSelected=true
        updateSwitchIcons()
        mViewBinding.currentDate.setOnClickListener { showDatePicker() }
        mViewBinding.dateRow.setOnClickListener { showDatePicker() }
        mViewBinding.dateValue.setOnClickListener { showDatePicker() }
        mViewBinding.locationRow.setOnClickListener { showCityPicker() }
        mViewBinding.locationValue.setOnClickListener { showCityPicker() }
        mViewBinding.trueSolarOption.setOnClickListener {
            mViewBinding.trueSolarSwitch.isSelected = !mViewBinding.trueSolarSwitch.isSelected
            updateSwitchIcons()
        }
        mViewBinding.ziweiOption.setOnClickListener {
            mViewBinding.ziweiSwitch.isSelected = !mViewBinding.ziweiSwitch.isSelected
            updateSwitchIcons()
        }
        mViewBinding.calculateButton.setOnClickListener { calculateChart() }
        mViewBinding.compatibilityButton.setOnClickListener {
            BaguaCompatibilityFragment.start(this)
        }
        mViewBinding.multiChartButton.setOnClickListener {
            BaguaMultiChartFragment.start(this)
        }
        mViewBinding.namingButton.setOnClickListener {
            BaguaNamingFragment.start(this)
        }
        mViewBinding.nameDictionaryButton.setOnClickListener {
            BaguaSurnameDictionaryFragment.start(this)
        }
        mViewBinding.nameAnalysisButton.setOnClickListener {
            BaguaNameAnalysisFragment.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad container is refilled each time the fragment returns to
        // the foreground.
        YbAdTool.showADNative("tabone", requireActivity(), mViewBinding.tabone)
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // The callback replaces both the time and the calendar flag together. It then moves the
        // radios to match, so the radio group and isLunar agree.
        BaguaDateTimePicker.show(this, birthTime, isLunar) { time, lunar ->
            birthTime = time
            isLunar = lunar
            mViewBinding.lunarRadio.isChecked = lunar
            mViewBinding.solarRadio.isChecked = !lunar
            updateDateText()
        }
    }

    private fun showCityPicker() {
        // The city changes only when the picker returns a selection.
        BaguaCityPickerFragment.start(this) { selected ->
            city = selected
            updateLocationText()
        }
    }

    private fun dismissLoading() {
        YbToast.hideLoading()
    }

    @SuppressLint("SetTextI18n")
    private fun updateLocationText() {
        mViewBinding.locationValue.text =  city.displayName
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateText() {
        val date = birthTime.toLocalDate()
        // Always shows the Gregorian fields of birthTime, without zero padding; for example,
        // 1990-05-03 becomes 1990年5月3日. dateValue uses isLunar to pick its format.
        mViewBinding.currentDate.text = "${date.year}年${date.monthValue}月${date.dayOfMonth}日"
        mViewBinding.dateValue.text = BaguaDateTimePicker.formatDisplay(birthTime, isLunar)

    }

    private fun setupRadioListeners() {
        // Only mirrors checked state into selected state. Gender is not stored and is read from
        // the group when calculating.
        mViewBinding.genderGroup.setOnCheckedChangeListener { _, _ ->
            syncGenderRadios()
        }
        mViewBinding.calendarGroup.setOnCheckedChangeListener { _, checkedId ->
            isLunar = checkedId == mViewBinding.lunarRadio.id
            syncCalendarRadios()
            updateDateText()
        }
        syncGenderRadios()
        syncCalendarRadios()
    }

    private fun syncCalendarRadios() {
        // Keeps each radio's selected state equal to its checked state. Both setupRadioListeners
        // and the calendar listener call this.
        mViewBinding.solarRadio.isSelected = mViewBinding.solarRadio.isChecked
        mViewBinding.lunarRadio.isSelected = mViewBinding.lunarRadio.isChecked
    }

    private fun syncGenderRadios() {
        mViewBinding.maleRadio.isSelected = mViewBinding.maleRadio.isChecked
        mViewBinding.femaleRadio.isSelected = mViewBinding.femaleRadio.isChecked
    }

    private fun updateSwitchIcons() {
        // A selected switch shows ba_alignedstorm, an unselected one ba_lilacthorn. The ziwei line
        // writes the same mapping with the condition inverted.
        mViewBinding.trueSolarSwitch.setImageResource(
            if (mViewBinding.trueSolarSwitch.isSelected) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn,
        )
        mViewBinding.ziweiSwitch.setImageResource(
            if (!mViewBinding.ziweiSwitch.isSelected) R.drawable.ba_lilacthorn else R.drawable.ba_alignedstorm,
        )
    }

    private fun calculateChart() {
        // Female only when femaleRadio is checked. No selection or male gives 男.
        val gender = if (mViewBinding.genderGroup.checkedRadioButtonId == mViewBinding.femaleRadio.id) "女" else "男"
        // A null, empty or whitespace-only input becomes 未命名.
        val name = mViewBinding.nameInput.text?.toString().orEmpty().ifBlank { "未命名" }
        YbToast.showLoading("正在排盘...", requireContext())
        // Every tap starts its own thread, and each thread runs a full calculation.
        Thread { computeChartInBackground(gender, name) }.start()
    }

    // Runs off the main thread; any failure hides the loading indicator and says so.
    private fun computeChartInBackground(gender: String, name: String) {
        try {
            // birthTime, city and both switches are read here on the worker thread, so the chart
            // uses whatever values they hold when this runs. The true solar flag is read once, so
            // both charts and the stored session use the same one.
            val trueSolar = mViewBinding.trueSolarSwitch.isSelected
            val chart = BaguaBaziCalculator.calculate(
                birthTime, gender, city.longitude, trueSolar,
            )
            // The Ziwei chart is computed only when this switch is on. Otherwise it is null, and
            // the flag travels with it into the session.
            val calculateZiwei = mViewBinding.ziweiSwitch.isSelected
            val ziweiChart = if (calculateZiwei) BaguaBaziCalculator.calculateZiwei(
                birthTime, gender, city.longitude, trueSolar,
            ) else null
            // requireActivity throws if the fragment is detached by now. That exception lands in
            // the catch below.
            requireActivity().runOnUiThread {
                // this is the fragment itself, passed as the parent for the city lookup and for
                // navigation.
                showResult(name, this, chart, ziweiChart, trueSolar, calculateZiwei)
            }
        } catch (_: Throwable) {
            // The loading UI is dismissed on the main looper because this block runs on the worker
            // thread. Catching Throwable also covers Errors from the calculator. No message is
            // shown once the fragment is detached.
            Handler(
                Looper.getMainLooper(),
            ).post {
                dismissLoading()
                context?.let { Toast.makeText(it, "排盘失败", Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Runs on the UI thread. It stores the result and navigates.
     */
    private fun showResult(
        name: String,
        parent: BaguaHomeFragment,
        chart: BaguaBaziChart,
        ziweiChart: BaguaZiweiChart?,
        trueSolar: Boolean,
        calculateZiwei: Boolean,
    ) {
        YbToast.hideLoading()
        // The city name is read here on the UI thread, after the calculation, rather than on the
        // worker thread.
        val rec = BaguaSessionStore.BaguaResultSession(
            name, "八字排盘", parent.city.displayName,
            trueSolar, chart, ziweiChart, calculateZiwei,
        )
        // All three store fields are set before the result screen starts. The session list then
        // holds exactly this one record, at index 0.
        BaguaSessionStore.currentResult = rec
        BaguaSessionStore.resultSessions = listOf(rec)
        BaguaSessionStore.resultIndex = 0
        BaguaBaziResultFragment.start(parent)
    }

    companion object{
        /**
         * parent is passed through untyped to IntentStarter, which chooses how to start this
         * fragment from it.
         */
        fun start(parent: Any) {
            IntentStarter.create(parent).startFragment(BaguaHomeFragment::class.java)
        }
    }
}

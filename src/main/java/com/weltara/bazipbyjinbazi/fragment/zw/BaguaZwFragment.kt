/*
 * Collects birth date and time, calendar type, city, gender, name and a true-solar-time toggle,
 * then computes a bazi chart and a ziwei chart on a background thread and opens the ziwei result
 * screen. The three fields hold the current choices: picker callbacks overwrite them, and the
 * update helpers copy them into the views. A single-entry session is stored in BaguaSessionStore
 * before the result screen starts. The other buttons only open related tools.
 */
package com.weltara.bazipbyjinbazi.fragment.zw

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaSatinnoonBinding
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaCityPickerFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaDateTimePicker
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaMultiChartFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaNameAnalysisFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaNamingFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSessionStore
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSurnameDictionaryFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaZiweiResultFragment
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import com.ybkj.uibaseads.YbAdTool
import java.time.LocalDateTime

class BaguaZwFragment : BaseFragment<LayoutBaSatinnoonBinding>() {
    /**
     * Passed to the picker and the display formatter, but never passed to the calculators in
     * startCalculation.
     */
    private var isLunar = false
    private var birthTime: LocalDateTime = BaguaQueryTool.defaultBirthTime()
    private var city: BaguaCity = BaguaQueryTool.defaultCity()

    override fun onResume() {
        super.onResume()
        YbAdTool.showADNative("tabtwo", requireActivity(), mViewBinding.tabtwo)
    }

    override fun onFragmentCreated() {
        BaguaQueryTool.init(requireContext())
        mViewBinding.calendarGroup.setOnCheckedChangeListener { _, checkedId ->
            isLunar = checkedId == mViewBinding.lunarRadio.id
            updateDateText()
        }
        updateDateText()
        updateLocationText()
        // True solar time starts switched on, and the following call shows the icon that matches
        // it.
        mViewBinding.trueSolarSwitch.isSelected = true
        updateTrueSolarCheck()
        mViewBinding.dateRow.setOnClickListener { showDateTimePicker() }
        mViewBinding.dateValue.setOnClickListener { showDateTimePicker() }
        mViewBinding.locationRow.setOnClickListener { pickCity() }
        mViewBinding.locationValue.setOnClickListener { pickCity() }
        mViewBinding.trueSolarSwitch.setOnClickListener {
            // The switch keeps its state in isSelected, which is flipped by hand here, so the icon
            // has to be refreshed right after.
            mViewBinding.trueSolarSwitch.isSelected = !mViewBinding.trueSolarSwitch.isSelected
            updateTrueSolarCheck()
        }
        mViewBinding.calculateButton.setOnClickListener { startCalculation() }
        mViewBinding.multiChartButton.setOnClickListener { BaguaMultiChartFragment.start(this) }
        mViewBinding.namingButton.setOnClickListener { BaguaNamingFragment.start(this) }
        mViewBinding.nameDictionaryButton.setOnClickListener { BaguaSurnameDictionaryFragment.start(this) }
        mViewBinding.nameAnalysisButton.setOnClickListener { BaguaNameAnalysisFragment.start(this) }
    }

    private fun showDateTimePicker() {
        BaguaDateTimePicker.show(this, birthTime, isLunar) { selectedDateTime, selectedLunar ->
            birthTime = selectedDateTime.withSecond(0).withNano(0)
            isLunar = selectedLunar
            // Both radios are set explicitly so the calendar group matches the calendar type
            // returned by the picker.
            mViewBinding.lunarRadio.isChecked = isLunar
            mViewBinding.solarRadio.isChecked = !isLunar
            updateDateText()
        }
    }

    private fun pickCity() {
        BaguaCityPickerFragment.start(this) {
            city = it
            updateLocationText()
        }
    }

    private fun updateDateText() {
        mViewBinding.dateValue.text = BaguaDateTimePicker.formatDisplay(birthTime, isLunar)
    }

    private fun updateLocationText() {
        mViewBinding.locationValue.text = city.displayName
    }

    private fun updateTrueSolarCheck() {
        mViewBinding.trueSolarCheck.setImageResource(
            if (mViewBinding.trueSolarSwitch.isSelected) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
    }

    private fun startCalculation() {
        // Truncated again because the default birth time never passes through the picker's
        // truncation.
        birthTime = birthTime.withSecond(0).withNano(0)
        // Any state other than female being checked, including no selection, gives male.
        val genderText = if (mViewBinding.genderGroup.checkedRadioButtonId == mViewBinding.femaleRadio.id) "女" else "男"
        // A null or blank name becomes the placeholder name.
        val customName = mViewBinding.nameInput.text?.toString().orEmpty().ifBlank { "未命名" }
        // Read here on the UI thread so the worker thread never touches the views.
        val trueSolarUsed = mViewBinding.trueSolarSwitch.isSelected
        YbToast.showLoading("正在排盘...", requireContext())
        Thread {
            try {
                val chart = BaguaBaziCalculator.calculate(birthTime, genderText, city.longitude, trueSolarUsed)
                val ziweiChart = BaguaBaziCalculator.calculateZiwei(birthTime, genderText, city.longitude, trueSolarUsed)
                // If the fragment is detached by this point, requireActivity throws, and the throw
                // is handled by the catch below.
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    BaguaSessionStore.currentResult = BaguaSessionStore.BaguaResultSession(
                        customName,
                        "紫微斗数",
                        city.displayName,
                        trueSolarUsed,
                        chart,
                        ziweiChart
                    )
                    // Replaces the whole list with this one result, so index 0 always points at
                    // it.
                    BaguaSessionStore.resultSessions = listOfNotNull(BaguaSessionStore.currentResult)
                    BaguaSessionStore.resultIndex = 0
                    BaguaZiweiResultFragment.start(this)
                }
            } catch (_: Throwable) {
                // The failure path posts to the main looper, and the toast is skipped when there
                // is no context left.
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    context?.let { Toast.makeText(it, "排盘失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }.start()
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaZwFragment::class.java)
        }
    }
}

/*
 * Collects birth details for two people, computes a chart for each off the main thread, and hands
 * both charts to a result screen. Each person's name, gender, birth time and calendar mode live in
 * a mutable input object that the views and pickers write into directly. The city and the
 * solar-mode flag are shared by both people, so either person's row changes both. Any input change
 * ends in refreshDisplay, which redraws dates, locations, calendar toggles and solar icons from
 * these fields. The start button reads all fields on a worker thread, then publishes the result
 * through a static store before opening the result screen.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import android.widget.TextView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentMadpathBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import java.time.LocalDateTime

class BaguaCompatibilityFragment : BaseFragment<LayoutBaFragmentMadpathBinding>() {
    private var namesBound = false
    /**
     * Mutable on purpose: pickers, watchers and toggles hold a reference to firstInput or
     * secondInput and change its fields in place, so no reassignment is needed for the change to
     * reach startCalculation.
     */
    private data class BaguaPersonInput(
        var name: String,
        var gender: String,
        var birthTime: LocalDateTime,
        var lunarMode: Boolean
    )

    private var leftChart: BaguaBaziChart? = null
    private var rightChart: BaguaBaziChart? = null

    private var firstInput = BaguaPersonInput(
        name = "",
        gender = "男",
        birthTime = BaguaQueryTool.defaultBirthTime(),
        lunarMode = false
    )

    private var secondInput = BaguaPersonInput(
        name = "",
        gender = "女",
        birthTime = BaguaQueryTool.defaultBirthTime(),
        lunarMode = false
    )

    /**
     * One city serves both people; both location rows open the same picker and both location
     * labels show this value.
     */
    private var city: BaguaCity = BaguaQueryTool.defaultCity()
    /**
     * One flag for both people, passed to every calculation; either solar option flips it, so the
     * two icons always match.
     */
    private var solarMode = true

    /**
     * Display names recorded on the last successful calculation; blank inputs fall back to these
     * placeholder labels.
     */
    private var firstName = "未知1"
    private var secondName = "未知2"


    /**
     * The picked city replaces the shared value, so choosing from either person's row updates both
     * rows on refresh.
     */
    private fun pickCity() {
        BaguaCityPickerFragment.start(this) { picked ->
            city = picked
            refreshDisplay()
        }
    }

    /**
     * The picker opens on the person's current time and mode, and the callback writes back into
     * that same object.
     */
    private fun pickDate(target: BaguaPersonInput) {
        BaguaDateTimePicker.show(
            this,
            target.birthTime,
            target.lunarMode
        ) { dateTime, isLunar ->
            target.birthTime = dateTime
            target.lunarMode = isLunar
            refreshDisplay()
        }
    }

    private fun updateSolarIcons() {
        val iconRes = if (solarMode) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        mViewBinding.firstSolarCheck.setImageResource(iconRes)
        mViewBinding.secondSolarCheck.setImageResource(iconRes)
    }

    /**
     * The selected view gets white text and the other gets sz_text; for example male = true
     * selects maleView with white text and leaves femaleView unselected in sz_text.
     */
    private fun setGenderSelection(maleView: TextView, femaleView: TextView, male: Boolean) {
        maleView.isSelected = male
        femaleView.isSelected = !male
        maleView.setTextColor(
            requireContext().getColor(if (male) R.color.white else R.color.sz_text)
        )
        femaleView.setTextColor(
            requireContext().getColor(if (male) R.color.sz_text else R.color.white)
        )
    }

    /**
     * Same pattern as gender: lunar = false selects solarView in white and leaves lunarView in
     * sz_text.
     */
    private fun setCalendarSelection(solarView: TextView, lunarView: TextView, lunar: Boolean) {
        solarView.isSelected = !lunar
        lunarView.isSelected = lunar
        solarView.setTextColor(requireContext().getColor(if (!lunar) R.color.white else R.color.sz_text))
        lunarView.setTextColor(requireContext().getColor(if (!lunar) R.color.sz_text else R.color.white))
    }

    private fun refreshDisplay() {
        mViewBinding.firstDateDisplay.text = BaguaDateTimePicker.formatDisplay(
            firstInput.birthTime,
            firstInput.lunarMode
        )
        mViewBinding.secondDateDisplay.text = BaguaDateTimePicker.formatDisplay(
            secondInput.birthTime,
            secondInput.lunarMode
        )
        // Both labels show the same shared city.
        mViewBinding.firstLocationValue.text = city.displayName
        mViewBinding.secondLocationValue.text = city.displayName

        setCalendarSelection(
            mViewBinding.firstModeSolar,
            mViewBinding.firstModeLunar,
            firstInput.lunarMode
        )
        setCalendarSelection(
            mViewBinding.secondModeSolar,
            mViewBinding.secondModeLunar,
            secondInput.lunarMode
        )
        updateSolarIcons()
    }

    /**
     * The calculation runs on a plain thread, so the loading indicator must be hidden on the main
     * thread in both the success and failure branches.
     */
    private fun startCalculation() {
        YbToast.showLoading("正在合盘...", requireContext())
        val thread = Thread {
            try {
                val left = BaguaBaziCalculator.calculate(
                    firstInput.birthTime,
                    firstInput.gender,
                    city.longitude,
                    solarMode
                )
                val right = BaguaBaziCalculator.calculate(
                    secondInput.birthTime,
                    secondInput.gender,
                    city.longitude,
                    solarMode
                )
                // Fields and the result store are written only on the UI thread, after both charts
                // are computed; if either calculation throws, nothing is stored.
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    leftChart = left
                    rightChart = right
                    // ifBlank also catches whitespace-only input, so a name of "  " becomes "未知1".
                    firstName = firstInput.name.ifBlank { "未知1" }
                    secondName = secondInput.name.ifBlank { "未知2" }
                    // The result screen receives its data through this static store rather than as
                    // arguments, so it must be set before start is called.
                    BaguaCompatibilityResultStore.current = BaguaCompatibilityResultStore.BaguaResult(
                        firstName,
                        secondName,
                        left,
                        right
                    )
                    BaguaCompatibilityResultFragment.start(this)
                }
            } catch (throwable: Throwable) {
                // Uses the main looper and context?.let so the failure toast is skipped if the
                // fragment has no context by then.
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    context?.let { Toast.makeText(it, "合盘失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }
        thread.start()
    }

    private fun shortTenGod(value: String): String {
        return when (value) {
            "比肩" -> "比"
            "劫财" -> "劫"
            "食神" -> "食"
            "伤官" -> "伤"
            "偏财" -> "才"
            "正财" -> "财"
            "七杀" -> "杀"
            "正官" -> "官"
            "偏印" -> "印"
            "正印" -> "印"
            else -> value.take(1)
        }
    }

    override fun onFragmentCreated() {
        // Initializes the query tool before any view binding that might use it.
        BaguaQueryTool.init(requireContext())
        mViewBinding.titleLayout.setTitle("八字合盘")
        bindInputViews()
    }

    private fun bindInputViews() {
        namesBound = false
        // Text is set before the watchers are attached, so restoring the stored names does not
        // trigger a write back through the watchers.
        mViewBinding.firstNameInput.setText(firstInput.name)
        mViewBinding.secondNameInput.setText(secondInput.name)
        mViewBinding.firstNameInput.addTextChangedListener(
            BaguaLegacyUi.simpleWatcher { firstInput.name = it }
        )
        mViewBinding.secondNameInput.addTextChangedListener(
            BaguaLegacyUi.simpleWatcher { secondInput.name = it }
        )

        bindGenderToggle(mViewBinding.firstMale, mViewBinding.firstFemale, firstInput)
        bindGenderToggle(mViewBinding.secondMale, mViewBinding.secondFemale, secondInput)
        bindCalendarToggle(mViewBinding.firstModeSolar, mViewBinding.firstModeLunar, firstInput)
        bindCalendarToggle(mViewBinding.secondModeSolar, mViewBinding.secondModeLunar, secondInput)
        // Draws the initial date, city, calendar and solar-icon state once all toggles are wired.
        refreshDisplay()

        mViewBinding.firstDateRow.setOnClickListener { pickDate(firstInput) }
        mViewBinding.secondDateRow.setOnClickListener { pickDate(secondInput) }
        mViewBinding.firstLocationRow.setOnClickListener { pickCity() }
        mViewBinding.secondLocationRow.setOnClickListener { pickCity() }
        mViewBinding.firstSolarOption.setOnClickListener { solarMode = !solarMode; updateSolarIcons() }
        mViewBinding.secondSolarOption.setOnClickListener { solarMode = !solarMode; updateSolarIcons() }
        mViewBinding.startButton.setOnClickListener { startCalculation() }
    }


    private fun bindGenderToggle(maleView: TextView, femaleView: TextView, input: BaguaPersonInput) {
        maleView.setOnClickListener { input.gender = "男"; setGenderSelection(maleView, femaleView, true) }
        femaleView.setOnClickListener { input.gender = "女"; setGenderSelection(maleView, femaleView, false) }
        // Any gender other than "女" shows as male, matching the first person's default of "男".
        setGenderSelection(maleView, femaleView, input.gender != "女")
    }

    private fun bindCalendarToggle(solarView: TextView, lunarView: TextView, input: BaguaPersonInput) {
        // Calendar taps refresh the whole display because the date text is formatted differently
        // for lunar and solar mode.
        solarView.setOnClickListener { input.lunarMode = false; refreshDisplay() }
        lunarView.setOnClickListener { input.lunarMode = true; refreshDisplay() }
        setCalendarSelection(solarView, lunarView, input.lunarMode)
    }

    companion object {
        /**
         * Accepts whatever host IntentStarter.create supports and opens this fragment through it.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaCompatibilityFragment::class.java)
        }
    }
}

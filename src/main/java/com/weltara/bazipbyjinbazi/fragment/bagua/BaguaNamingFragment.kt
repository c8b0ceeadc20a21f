/*
 * Collects a surname, birth time, gender, place and naming options on one screen, then computes a
 * 八字 chart on a background thread and lists candidate names drawn from the chart's favourable
 * elements. The private fields are the only form state. Every click handler changes one of them
 * and calls refreshDisplay, which redraws all controls from that state, so the views hold none of
 * their own. startNaming copies the state, runs BaguaBaziCalculator.calculate off the main thread,
 * and hands the chart to showResult on the main thread. showResult rebuilds resultContainer from
 * scratch each time.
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
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentVoicetowerBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import java.time.LocalDateTime

/**
 * 精致起名: the birth's chart gives the favourable elements, and the names are the surname followed
 * by one or two characters of those elements from nameCharacters.
 */
class BaguaNamingFragment : BaseFragment<LayoutBaFragmentVoicetowerBinding>() {
    /**
     * Form state with its starting values; refreshDisplay must run after any change for the screen
     * to match it.
     */
    private var birthTime: LocalDateTime = BaguaQueryTool.defaultBirthTime()
    private var lunarMode = false
    private var city: BaguaCity = BaguaQueryTool.defaultCity()
    /**
     * Only "女" counts as female in refreshDisplay; any other value shows the male toggle as
     * selected.
     */
    private var gender = "男"
    /**
     * Passed to the calculator as its true-solar-time flag and flipped by each tap on solarOption.
     */
    private var trueSolar = true
    /**
     * Number of given-name characters, 1 or 2, that each candidate takes from the shuffled pool.
     */
    private var nameLength = 2

    override fun onFragmentCreated() {
        // BaguaQueryTool is set up with the context before any listener can reach the pickers or
        // the calculator.
        BaguaQueryTool.init(requireContext())
        mViewBinding.apply {
            titleLayout.setTitle("精致起名")
            genderMale.setOnClickListener { gender = "男"; refreshDisplay() }
            genderFemale.setOnClickListener { gender = "女"; refreshDisplay() }
            singleMode.setOnClickListener { nameLength = 1; refreshDisplay() }
            doubleMode.setOnClickListener { nameLength = 2; refreshDisplay() }
            modeSolar.setOnClickListener { lunarMode = false; refreshDisplay() }
            modeLunar.setOnClickListener { lunarMode = true; refreshDisplay() }
            dateRow.setOnClickListener { pickDate() }
            locationRow.setOnClickListener { pickCity() }
            solarOption.setOnClickListener { trueSolar = !trueSolar; refreshDisplay() }
            startButton.setOnClickListener { startNaming() }
        }
        // Draws the starting state once, since no click has happened yet.
        refreshDisplay()
    }

    private fun pickDate() {
        // The picker returns both the time and whether it was entered as lunar, so the solar/lunar
        // toggle follows the picker's choice.
        BaguaDateTimePicker.show(this, birthTime, lunarMode) { time, lunar ->
            birthTime = time
            lunarMode = lunar
            refreshDisplay()
        }
    }

    private fun pickCity() {
        BaguaCityPickerFragment.start(this) { picked ->
            city = picked
            refreshDisplay()
        }
    }

    /**
     * Selects first or second of a pair of toggles; the selected one is drawn in white.
     */
    private fun select(first: TextView, second: TextView, firstOn: Boolean) {
        first.isSelected = firstOn
        second.isSelected = !firstOn
        first.setTextColor(requireContext().getColor(if (firstOn) R.color.white else R.color.sz_text))
        second.setTextColor(requireContext().getColor(if (firstOn) R.color.sz_text else R.color.white))
    }

    /** Redraws every toggle, the date, the place and the solar-time icon from the state. */
    private fun refreshDisplay() {
        mViewBinding.apply {
            // Passing gender != "女" selects the first (male) toggle for every value except "女".
            select(genderMale, genderFemale, gender != "女")
            select(singleMode, doubleMode, nameLength == 1)
            select(modeSolar, modeLunar, !lunarMode)
            dateValue.text = BaguaDateTimePicker.formatDisplay(birthTime, lunarMode)
            locationValue.text = city.displayName
            solarCheck.setImageResource(if (trueSolar) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn)
        }
    }

    private fun startNaming() {
        // As on 名字分析, a blank or spaces-only surname does nothing.
        val surname = mViewBinding.surnameInput.text?.toString()?.trim().orEmpty()
        if (surname.isEmpty()) return
        // The inputs are read here, on the main thread, before the worker starts.
        val time = birthTime
        val sex = gender
        val longitude = city.longitude
        val solar = trueSolar
        val length = nameLength
        YbToast.showLoading("正在起名...", requireContext())
        // The chart is computed on a plain thread so the loading toast can show while it runs.
        Thread {
            try {
                val chart = BaguaBaziCalculator.calculate(time, sex, longitude, solar)
                // The chart goes back to the main thread because showResult touches views.
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    showResult(surname, length, chart)
                }
            } catch (_: Throwable) {
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    // context is read with a null check because the fragment may no longer be
                    // attached when the post runs.
                    context?.let { Toast.makeText(it, "起名失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }.start()
    }

    private fun showResult(surname: String, length: Int, chart: BaguaBaziChart) {
        val context = requireContext()
        // Each candidate character keeps its element, so every name can show them; the surname's own are left out.
        val pool = chart.favorableElements.split("、").flatMap { element ->
            nameCharacters[element].orEmpty().filter { it !in surname }.map { it to element }
        }
        // Forty shuffles each take their first length characters. Picks shorter than length (from
        // a pool that is too small) are dropped, equal picks are removed, and at most NAME_COUNT
        // are kept. Order counts, so 林森 and 森林 are two names. With an empty pool, names is empty
        // and only the titles and the chart show.
        val names = List(40) { pool.shuffled().take(length) }.filter { it.size == length }.distinct().take(NAME_COUNT)
        // One line per pillar: its label, its text, and its stem and branch elements in full-width
        // parentheses.
        val pillarLines = chart.pillars.map { "${it.label}：${it.text}（${it.stemElement}${it.branchElement}）" }
        mViewBinding.resultContainer.apply {
            removeAllViews()
            addView(BaguaLegacyUi.resultTitle(context, "八字命盘"))
            addView(
                BaguaLegacyUi.section(
                    context,
                    "日主 ${chart.dayMaster}${chart.dayMasterElement}（${chart.strength}）",
                    pillarLines + "喜用五行：${chart.favorableElements}"
                )
            )
            addView(BaguaLegacyUi.resultTitle(context, "推荐名字"))
            addView(BaguaLegacyUi.card(context).apply {
                addView(BaguaLegacyUi.featureTextBlock(context, names.map { chars ->
                    surname + chars.joinToString("") { it.first.toString() } + "　" +
                        chars.joinToString("　") { "${it.first}（${it.second}）" }
                }))
            })
        }
    }

    companion object {
        /**
         * Upper bound on the names shown; fewer appear when the pool yields fewer distinct picks.
         */
        private const val NAME_COUNT = 10

        /** Common given-name characters of good meaning, by their element; none is listed twice. */
        val nameCharacters = mapOf(
            "木" to "林森松柏桐楠梓栋彬荣芳茂",
            "火" to "炎灿烨煜炜焕熙明晨昊晖旭",
            "土" to "坤培城垣坚均岳峰磊山堂基",
            "金" to "铭锋钧锦钰铮鑫锐瑞珊诚新",
            "水" to "泽涵清浩洋润涛沐泉海波霖"
        )

        /**
         * Opens this screen through IntentStarter, handing it the caller object unchanged.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaNamingFragment::class.java)
        }
    }
}

/*
 * Builds a five-wheel dialog for year, month, day, hour and minute. The month and day wheels are
 * rebuilt from the current pick whenever the year, month or calendar changes. Wheel values are
 * indexes: the year counts from FIRST_YEAR, the solar month and day count from 0, and the lunar
 * month indexes into shownMonths. picked turns the wheels into a solar date and time, and fill
 * turns a time back into wheel positions, so switching calendar keeps the same day. preload warms
 * the term data and lunar tables on a worker thread before the dialog is needed.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.Solar
import com.weltara.bazipbyjinbazi.bagua.BaguaOfflineCalendarData
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import java.time.LocalDateTime
import java.time.YearMonth
import kotlin.math.abs

/**
 * The birth time dialog, in 公历 or 农历, for the years the solar-term data covers. It always
 * answers with the solar time; lunar dates come from cn.6tail:lunar.
 */
object BaguaDateTimePicker {
    private const val FIRST_YEAR = 1940
    private const val LAST_YEAR = 2040

    /**
     * Loads the calendar data off the main thread, then answers on it; false when it failed.
     */
    fun preload(context: Context, onReady: (Boolean) -> Unit) {
        // init only sets up the asset reader, so it runs on the caller's thread; the calls below
        // make the first reads happen on the worker.
        BaguaQueryTool.init(context)
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ready = runCatching {
                val now = LocalDateTime.now()
                BaguaOfflineCalendarData.equationOfTimeSeconds(now)
                // Any exception, a missing current term or a non-positive lunar year makes the
                // answer false.
                BaguaOfflineCalendarData.jieQiAround(now).first != null && lunarOf(now).year > 0
            }.getOrDefault(false)
            main.post { onReady(ready) }
        }.start()
    }

    /**
     * Shows the dialog at time; 确定 answers the picked solar time and whether 农历 was chosen,
     * 取消 answers nothing.
     */
    fun show(fragment: Fragment, time: LocalDateTime, isLunar: Boolean, onPicked: (LocalDateTime, Boolean) -> Unit) {
        val context = fragment.requireContext()
        var lunarMode = isLunar
        var shownMonths = emptyList<Int>()
        // Wrapping is off, so a wheel stops at its ends instead of jumping from the last year to
        // the first.
        val pickers = List(5) { NumberPicker(context).apply { wrapSelectorWheel = false } }
        val (year, month, day, hour, minute) = pickers
        hour.setOptions((0..23).map { "${it}时" }, time.hour)
        minute.setOptions((0..59).map { "${it}分" }, time.minute)

        // Reads the pickers as a solar time, keeping the day within the chosen month.
        fun picked(): LocalDateTime {
            val y = FIRST_YEAR + year.value
            if (!lunarMode) {
                // The day is clamped to the month, so a kept 31日 becomes day 30 when moving to a
                // 30-day month.
                val date = YearMonth.of(y, month.value + 1).let { it.atDay(minOf(day.value + 1, it.lengthOfMonth())) }
                return date.atTime(hour.value, minute.value)
            }
            val wanted = shownMonths[month.value]
            // After the year wheel moves, shownMonths may still belong to the old year. A leap
            // month (negative) that the new year lacks falls back to its ordinary month.
            val m = if (wanted in lunarMonths(y)) wanted else abs(wanted)
            // The day is clamped again, this time to the lunar month's length. The lunar date
            // becomes its solar date, and the wheels' hour and minute are kept.
            val solar = Lunar.fromYmd(y, m, minOf(day.value + 1, LunarMonth.fromYm(y, m).dayCount)).solar
            return LocalDateTime.of(solar.year, solar.month, solar.day, hour.value, minute.value)
        }

        fun fill(at: LocalDateTime) {
            if (lunarMode) {
                // The first days of 1940 can still fall in lunar 1939, which is outside the wheel,
                // so they snap to 正月初一 of lunar 1940.
                val lunar = lunarOf(at).takeIf { it.year >= FIRST_YEAR } ?: Lunar.fromYmd(FIRST_YEAR, 1, 1)
                shownMonths = lunarMonths(lunar.year)
                year.setOptions((FIRST_YEAR..LAST_YEAR).map { "${it}年" }, lunar.year - FIRST_YEAR)
                // Leap months are negative in both shownMonths and lunar.month, so indexOf finds
                // them and their label gets 闰.
                month.setOptions(shownMonths.map { (if (it < 0) "闰" else "") + monthNames[abs(it) - 1] + "月" }, shownMonths.indexOf(lunar.month))
                day.setOptions((1..LunarMonth.fromYm(lunar.year, lunar.month).dayCount).map { dayNames[it - 1] }, lunar.day - 1)
            } else {
                year.setOptions((FIRST_YEAR..LAST_YEAR).map { "${it}年" }, at.year - FIRST_YEAR)
                month.setOptions((1..12).map { "${it}月" }, at.monthValue - 1)
                day.setOptions((1..at.toLocalDate().lengthOfMonth()).map { "${it}日" }, at.dayOfMonth - 1)
            }
        }
        // A year or month change can change the month's length or the lunar month list. The wheels
        // are refilled from the current pick, so a clamped day shows at once.
        listOf(year, month).forEach { it.setOnValueChangedListener { _, _, _ -> fill(picked()) } }

        val calendar = RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            addView(BaguaLegacyUi.radio(context, "公历", !lunarMode))
            addView(BaguaLegacyUi.radio(context, "农历", lunarMode))
            check(getChildAt(if (lunarMode) 1 else 0).id)
            setOnCheckedChangeListener { group, checkedId ->
                val current = picked()
                // picked must read the wheels before lunarMode flips, because the same wheel
                // values mean a different date in the other calendar.
                lunarMode = group.indexOfChild(group.findViewById<View>(checkedId)) == 1
                fill(current)
            }
        }
        // Holds the starting time within the wheels' years.
        fill(time.coerceIn(LocalDateTime.of(FIRST_YEAR, 1, 1, 0, 0), LocalDateTime.of(LAST_YEAR, 12, 31, 23, 59)))
        val wheels = LinearLayout(context).apply { pickers.forEach { addView(it, LinearLayout.LayoutParams(0, -2, 1f)) } }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(BaguaLegacyUi.dp(context, 16), BaguaLegacyUi.dp(context, 8), BaguaLegacyUi.dp(context, 16), 0)
            addView(calendar)
            addView(wheels)
        }
        AlertDialog.Builder(context)
            .setTitle("选择出生时间")
            .setView(content)
            .setPositiveButton("确定") { _, _ -> onPicked(picked(), lunarMode) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * "1990年5月15日 10:30", or in 农历 "农历庚午年四月廿一 10:30" with 闰 before a leap month.
     */
    fun formatDisplay(time: LocalDateTime, isLunar: Boolean): String {
        val clock = String.format("%02d:%02d", time.hour, time.minute)
        if (!isLunar) return "${time.year}年${time.monthValue}月${time.dayOfMonth}日 $clock"
        val lunar = lunarOf(time)
        val monthName = (if (lunar.month < 0) "闰" else "") + monthNames[abs(lunar.month) - 1]
        return "农历${lunar.yearInGanZhi}年${monthName}月${dayNames[lunar.day - 1]} $clock"
    }

    private val monthNames = "正二三四五六七八九十冬腊".map { it.toString() }
    /**
     * Days 1 to 10 read 初一 to 初十, 11 to 19 read 十一 to 十九, 20 is 二十, 21 to 29 read 廿一 to 廿九, and 30
     * is 三十.
     */
    private val dayNames = (1..30).map { day ->
        val digits = "一二三四五六七八九十"
        when {
            day <= 10 -> "初" + digits[day - 1]
            day < 20 -> "十" + digits[day - 11]
            day == 20 -> "二十"
            day < 30 -> "廿" + digits[day - 21]
            else -> "三十"
        }
    }

    /**
     * Only the date is converted, so a 23:00 time keeps that day's lunar date.
     */
    private fun lunarOf(time: LocalDateTime): Lunar = Solar.fromYmd(time.year, time.monthValue, time.dayOfMonth).lunar

    /** The lunar year's months in order, a leap month as its negative number. */
    private fun lunarMonths(year: Int): List<Int> = LunarYear.fromYear(year).monthsInYear.map { it.month }

    private fun NumberPicker.setOptions(labels: List<String>, index: Int) {
        // Clearing the labels first lets the range change freely. NumberPicker rejects a labels
        // array shorter than its range, and the old array may be.
        displayedValues = null
        minValue = 0
        maxValue = labels.size - 1
        displayedValues = labels.toTypedArray()
        // An index outside the new list, such as a day that no longer exists, is pulled into
        // range.
        value = index.coerceIn(0, labels.size - 1)
    }
}

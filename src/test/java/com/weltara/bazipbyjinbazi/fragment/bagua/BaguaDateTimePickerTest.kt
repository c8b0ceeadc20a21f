/*
 * Exercises BaguaDateTimePicker.show through its dialog. The wheels, found in layout order, start
 * with year, month and day, and each shows displayedValues[value]. One test picks a lunar leap
 * month and checks the solar time handed back and both display formats. The other switches
 * calendars to see the date carried across and checks that Cancel never calls onPicked.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.app.AlertDialog
import android.widget.NumberPicker
import android.widget.RadioButton
import com.weltara.bazipbyjinbazi.all
import com.weltara.bazipbyjinbazi.idle
import com.weltara.bazipbyjinbazi.startMain
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BaguaDateTimePickerTest {
    private fun openPicker(time: LocalDateTime, lunar: Boolean, onPicked: (LocalDateTime, Boolean) -> Unit): AlertDialog {
        BaguaDateTimePicker.show(startMain().second, time, lunar, onPicked)
        return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    }

    @Test
    fun lunarLeapMonthDateComesBackAsItsSolarTime() {
        var picked: Pair<LocalDateTime, Boolean>? = null
        val dialog = openPicker(LocalDateTime.of(1990, 6, 1, 10, 30), true) { time, lunar -> picked = time to lunar }
        // Destructuring takes the first three pickers found, which are the year, month and day
        // wheels.
        val (year, month, day) = dialog.window!!.decorView.all(NumberPicker::class.java)
        assertEquals("1990年", year.displayedValues[year.value])
        // 1990 has a leap fifth month: 正 二 三 四 五 闰五 …
        assertEquals("闰五月", month.displayedValues[5])
        // Because the leap month follows 五月 in the list, month indices after it no longer equal
        // the month number minus one.
        month.value = 5
        // Day index 0 is 初一.
        day.value = 0
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // 庚午年闰五月初一 is 1990-06-23.
        val time = LocalDateTime.of(1990, 6, 23, 10, 30)
        // The callback gets the solar date and the lunar flag, and the time of day is kept from
        // the starting value.
        assertEquals(time to true, picked)
        assertEquals("农历庚午年闰五月初一 10:30", BaguaDateTimePicker.formatDisplay(time, true))
        assertEquals("1990年6月23日 10:30", BaguaDateTimePicker.formatDisplay(time, false))
    }

    @Test
    fun switchingBackAndForthKeepsTheDateAndCancelAnswersNothing() {
        var picked: Pair<LocalDateTime, Boolean>? = null
        val dialog = openPicker(LocalDateTime.of(2000, 2, 5, 8, 0), true) { time, lunar -> picked = time to lunar }
        val pickers = dialog.window!!.decorView.all(NumberPicker::class.java)
        val radios = dialog.window!!.decorView.all(RadioButton::class.java)
        fun switchTo(text: String, wheels: List<String>) {
            radios.first { it.text == text }.performClick()
            assertEquals(listOf(text), radios.filter { it.isChecked }.map { it.text })
            // The wheels are checked as text through displayedValues, so the test does not depend
            // on how each calendar numbers its indices.
            assertEquals(wheels, pickers.take(3).map { it.displayedValues[it.value] })
        }
        // The dialog opens in 农历 on 2000-02-05; switching to 公历 shows that same date.
        switchTo("公历", listOf("2000年", "2月", "5日"))
        // February 2000 has 29 days in a leap year; maxValue is 28 because index 0 is day 1.
        assertEquals(29, pickers[2].maxValue + 1)
        // The same day in 农历 is 正月初一.
        switchTo("农历", listOf("2000年", "正月", "初一"))
        switchTo("公历", listOf("2000年", "2月", "5日"))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancel closes the dialog without calling onPicked.
        assertNull(picked)
    }
}

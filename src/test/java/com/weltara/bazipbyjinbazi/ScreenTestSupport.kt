/*
 * Helpers that the Robolectric screen tests call to drive the app as a user would. startMain
 * builds the main activity. nextScreen turns the intent that a screen has just fired into a live
 * FragmentHostActivity. pickTime fills in the birth-time dialog. Everything runs on the paused
 * main looper, so each step that posts work is followed by idle, and waitFor alternates sleeping
 * with idle so that results posted back by worker threads get delivered.
 */
package com.weltara.bazipbyjinbazi

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.weltara.bazipbyjinbazi.fragment.home.BaguaHomeFragment
import com.ybkj.uibase.base.FragmentHostActivity
import java.time.LocalDateTime
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/* What the screen tests share: the main looper, view lookups, and screens opened as a user opens them. */

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until done, giving worker threads time to post back. */
fun waitFor(done: () -> Boolean) {
    // The wait is bounded at 300 rounds of 20 ms, about six seconds plus looper time. If done
    // never turns true, the loop returns quietly and the caller's next assertion reports what is
    // missing.
    repeat(300) {
        if (done()) return
        // Sleeping before idle gives a worker thread the chance to post its result, which the
        // following idle then runs.
        Thread.sleep(20)
        idle()
    }
}

/**
 * The search is depth first in child order, so callers can zip or destructure the results by
 * position. A matching view is returned without looking inside it.
 */
fun <T : View> View.all(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
    else -> emptyList()
}

fun texts(view: View) = view.all(TextView::class.java).map { it.text.toString() }

/** The main screen, and the fragment of its first tab. */
fun startMain(): Pair<MainActivity, BaguaHomeFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // The first tab's fragment is found by type, because the fragment list may also hold other
    // fragments.
    return main to main.supportFragmentManager.fragments.first { it is BaguaHomeFragment } as BaguaHomeFragment
}

/** Opens the screen that from starts, once its worker thread (if any) has started it. */
fun nextScreen(from: Activity): FragmentHostActivity {
    // The intent is only peeked here, so it stays queued for nextStartedActivity, which consumes
    // it when the activity is built.
    waitFor { shadowOf(from).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
}

inline fun <reified T> FragmentHostActivity.shown() = supportFragmentManager.fragments.single() as T

/** Chooses time in the birth time dialog that row opens, in 公历. */
fun pickTime(row: View, time: LocalDateTime) {
    row.performClick()
    val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    // These are wheel indices. The year wheel's index 0 is 1940, and the month and day wheels
    // start at 1, so 1990-05-15 10:30 becomes 50, 4, 14, 10, 30. zip relies on the pickers being
    // found in year, month, day, hour, minute order.
    val values = listOf(time.year - 1940, time.monthValue - 1, time.dayOfMonth - 1, time.hour, time.minute)
    dialog.window!!.decorView.all(NumberPicker::class.java).zip(values).forEach { (picker, value) -> picker.value = value }
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

/*
 * Drives the 四柱 tab of MainActivity under Robolectric, from choosing four pillars to opening a
 * matching birth time. openSzTab opens the tab and returns the activity with its BaguaSzFragment.
 * pickPillar takes each pillar through the picker screen that nextScreen returns, using rowWith to
 * find rows in its lists. Each test checks the outcome through what the search leaves behind: the
 * next started activity, BaguaSessionStore.currentResult or the latest toast.
 */
package com.weltara.bazipbyjinbazi.fragment.sz

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.MainActivity
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaBaziResultFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSessionStore
import com.weltara.bazipbyjinbazi.idle
import com.weltara.bazipbyjinbazi.nextScreen
import com.weltara.bazipbyjinbazi.startMain
import com.weltara.bazipbyjinbazi.waitFor
import com.ybkj.uibase.base.FragmentHostActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 四柱反查 from the main screen's 四柱 tab: pick pillars, search, open a listed time. */
@RunWith(RobolectricTestRunner::class)
class BaguaSzFragmentTest {
    private fun openSzTab(): Pair<MainActivity, BaguaSzFragment> {
        val main = startMain().first
        // Tab index 2 is the third tab, which the test takes to be 四柱; idle() runs the work the
        // click queued before the fragment is looked up.
        main.mViewBinding.tabHost.tabWidget.getChildTabViewAt(2).performClick()
        idle()
        // first throws if no BaguaSzFragment is attached, so a wrong tab fails here.
        return main to main.supportFragmentManager.fragments.first { it is BaguaSzFragment } as BaguaSzFragment
    }

    /** The shown row whose text view textId (by default the row itself) reads text. */
    private fun rowWith(list: RecyclerView, text: String, textId: Int = View.NO_ID): View {
        // Tasks the last click posted within 100 ms run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only laid-out children are searched, so an off-screen row makes first throw. When textId
        // is NO_ID, findViewById gives null and the row itself must be the TextView.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> (row.findViewById<View>(textId) ?: row).let { (it as TextView).text == text } }
    }

    private fun pickPillar(main: Activity, stemView: View, pillar: String) {
        stemView.performClick()
        val picker = nextScreen(main)
        val stems = picker.findViewById<RecyclerView>(R.id.stemList)
        rowWith(stems, pillar.take(1)).performClick()
        assertTrue(rowWith(stems, pillar.take(1)).isSelected)
        // The full pillar, e.g. 己卯, is matched on each row's pillarText view, after its stem 己 was
        // picked above.
        rowWith(picker.findViewById(R.id.pillarList), pillar, R.id.pillarText).performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickedPillarsListTheBirthHourAndATapOpensItsChart() {
        // 2000-01-01 12:00 is 己卯 丙子 戊午 戊午; true solar time is switched off.
        val targets = listOf("己卯", "丙子", "戊午", "戊午")
        val (main, sz) = openSzTab()
        with(sz.mViewBinding) {
            solarTimeOption.performClick()
            // zip pairs the year, month, day and hour stems with targets in that order, so targets
            // must list the year first.
            listOf(yearStem, monthStem, dayStem, hourStem).zip(targets).forEach { (view, pillar) -> pickPillar(main, view, pillar) }
            // The hour pillar is split over a stem view and a branch view: 戊 plus 午 must read 戊午.
            assertEquals("戊午", hourStem.text.toString() + hourBranch.text)
            calculateButton.performClick()
        }
        val result = nextScreen(main)
        rowWith(result.findViewById(R.id.resultList), "2000年1月1日 12:00", R.id.matchTime).performClick()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        waitFor { shadowOf(result).peekNextStartedActivity() != null }
        assertEquals(BaguaBaziResultFragment::class.java.name, shadowOf(result).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // `!!` fails the test if the tap stored no chart; the pillars must come back in the order
        // they were picked.
        assertEquals(targets, BaguaSessionStore.currentResult!!.baziChart!!.pillars.map { it.text })
    }

    @Test
    fun pillarsThatNeverMeetShowTheToastAndNoResultScreen() {
        // The defaults 甲子 ×4: a 甲 year's 子 month is 丙子, never 甲子.
        val (main, sz) = openSzTab()
        sz.mViewBinding.calculateButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未找到匹配时间", ShadowToast.getTextOfLatestToast())
        // null here means the failed search started no screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}

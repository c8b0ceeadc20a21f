package com.weltara.bazipbyjinbazi.fragment.sz

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaBaziResultFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaReverseSearchResultFragment
import com.weltara.bazipbyjinbazi.fragment.bagua.BaguaSessionStore
import com.ybkj.uibase.base.FragmentHostActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 12 from the 四柱 screen: pick pillars, search, open a listed time. */
@RunWith(RobolectricTestRunner::class)
class BaguaSzFragmentTest {
    private fun host(intent: Intent): Activity =
        Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun openSz() = host(
        Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, BaguaSzFragment::class.java.name),
    )

    /** Runs the worker thread a tap started until it has started a screen or shown a toast. */
    private fun awaitWorker(activity: Activity) {
        repeat(200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null) return
        }
    }

    /** The shown row whose text view textId (by default the row itself) reads text. */
    private fun rowWith(list: RecyclerView, text: String, textId: Int = View.NO_ID): View = (0 until list.childCount)
        .map { list.getChildAt(it) }.first { row -> (row.findViewById<View>(textId) ?: row).let { (it as TextView).text == text } }

    private fun pickPillar(sz: Activity, index: Int, pillar: String) {
        sz.findViewById<View>(listOf(R.id.yearStem, R.id.monthStem, R.id.dayStem, R.id.hourStem)[index]).performClick()
        val picker = host(shadowOf(sz).nextStartedActivity)
        val stems = picker.findViewById<RecyclerView>(R.id.stemList)
        rowWith(stems, pillar.take(1)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(rowWith(stems, pillar.take(1)).isSelected)
        rowWith(picker.findViewById(R.id.pillarList), pillar, R.id.pillarText).performClick()
        assertTrue(picker.isFinishing)
    }

    @Test
    fun pickedPillarsListTheBirthHourAndATapOpensItsChart() {
        // 2000-01-01 12:00 is 己卯 丙子 戊午 戊午; true solar time is switched off.
        val targets = listOf("己卯", "丙子", "戊午", "戊午")
        val sz = openSz()
        sz.findViewById<View>(R.id.solarTimeOption).performClick()
        targets.forEachIndexed { index, pillar -> pickPillar(sz, index, pillar) }
        assertEquals("戊午", sz.findViewById<TextView>(R.id.hourStem).text.toString() + sz.findViewById<TextView>(R.id.hourBranch).text)
        sz.findViewById<View>(R.id.calculateButton).performClick()
        awaitWorker(sz)

        val resultIntent = shadowOf(sz).nextStartedActivity
        assertEquals(BaguaReverseSearchResultFragment::class.java.name, resultIntent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        val result = host(resultIntent)
        val row = rowWith(result.findViewById(R.id.resultList), "2000年1月1日 12:00", R.id.matchTime)
        row.performClick()
        awaitWorker(result)
        assertEquals(BaguaBaziResultFragment::class.java.name, shadowOf(result).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        assertEquals(targets, BaguaSessionStore.currentResult!!.baziChart!!.pillars.map { it.text })
    }

    @Test
    fun pillarsThatNeverMeetShowTheToastAndNoResultScreen() {
        // The defaults 甲子 ×4: a 甲 year's 子 month is 丙子, never 甲子.
        val sz = openSz()
        sz.findViewById<View>(R.id.calculateButton).performClick()
        awaitWorker(sz)
        assertEquals("未找到匹配时间", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(sz).nextStartedActivity)
    }
}

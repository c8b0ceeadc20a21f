/*
 * Walks each result screen end to end. Inputs are filled in on the real start screens, a button
 * fires an intent, nextScreen launches it, and the texts shown are compared with the pillars known
 * for two fixed births. The multi-chart tests also cover the session's selected index and a worker
 * left blocked while its screen is destroyed. The 干支图 test records what the tip chart draws
 * through a Canvas that captures drawText.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaOfflineCalendarData
import com.weltara.bazipbyjinbazi.all
import com.weltara.bazipbyjinbazi.idle
import com.weltara.bazipbyjinbazi.nextScreen
import com.weltara.bazipbyjinbazi.pickTime
import com.weltara.bazipbyjinbazi.shown
import com.weltara.bazipbyjinbazi.startMain
import com.weltara.bazipbyjinbazi.texts
import com.weltara.bazipbyjinbazi.fragment.zw.BaguaZwFragment
import com.weltara.bazipbyjinbazi.waitFor
import com.ybkj.uibase.base.FragmentHostActivity
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 八字, 合盘, 多盘, 紫微 and 干支提示图 result screens, each reached from its start screen through the real calculator. */
@RunWith(RobolectricTestRunner::class)
class BaguaResultScreensTest {
    private val y2000 = LocalDateTime.of(2000, 1, 1, 12, 0) // 己卯 丙子 戊午 戊午
    private val y1990 = LocalDateTime.of(1990, 5, 15, 10, 30) // 庚午 辛巳 庚辰 辛巳

    /**
     * These are the twelve palace names, in order, that a 紫微 result must show.
     */
    private val palaces = listOf("命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母")

    @Test
    fun baziTabShowsTheBirthsPillarsAndSwitchesToTheZiweiPalaces() {
        val (main, home) = startMain()
        home.mViewBinding.nameInput.setText("张三")
        pickTime(home.mViewBinding.dateRow, y2000)
        home.mViewBinding.locationRow.performClick()
        val cities = nextScreen(main).findViewById<RecyclerView>(R.id.cityList)
        // The first tap picks the first province, 北京, and the second picks its first city; idleFor
        // before each tap lets the list rebuild.
        repeat(2) { // 北京, then its city 北京
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            cities.getChildAt(0).performClick()
        }
        home.mViewBinding.calculateButton.performClick()
        // The result screen is also started from the main activity, so its intent is read from
        // main again.
        val result = nextScreen(main).shown<BaguaBaziResultFragment>().mViewBinding
        assertTrue(texts(result.titleLayout).contains("张三"))
        assertTrue(texts(result.contentContainer).containsAll(listOf("八字：己卯 丙子 戊午 戊午", "出生地：北京（东经116.41°）")))
        // The 八字 result offers the switch to 紫微, while the 紫微 result shown below hides it.
        assertEquals(View.VISIBLE, result.chartSwitcher.visibility)
        result.chartZiwei.performClick()
        assertTrue(texts(result.contentContainer).containsAll(palaces))
    }

    @Test
    fun ziweiTabOpensTheZiweiResult() {
        val main = startMain().first
        // Tab index 1 is the 紫微 tab; idle commits the fragment switch before it is looked up.
        main.mViewBinding.tabHost.tabWidget.getChildTabViewAt(1).performClick()
        idle()
        val zw = main.supportFragmentManager.fragments.first { it is BaguaZwFragment } as BaguaZwFragment
        zw.mViewBinding.nameInput.setText("李四")
        pickTime(zw.mViewBinding.dateRow, y1990)
        zw.mViewBinding.calculateButton.performClick()
        val result = nextScreen(main).shown<BaguaZiweiResultFragment>().mViewBinding
        assertEquals(View.GONE, result.chartSwitcher.visibility)
        val shown = texts(result.contentContainer)
        // 1990 is a 庚午 year, so the year line shows 庚午.
        assertTrue(shown.any { it.startsWith("年干支：庚午") } && shown.containsAll(palaces))
    }

    @Test
    fun compatibilityShowsBothPeopleAndHowTheirDayMastersStand() {
        val (main, home) = startMain()
        home.mViewBinding.compatibilityButton.performClick()
        val input = nextScreen(main)
        with(input.shown<BaguaCompatibilityFragment>().mViewBinding) {
            firstNameInput.setText("甲方")
            secondNameInput.setText("乙方")
            pickTime(firstDateRow, y2000)
            pickTime(secondDateRow, y1990)
            firstSolarOption.performClick()
            startButton.performClick()
        }
        // The compatibility result is read from the whole window, so no fragment type is needed.
        val shown = texts(nextScreen(input).window.decorView)
        assertTrue(shown.containsAll(listOf("甲方", "乙方", "八字：己卯 丙子 戊午 戊午", "八字：庚午 辛巳 庚辰 辛巳")))
        // The day masters are 戊 earth and 庚 metal; earth produces metal, hence 生.
        assertTrue(shown.contains("日主五行：甲方之土生乙方之金（生）"))
        assertTrue(shown.any { it.startsWith("甲方的日主五行土") } && shown.any { it.startsWith("乙方的日主五行金") })
    }

    @Test
    fun multiChartShowsOneTabPerChartAndSwitchesBetweenThem() {
        val (main, home) = startMain()
        home.mViewBinding.multiChartButton.performClick()
        val input = nextScreen(main)
        with(input.shown<BaguaMultiChartFragment>().mViewBinding) {
            nameOneInput.setText("一号")
            pickTime(dateOneRow, y2000)
            solarOneRow.performClick()
            // The second chart is only filled in after it has been enabled.
            chartTwoEnableRow.performClick()
            nameTwoInput.setText("二号")
            pickTime(dateTwoRow, y1990)
            solarTwoRow.performClick()
            startButton.performClick()
        }
        val result = nextScreen(input).shown<BaguaBaziResultFragment>().mViewBinding
        assertEquals(listOf("一号", "二号"), texts(result.multiChartTabContainer))
        assertTrue(texts(result.contentContainer).contains("八字：己卯 丙子 戊午 戊午"))
        // Tapping the second tab redraws the content for chart two and stores its index in
        // BaguaSessionStore.
        result.multiChartTabContainer.getChildAt(1).performClick()
        assertTrue(texts(result.contentContainer).contains("八字：庚午 辛巳 庚辰 辛巳"))
        assertEquals(1, BaguaSessionStore.resultIndex)
    }

    @Test
    fun multiChartLeftWhileCalculatingEndsItsWorkerQuietly() {
        val (main, home) = startMain()
        home.mViewBinding.multiChartButton.performClick()
        // The controller is kept instead of going through nextScreen, so the test can drive this
        // screen's lifecycle itself.
        val screen = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val gate = CountDownLatch(1)
        val worker = AtomicReference<Thread>()
        val crash = AtomicReference<Throwable>()
        // The worker waits in its first data read until the screen is gone.
        BaguaOfflineCalendarData.configure { name ->
            worker.set(Thread.currentThread().apply { setUncaughtExceptionHandler { _, e -> crash.set(e) } })
            gate.await()
            File("src/main/assets", name).readText()
        }
        screen.get().shown<BaguaMultiChartFragment>().mViewBinding.startButton.performClick()
        // Waits until the worker is inside its first data read before the screen goes away.
        waitFor { worker.get() != null }
        // The screen is destroyed while the worker is still blocked.
        screen.pause().stop().destroy()
        // Releasing the gate lets the worker read the real file and finish its calculation after
        // the screen has gone.
        gate.countDown()
        // The join is bounded at five seconds, so a stuck worker cannot hang the test.
        worker.get().join(5000)
        // Runs anything the worker posted back to the main thread.
        idle()
        assertNull(crash.get())
        // The destroyed screen must neither crash the worker nor start a result screen.
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }

    @Test
    fun ganZhiTabOpensTheTipChartForTheChartShown() {
        val (main, home) = startMain()
        with(home.mViewBinding) {
            pickTime(dateRow, y1990)
            trueSolarOption.performClick()
            ziweiOption.performClick()
            calculateButton.performClick()
        }
        val resultActivity = nextScreen(main)
        val result = resultActivity.shown<BaguaBaziResultFragment>().mViewBinding
        // The tab is found by its text, 干支图, among all the TextViews in the tab container.
        result.tabContainer.all(TextView::class.java).first { it.text == "干支图" }.performClick()
        val tip = nextScreen(resultActivity).shown<BaguaGanZhiTipFragment>()
        val drawn = mutableListOf<String>()
        // Only this drawText overload is recorded, so the expected strings must be drawn through
        // it.
        tip.mViewBinding.contentContainer.getChildAt(0).draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        // The first twelve strings drawn must spell out the four labels with the 1990 pillars.
        assertEquals("年柱庚午月柱辛巳日柱庚辰时柱辛巳", drawn.take(12).joinToString(""))
    }
}

/*
 * Checks BaguaBaziCalculator against known calendar dates. It covers year and month pillars
 * switching at their terms, day and hour pillars, true solar time, ten gods, 大运, element power,
 * the ming gua and the supported year range. The chart helper defaults to a man born at 120°E on
 * clock time, so only the argument under test changes.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.io.File
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Expected values are calendar facts and hand-worked rules, never this code's own output. */
class BaguaBaziCalculatorTest {
    /**
     * Before every test the real solar-term data is loaded from the source tree's assets; the
     * lambda answers null for a name that has no file.
     */
    @Before
    fun setUp() {
        BaguaOfflineCalendarData.configure { name -> File("src/main/assets", name).takeIf { it.exists() }?.readText() }
    }

    private fun chart(time: String, gender: String = "男", longitude: Double = 120.0, trueSolar: Boolean = false) =
        BaguaBaziCalculator.calculate(LocalDateTime.parse(time), gender, longitude, trueSolar)

    /**
     * The four pillar texts are joined with single spaces, so take(5) is the year and month
     * pillars and drop(6) is the day and hour pillars.
     */
    private fun pillars(time: String) = chart(time).pillars.joinToString(" ") { it.text }

    @Test
    fun yearAndMonthPillarsChangeAtTheirJie() {
        // 立春 2000-02-04 20:40:24 Beijing time; 惊蛰 2000-03-05; 小寒 2000-01-06.
        assertEquals("己卯 丁丑", pillars("2000-02-04T20:40:00").take(5))
        // 20:41 is past 立春 at 20:40:24, so the year and month pillars move on together.
        assertEquals("庚辰 戊寅", pillars("2000-02-04T20:41:00").take(5))
        assertEquals("庚辰 戊寅", pillars("2000-03-04T12:00").take(5))
        assertEquals("庚辰 己卯", pillars("2000-03-06T12:00").take(5))
        // Crossing 小寒 changes only the month from 丙子 to 丁丑; the year still waits for 立春.
        assertEquals("己卯 丙子", pillars("2000-01-05T12:00").take(5))
        assertEquals("己卯 丁丑", pillars("2000-01-07T12:00").take(5))
    }

    @Test
    fun dayPillarAndHourStem() {
        // 1949-10-01 is a 甲子 day, which anchors the sixty-day count.
        assertEquals("甲子", chart("1949-10-01T12:00").dayPillar.text)
        assertEquals("戊午 戊午", pillars("2000-01-01T12:00").drop(6))
        // 戊癸日起壬子; 23:00 is already the next day (己未), whose 子 hour is 甲子.
        assertEquals("戊午 壬子", pillars("2000-01-01T00:30").drop(6))
        // At 22:59 it is still the 亥 hour of the 戊午 day: counting from 壬, the twelfth stem is 壬
        // plus 11, which wraps to 癸.
        assertEquals("戊午 癸亥", pillars("2000-01-01T22:59").drop(6))
        assertEquals("己未 甲子", pillars("2000-01-01T23:30").drop(6))
        assertEquals("己未 甲子", pillars("2000-01-02T00:30").drop(6))
        val lunar = chart("2000-01-01T12:00").lunar!!
        // The lunar date stays in 1999, the eleventh month, day 25, because the Gregorian new year
        // does not change the lunar year.
        assertEquals(listOf(1999, 11, 25), listOf(lunar.year, lunar.month, lunar.day))
        assertEquals("己卯摩羯座", lunar.gzYear + lunar.astro)
    }

    @Test
    fun trueSolarTimeMovesTheHour() {
        // Beijing 116.4°E: 13:10 clock is about 12:53 sun time (−14.4 min, equation of time −3 min).
        assertEquals("未", chart("2000-01-01T13:10", longitude = 116.4).hourPillar.branch)
        val beijing = chart("2000-01-01T13:10", longitude = 116.4, trueSolar = true)
        assertEquals("午", beijing.hourPillar.branch)
        // The 12:50–12:56 window leaves room for rounding around the expected 12:53, which falls
        // in 午 (11:00–13:00).
        assertTrue(beijing.solarTime.isAfter(LocalDateTime.parse("2000-01-01T12:50")))
        assertTrue(beijing.solarTime.isBefore(LocalDateTime.parse("2000-01-01T12:56")))
        // Early November the sun runs about 16 minutes ahead of the clock, even on 120°E.
        assertEquals("巳", chart("2000-11-03T10:50").hourPillar.branch)
        // 10:50 plus about 16 minutes is roughly 11:06, which crosses into 午 only when true solar
        // time is on.
        assertEquals("午", chart("2000-11-03T10:50", trueSolar = true).hourPillar.branch)
    }

    @Test
    fun tenGodsHiddenStemsAndKongWang() {
        // 己卯 丙子 戊午 戊午, day master 戊.
        val male = chart("2000-01-01T12:00")
        // Against the day master 戊, 己 is the same element with the other polarity (劫财), 丙 is yang
        // fire producing yang earth (偏印), and 戊 is 比肩. The day pillar shows 元男 or 元女 by gender.
        assertEquals(listOf("劫财", "偏印", "元男", "比肩"), male.pillars.map { it.tenGod })
        assertEquals("元女", chart("2000-01-01T12:00", gender = "女").dayPillar.tenGod)
        assertEquals(listOf(listOf("乙"), listOf("癸"), listOf("丁", "己"), listOf("丁", "己")), male.pillars.map { it.hiddenStems })
        // The hidden stems of the first three pillars flatten to 乙, 癸, 丁, 己: 乙 yin wood controls 戊
        // (正官), 癸 is wealth of the other polarity (正财), 丁 is resource (正印) and 己 is 劫财.
        assertEquals(listOf("正官", "正财", "正印", "劫财"), male.pillars.take(3).flatMap { it.hiddenTenGods })
        // Each pillar's 空亡 comes from its ten-day 旬. 己卯 and 丙子 fall in 甲戌旬, which lacks 申酉. 戊午 is
        // the fifth of 甲寅旬, which lacks 子丑.
        assertEquals(listOf("申酉", "申酉", "子丑", "子丑"), male.pillars.map { it.kongWang })
        assertEquals("帝旺", male.dayPillar.changSheng)
        assertEquals("正财格", male.pattern)
    }

    @Test
    fun daYunDirectionAndQiYunSpan() {
        // 阳男 (庚辰 year, 戊寅 month) goes forward, 阴男 (己卯 year, 丁丑 month) backward.
        val yangMale = chart("2000-02-07T12:00")
        assertTrue(yangMale.daYunForward)
        // A forward 大运 steps on from the month pillar 戊寅, giving 己卯 and then 庚辰.
        assertEquals(listOf("己卯", "庚辰"), yangMale.daYun.take(2).map { it.text })
        val yinMale = chart("2000-02-01T20:40:24")
        assertFalse(yinMale.daYunForward)
        // A backward 大运 steps back from 丁丑, giving 丙子 and then 乙亥.
        assertEquals(listOf("丙子", "乙亥"), yinMale.daYun.take(2).map { it.text })
        // 阴女 three days before 立春 goes forward: 3 days = 1 year.
        val yinFemale = chart("2000-02-01T20:40:24", gender = "女")
        assertEquals("出生后1年0个月0天起运", yinFemale.qiYunText)
        // The 交运 date is the birth date plus the 1-year start, 2001-02-01.
        assertEquals("2001年2月1日交运", yinFemale.jiaoYunText)
        val first = yinFemale.daYun.first()
        // The first 大运 covers ages 1 to 10 inclusive, a ten-year span that starts in 2001.
        assertEquals(listOf(1, 10, 2001), listOf(first.startAge, first.endAge, first.startYear))
        // Each liuNian entry pairs a year with its year pillar; 2001 is 辛巳.
        assertEquals(2001 to "辛巳", first.liuNian.first())
        assertEquals(8, yinFemale.daYun.size)
        // 阳女 one day two hours after 立春 goes back: 4 months 10 days.
        val yangFemale = chart("2000-02-05T22:40:24", gender = "女")
        // Being 阳女 on the 庚辰 year, the count goes back to 立春, 26 hours earlier. At 72 hours per
        // year that is 26/72 × 12 ≈ 4.33 months, which is 4 months 10 days.
        assertFalse(yangFemale.daYunForward)
        assertEquals("出生后0年4个月10天起运", yangFemale.qiYunText)
        // 2000-02-05 plus 4 months 10 days gives 2000-06-15.
        assertEquals("2000年6月15日交运", yangFemale.jiaoYunText)
    }

    @Test
    fun elementPowerAndPartyPercents() {
        // Stems 土火土土; hidden 乙, 癸 doubled in the month, 丁己 twice: 木1 火3 土4 金0 水2.
        val chart = chart("2000-01-01T12:00")
        assertEquals(mapOf("木" to 1.0, "火" to 3.0, "土" to 4.0, "金" to 0.0, "水" to 2.0), chart.elementPower)
        // The same party is 火 (resource) plus 土 (self), 3 + 4 = 7 out of a total power of 10,
        // which is 70%.
        assertEquals(70, chart.samePartyPercent)
        assertEquals("身强", chart.strength)
        assertEquals("金、木", chart.favorableElements)
        // These spot checks cover the whole range: the two percents must always sum to 100, and 身强
        // must be exactly the case of 50% or more.
        for (time in listOf("1940-03-01T08:00", "1966-07-15T03:00", "1995-12-31T23:59", "2040-12-31T23:59")) {
            val c = chart(time)
            assertEquals(100, c.samePartyPercent + c.otherPartyPercent)
            assertEquals(if (c.samePartyPercent >= 50) "身强" else "身弱", c.strength)
        }
    }

    @Test
    fun mingGuaAndYearRange() {
        assertEquals("兑卦（西四命）", chart("1984-06-01T12:00").mingGua)
        assertEquals("艮卦（西四命）", chart("1984-06-01T12:00", gender = "女").mingGua)
        // 农历2040年腊月, the date dialog's last month, still charts.
        assertEquals("庚申 己丑 甲子 庚午", pillars("2041-01-31T12:00"))
        // The last day of 1939 and the first moment after 2041-01-31 both lie outside the data and
        // must throw IllegalArgumentException.
        for (time in listOf("1939-12-31T12:00", "2041-02-01T00:00")) {
            assertTrue(runCatching { chart(time) }.exceptionOrNull() is IllegalArgumentException)
        }
    }
}

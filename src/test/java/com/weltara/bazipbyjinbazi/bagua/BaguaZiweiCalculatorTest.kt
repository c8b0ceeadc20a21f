/*
 * Checks calculateZiwei against a hand-worked 紫微斗数 chart, a leap lunar month, and how the birth
 * hour and true solar time move the 命 and 身 palaces. The helpers find a palace by its name or by a
 * star it holds and answer its branch. palaces[0] is the 命宫, so its branch gives the 命宫 position.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.io.File
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class BaguaZiweiCalculatorTest {
    private val branches = "子丑寅卯辰巳午未申酉戌亥"

    @Before
    fun setUp() {
        BaguaOfflineCalendarData.configure { name -> File("src/main/assets", name).takeIf { it.exists() }?.readText() }
    }

    private fun chart(time: String, longitude: Double = 120.0, trueSolar: Boolean = false) =
        BaguaBaziCalculator.calculateZiwei(LocalDateTime.parse(time), "男", longitude, trueSolar)

    private fun BaguaZiweiChart.bodyBranch() = palaces.first { it.name == bodyPalace }.branch

    private fun BaguaZiweiChart.branchOf(star: String) = palaces.first { star in it.stars }.branch

    /**
     * 2024-02-24 10:30 = 甲辰年正月十五 巳时. 命宫 寅+0−5 = 酉, 五虎遁 甲→丙寅 so 癸酉 (剑锋金, 金四局);
     * 身宫 寅+5 = 未. 紫微: 15 = 4×4 − 1, 寅 forward 3 = 巳, odd 1 back → 辰; 天府 mirror → 子.
     * 甲: 廉贞(申)禄 破军(戌)权 武曲(子)科 太阳(丑)忌; 文昌 戌−5 = 巳, 文曲 辰+5 = 酉.
     */
    @Test
    fun handWorkedChart() {
        val c = chart("2024-02-24T10:30")
        assertEquals("甲辰", c.yearGanZhi)
        assertEquals("癸酉", c.mingPalace)
        assertEquals("酉", c.palaces[0].branch)
        assertEquals("金四局", c.fiveElementsBureau)
        assertEquals("夫妻", c.bodyPalace)
        assertEquals("辰" to "子", c.branchOf("紫微") to c.branchOf("天府"))
        assertEquals("卯丑子亥申", listOf("天机", "太阳", "武曲", "天同", "廉贞").joinToString("") { c.branchOf(it) })
        assertEquals("丑寅卯辰巳午戌", listOf("太阴", "贪狼", "巨门", "天相", "天梁", "七杀", "破军").joinToString("") { c.branchOf(it) })
        assertEquals("巳酉", c.branchOf("文昌") + c.branchOf("文曲"))
        // The palaces run backwards through all twelve branches, starting at the 命宫 on 酉.
        assertEquals("酉申未午巳辰卯寅丑子亥戌", c.palaces.joinToString("") { it.branch })
        // Stems count on from 丙寅: 寅丙 卯丁 … 酉癸 戌甲 亥乙, and then 子丙 and 丑丁 continue the same run, so 丙
        // and 丁 each appear twice.
        assertEquals("癸壬辛庚己戊丁丙丁丙乙甲", c.palaces.joinToString("") { it.heavenlyStem })
        assertEquals(listOf("命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母"), c.palaces.map { it.name })
        assertEquals(mapOf("化禄" to "廉贞", "化权" to "破军", "化科" to "武曲", "化忌" to "太阳"), c.siHua)
        // Each transformation shows up in the palace holding its star. 廉贞 at 申 lands in 兄弟 because
        // 兄弟 is one step back from 命宫 at 酉.
        val transformed = c.palaces.filter { it.transformations.isNotEmpty() }.associate { it.name to it.transformations }
        assertEquals(
            mapOf("兄弟" to listOf("廉贞化禄"), "官禄" to listOf("太阳化忌"), "田宅" to listOf("武曲化科"), "父母" to listOf("破军化权")),
            transformed,
        )
        assertEquals("文曲" to "文昌", c.mingStar to c.bodyStar)
        // 兄弟 (申), 田宅 (子) and 疾厄 (辰) form the 申子辰 trine.
        assertEquals(listOf("兄弟", "田宅", "疾厄"), c.sanHeGroups[0])
    }

    /** 2023-03-22 is 癸卯年闰二月初一 and 2023-02-20 二月初一: the same chart, not the third month's. */
    @Test
    fun leapMonthCountsAsItsMonth() {
        val leap = chart("2023-03-22T10:30")
        // The leap second month must give the same palaces as the ordinary second month.
        assertEquals(chart("2023-02-20T10:30").palaces, leap.palaces)
        // 命宫 is 寅 forward 1 for the second month, which is 卯, then back 5 for 巳, which is 戌. 身宫 is
        // 卯 forward 5, which is 申.
        assertEquals("戌", leap.palaces[0].branch)
        assertEquals("申", leap.bodyBranch())
    }

    @Test
    fun laterHourMovesMingBackAndBodyForward() {
        val zi = chart("2024-02-24T00:30")
        val chou = chart("2024-02-24T01:30")
        // At 子 hour (index 0) in the first month, both 命 and 身 stay on 寅. One hour later, 命 steps
        // back to 丑 and 身 steps forward to 卯.
        assertEquals("寅" to "寅", zi.palaces[0].branch to zi.bodyBranch())
        assertEquals("丑" to "卯", chou.palaces[0].branch to chou.bodyBranch())
        // True solar time at 90°E: 10:30 − 2 h − 13.6 min = 08:16, 辰时, so 命宫 寅−4 = 戌.
        assertEquals("戌", chart("2024-02-24T10:30", 90.0, true).palaces[0].branch)
    }
}

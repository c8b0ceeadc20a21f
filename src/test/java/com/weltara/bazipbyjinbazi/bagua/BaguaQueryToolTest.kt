/*
 * Runs BaguaQueryTool under Robolectric so it reads the app's assets through a real Context. It
 * covers region parsing, which pillars a stem may form, and the reverse lookup of a clock time
 * from four pillars with true solar time.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaguaQueryToolTest {
    @Test
    fun regionsAreParsedWithTheirProvinceAndLongitude() {
        val provinces = BaguaQueryTool.loadRegions(RuntimeEnvironment.getApplication())
        // The province entry carries its own longitude, and each city carries its province name
        // and its own longitude.
        assertEquals(34, provinces.size)
        val sichuan = provinces.single { it.name == "四川" }
        assertEquals(104.07, sichuan.longitude, 0.0)
        assertEquals(BaguaCity("四川", "南充", 106.11), sichuan.cities.single { it.name == "南充" })
        // 重庆 has a single city, whose displayName is only that one name.
        assertEquals("重庆", provinces.single { it.name == "重庆" }.cities.single().displayName)
    }

    @Test
    fun validPillarsForStemFollowTheSixtyCycle() {
        // A stem pairs only with the six branches of its own polarity, and each step of the list
        // goes back two branches.
        assertEquals(listOf("丙寅", "丙子", "丙戌", "丙申", "丙午", "丙辰"), BaguaQueryTool.validPillarsForStem("丙"))
        assertEquals(listOf("癸酉", "癸未", "癸巳", "癸卯", "癸丑", "癸亥"), BaguaQueryTool.validPillarsForStem("癸"))
    }

    @Test
    fun westernTrueSolarTimeListsAClockTimeThatKeepsTheTargetHour() {
        // 乌鲁木齐 87.6°E: the sun runs about 2 h 10 min behind the clock, so the 午 hour of
        // 2000-01-01 (己卯 丙子 戊午 戊午) falls around 13:13–15:13 by the clock.
        val targets = listOf("己卯", "丙子", "戊午", "戊午")
        val matches = BaguaQueryTool.findReverseMatches(RuntimeEnvironment.getApplication(), targets, true, 87.6)
        val time = matches.map { LocalDateTime.parse(it.timeText, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) }
            .single { it.year == 2000 }
        // Landing in 13..15 rather than around noon shows that the reported time is the clock
        // reading, not the sun time.
        assertTrue(time.toString(), time.hour in 13..15)
        // Recharting the parsed clock time must give back the target pillars; gender does not
        // affect them.
        assertEquals(targets, BaguaBaziCalculator.calculate(time, "女", 87.6, true).pillars.map { it.text })
    }
}

/*
 * Pins down how BaguaOfflineCalendarData treats a moment that is exactly a solar term. jieQiAround
 * and previousNamed count the term as already begun, while nextNamed looks strictly after the
 * given time. The shipped asset files are read from the source tree in init.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.io.File
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Solar-term lookups on the shipped data; 立春 2000 fell on 2000-02-04 20:40:24 Beijing time. */
class BaguaOfflineCalendarDataTest {
    private val liChun = LocalDateTime.of(2000, 2, 4, 20, 40, 24)

    init {
        BaguaOfflineCalendarData.configure { name -> File("src/main/assets", name).takeIf { it.exists() }?.readText() }
    }

    @Test
    fun jieQiAroundPutsATermAtTheExactTimeFirst() {
        // One second before 立春, the term is still ahead, so it is the second element of the pair.
        val (before, after) = BaguaOfflineCalendarData.jieQiAround(liChun.minusSeconds(1))
        assertEquals("大寒" to "立春", before?.name to after?.name)
        assertEquals(liChun, after?.time)
        val (current, next) = BaguaOfflineCalendarData.jieQiAround(liChun)
        assertEquals(BaguaJieQiInfo("立春", liChun), current)
        assertEquals("雨水", next?.name)
    }

    @Test
    fun previousNamedCountsTheExactTimeAndNextNamedSkipsIt() {
        val jie = setOf("立春", "惊蛰")
        assertEquals(liChun, BaguaOfflineCalendarData.previousNamed(jie, liChun)?.time)
        // One second earlier, the latest 立春 is the one from the previous year, 1999.
        assertEquals(1999, BaguaOfflineCalendarData.previousNamed(setOf("立春"), liChun.minusSeconds(1))?.time?.year)
        assertEquals("惊蛰", BaguaOfflineCalendarData.nextNamed(jie, liChun)?.name)
    }
}

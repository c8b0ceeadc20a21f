package com.weltara.bazipbyjinbazi.bagua

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaguaQueryToolTest {
    @Test
    fun regionsAreParsedWithTheirProvinceAndLongitude() {
        val provinces = BaguaQueryTool.loadRegions(RuntimeEnvironment.getApplication())
        assertEquals(34, provinces.size)
        val sichuan = provinces.single { it.name == "四川" }
        assertEquals(104.07, sichuan.longitude, 0.0)
        assertEquals(BaguaCity("四川", "南充", 106.11), sichuan.cities.single { it.name == "南充" })
        assertEquals("重庆", provinces.single { it.name == "重庆" }.cities.single().displayName)
    }

    @Test
    fun validPillarsForStemFollowTheSixtyCycle() {
        assertEquals(listOf("丙寅", "丙子", "丙戌", "丙申", "丙午", "丙辰"), BaguaQueryTool.validPillarsForStem("丙"))
        assertEquals(listOf("癸酉", "癸未", "癸巳", "癸卯", "癸丑", "癸亥"), BaguaQueryTool.validPillarsForStem("癸"))
    }
}

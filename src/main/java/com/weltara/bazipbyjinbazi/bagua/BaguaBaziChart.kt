/*
 * Holds one finished chart as read-only values, with birth and solar time, element tallies,
 * palaces, luck cycles and the four pillars. The pillars live in one list, and fixed indexes read
 * them out by name.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.time.LocalDateTime

/**
 * Equality, hashing, copy and toString cover only the constructor properties, so the four pillar
 * getters below add nothing to them.
 */
data class BaguaBaziChart(
    val birthTime: LocalDateTime,
    val solarTime: LocalDateTime,
    val gender: String,
    val longitude: Double,
    val pillars: List<BaguaBaziPillar>,
    val zodiac: String,
    val dayMaster: String,
    val dayMasterElement: String,
    val yinYangReference: String,
    val elementCounts: Map<String, Double>,
    val elementCountsWithHidden: Map<String, Double>,
    val elementPower: Map<String, Double>,
    val elementTenGods: Map<String, String>,
    val samePartyPercent: Int,
    val otherPartyPercent: Int,
    val favorableElements: String,
    val strength: String,
    val pattern: String,
    val renYuanSiLing: String,
    val mingGua: String,
    val xingXiu: String,
    val chenGuWeight: Double,
    val lifePalace: String,
    val bodyPalace: String,
    val fetalOrigin: String,
    val fetalBreath: String,
    val daYunForward: Boolean,
    val qiYunAge: Int,
    val qiYunText: String,
    val jiaoYunText: String,
    val lunar: BaguaLunarInfo?,
    val currentJieQi: BaguaJieQiInfo?,
    val nextJieQi: BaguaJieQiInfo?,
    val mingGong: String,
    val shenGong: String,
    val taiYuan: String,
    val taiXi: String,
    val daYun: List<BaguaDaYunItem>,
    val shenSha: List<String>,
) {
    /**
     * The pillars list must be in year, month, day, hour order with at least four entries. A
     * shorter list is accepted when the chart is built, but these getters then throw
     * IndexOutOfBoundsException. Entries after the fourth are never read here.
     */
    val yearPillar: BaguaBaziPillar get() = pillars[0]
    val monthPillar: BaguaBaziPillar get() = pillars[1]
    val dayPillar: BaguaBaziPillar get() = pillars[2]
    val hourPillar: BaguaBaziPillar get() = pillars[3]
}

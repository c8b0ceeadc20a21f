package com.weltara.bazipbyjinbazi.bagua

import java.time.LocalDateTime

object BaguaBaziCalculator {
    val stems = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")

    fun calculate(birthTime: LocalDateTime, gender: String, longitude: Double, trueSolar: Boolean): BaguaBaziChart =
        throw NotImplementedError("issue 4: BaguaBaziCalculator.calculate")

    fun calculateZiwei(birthTime: LocalDateTime, gender: String, longitude: Double, trueSolar: Boolean): BaguaZiweiChart =
        throw NotImplementedError("issue 5: BaguaBaziCalculator.calculateZiwei")
}

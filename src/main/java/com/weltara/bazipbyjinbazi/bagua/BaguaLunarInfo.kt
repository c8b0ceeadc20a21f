/*
 * Holds one day's lunar date, leap flag and gz strings, read from lunarData.json.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaLunarInfo(
    val year: Int,
    val month: Int,
    val day: Int,
    val leap: Boolean,
    val gzYear: String,
    val gzMonth: String,
    val gzDay: String,
    val astro: String,
)

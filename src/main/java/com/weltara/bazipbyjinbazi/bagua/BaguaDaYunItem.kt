/*
 * One period of a chart with its age span, start year and number-text pairs in liuNian.
 */
package com.weltara.bazipbyjinbazi.bagua

data class BaguaDaYunItem(
    val index: Int,
    val text: String,
    val startAge: Int,
    val endAge: Int,
    val startYear: Int,
    val liuNian: List<Pair<Int, String>>,
)

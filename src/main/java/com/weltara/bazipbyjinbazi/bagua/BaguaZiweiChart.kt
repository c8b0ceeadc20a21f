/*
 * Holds one chart's birth time, gender, text labels, palace list, siHua map and sanHeGroups string
 * lists; unlike the summaries, it is not Parcelable.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.time.LocalDateTime

data class BaguaZiweiChart(
    val birthTime: LocalDateTime,
    val gender: String,
    val yearGanZhi: String,
    val mingPalace: String,
    val bodyPalace: String,
    val fiveElementsBureau: String,
    val mingStar: String,
    val bodyStar: String,
    val palaces: List<BaguaZiweiPalace>,
    val siHua: Map<String, String>,
    val sanHeGroups: List<List<String>>,
)

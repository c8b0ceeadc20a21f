/*
 * Holds a reverse match's display, time and pillars text as Parcelable strings.
 */
package com.weltara.bazipbyjinbazi.bagua

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaguaReverseMatchSummary(
    val display: String,
    val timeText: String,
    val pillarsText: String,
) : Parcelable

/*
 * Holds a result's title, mode and body text; @Parcelize makes it Parcelable.
 */
package com.weltara.bazipbyjinbazi.bagua

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BaguaResultSummary(
    val title: String,
    val mode: String,
    val body: String,
) : Parcelable

/*
 * Keeps one compatibility result, two names with their charts, in a single shared slot that is
 * null until assigned.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart

object BaguaCompatibilityResultStore {

    data class BaguaResult(
        val leftName: String,
        val rightName: String,
        val leftChart: BaguaBaziChart,
        val rightChart: BaguaBaziChart
    )

    var current: BaguaResult? = null
}

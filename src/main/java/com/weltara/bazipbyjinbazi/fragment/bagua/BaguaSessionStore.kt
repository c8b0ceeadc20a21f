/*
 * Keeps shared mutable state in a singleton object so the bagua screens can hand chart results and
 * multi-chart inputs to each other without passing arguments; every field is a plain var that any
 * caller can read or replace.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.bagua.BaguaZiweiChart
import java.time.LocalDateTime

object BaguaSessionStore {
    data class BaguaMultiChartEntry(
        var enabled: Boolean,
        var name: String,
        var gender: String,
        var birthTime: LocalDateTime,
        var lunarMode: Boolean = false,
        var trueSolar: Boolean = true
    )

    data class BaguaResultSession(
        val name: String,
        val mode: String,
        val cityDisplay: String,
        val trueSolar: Boolean,
        val baziChart: BaguaBaziChart?,
        val ziweiChart: BaguaZiweiChart?,
        val showChartSwitcher: Boolean = false
    )

    var currentResult: BaguaResultSession? = null

    var resultSessions: List<BaguaResultSession> = emptyList()

    /**
     * Nothing here ties this index to resultSessions, so callers must keep it between 0 and the
     * list size minus one before indexing.
     */
    var resultIndex: Int = 0

    var multiCharts: MutableList<BaguaMultiChartEntry> = mutableListOf()
}

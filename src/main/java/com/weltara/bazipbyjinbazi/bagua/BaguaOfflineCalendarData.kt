/*
 * Answers calendar lookups from three JSON assets fetched through the reader passed to configure.
 * Each asset is parsed on first use and cached; configure clears every cache, so it must run
 * before lookups, and without it lookups fall back to null, empty or default results. Lunar data
 * is an object keyed by day, equation-of-time data is keyed by month-day text, and jieQi data
 * becomes a time-sorted list that the four jieQi search methods share.
 */
package com.weltara.bazipbyjinbazi.bagua

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONObject

object BaguaOfflineCalendarData {
    /**
     * Null reader or null result makes loaders return without caching, so a later call retries.
     */
    private var assetReader: ((String) -> String?)? = null
    private var lunarCache: JSONObject? = null
    private var jieQiCache: List<BaguaJieQiInfo>? = null
    private var equationOfTimeCache: JSONObject? = null
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun configure(assetReader: (String) -> String?) {
        this.assetReader = assetReader
        lunarCache = null
        jieQiCache = null
        equationOfTimeCache = null
    }

    /**
     * Key for March 5 is "3月05日"; a missing day or missing asset yields 0.
     */
    fun equationOfTimeSeconds(time: LocalDateTime): Long {
        val day = String.format(Locale.US, "%d月%02d日", time.monthValue, time.dayOfMonth)
        return loadEquationOfTime()?.optLong(day, 0L) ?: 0L
    }

    fun lunar(time: LocalDateTime): BaguaLunarInfo? {
        // Key for 5 March 2024 is "2024-03-05"; no entry gives null.
        val key = String.format(Locale.US, "%04d-%02d-%02d", time.year, time.monthValue, time.dayOfMonth)
        val item = loadLunar()?.optJSONObject(key) ?: return null
        return BaguaLunarInfo(
            year = item.optInt("y"),
            month = item.optInt("m"),
            day = item.optInt("d"),
            leap = item.optBoolean("leap"),
            gzYear = item.optString("gzY"),
            gzMonth = item.optString("gzM"),
            gzDay = item.optString("gzD"),
            astro = item.optString("astro"),
        )
    }

    /**
     * Scans every lunar entry, keeps the largest day matching year, month and leap, then clamps:
     * no match gives 30, a partial month peaking at 15 gives 29.
     */
    fun lunarMonthDays(year: Int, month: Int, leap: Boolean): Int {
        val data = loadLunar() ?: return 30
        var maxDay = 0
        val keys = data.keys()
        while (keys.hasNext()) {
            val item = data.optJSONObject(keys.next()) ?: continue
            if (item.optInt("y") != year || item.optInt("m") != month) continue
            if (item.optBoolean("leap") != leap) continue
            maxDay = maxOf(maxDay, item.optInt("d"))
        }
        return if (maxDay == 0) 30 else maxDay.coerceIn(29, 30)
    }

    /**
     * Inclusive: an entry exactly at time counts as previous, while nextNamed requires strictly
     * later.
     */
    fun previousNamed(nameSet: Set<String>, time: LocalDateTime): BaguaJieQiInfo? =
        loadJieQi().filter { it.name in nameSet && !it.time.isAfter(time) }.maxByOrNull { it.time }

    fun nextNamed(nameSet: Set<String>, time: LocalDateTime): BaguaJieQiInfo? =
        loadJieQi().filter { it.name in nameSet && it.time.isAfter(time) }.minByOrNull { it.time }

    /**
     * Nearest entry in either direction by whole minutes; on a tie minByOrNull keeps the earlier,
     * since the list is sorted.
     */
    fun jieQiByName(name: String, time: LocalDateTime): BaguaJieQiInfo? =
        loadJieQi()
            .filter { it.name == name }
            .minByOrNull { abs(Duration.between(time, it.time).toMinutes()) }

    /**
     * Relies on the sorted list: time before all gives (null, first), an exact match gives (match,
     * following), after all gives (last, null).
     */
    fun jieQiAround(time: LocalDateTime): Pair<BaguaJieQiInfo?, BaguaJieQiInfo?> {
        val items = loadJieQi()
        if (items.isEmpty()) return null to null
        val nextIndex = items.indexOfFirst { it.time >= time }
        if (nextIndex < 0) return items.lastOrNull() to null
        if (items[nextIndex].time == time) return items[nextIndex] to items.getOrNull(nextIndex + 1)
        return items.getOrNull(nextIndex - 1) to items[nextIndex]
    }

    private fun loadLunar(): JSONObject? {
        lunarCache?.let { return it }
        // The return inside this inline block exits loadLunar directly; JSON errors become null.
        return runCatching {
            val json = assetReader?.invoke("lunarData.json") ?: return null
            JSONObject(json).also { lunarCache = it }
        }.getOrNull()
    }

    private fun loadJieQi(): List<BaguaJieQiInfo> {
        jieQiCache?.let { return it }
        val json = assetReader?.invoke("jieQiData.json") ?: return emptyList()
        // Unlike the other loaders, parse errors here propagate to the caller.
        val array = JSONArray(json)
        val result = mutableListOf<BaguaJieQiInfo>()
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            // Fields are joined as text, so the asset must hold two-digit month, day, hour, minute
            // and second or parse throws.
            val dateText = String.format(
                "%s-%s-%s %s:%s:%s",
                item.optString("year"),
                item.optString("month"),
                item.optString("day"),
                item.optString("hour"),
                item.optString("minute"),
                item.optString("second"),
            )
            result += BaguaJieQiInfo(
                name = item.optString("jieQi"),
                time = LocalDateTime.parse(dateText, dateFormatter),
            )
        }
        // Cached sorted by time, which jieQiAround's indexOfFirst depends on.
        return result.sortedBy { it.time }.also { jieQiCache = it }
    }

    private fun loadEquationOfTime(): JSONObject? {
        equationOfTimeCache?.let { return it }
        return runCatching {
            val json = assetReader?.invoke("equationOfTime.json") ?: return null
            JSONObject(json).also { equationOfTimeCache = it }
        }.getOrNull()
    }
}

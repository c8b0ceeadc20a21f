package com.weltara.bazipbyjinbazi.bagua

import android.content.Context
import java.time.LocalDateTime
import org.json.JSONArray

/**
 * Entry points the screens share: calendar data set-up, defaults, regions and pillar lookups.
 */
object BaguaQueryTool {
    private var initialized = false

    /**
     * Points BaguaOfflineCalendarData at the app's assets, once; a missing file reads as null.
     */
    fun init(context: Context) {
        if (initialized) return
        val assets = context.applicationContext.assets
        BaguaOfflineCalendarData.configure { name ->
            runCatching { assets.open(name).bufferedReader().use { it.readText() } }.getOrNull()
        }
        initialized = true
    }

    fun defaultBirthTime(): LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)

    fun defaultCity(): BaguaCity = BaguaCity("重庆", "重庆", 106.55)

    /**
     * Provinces and their cities from regions.json, in file order.
     */
    fun loadRegions(context: Context): List<BaguaProvince> {
        val json = context.assets.open("regions.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            val name = item.getString("name")
            val cities = item.getJSONArray("cities")
            BaguaProvince(
                name = name,
                longitude = item.getDouble("longitude"),
                cities = (0 until cities.length()).map {
                    val city = cities.getJSONObject(it)
                    BaguaCity(name, city.getString("name"), city.getDouble("longitude"))
                },
            )
        }
    }

    /**
     * The six pillars of the sixty-pillar cycle that carry stem, in cycle order.
     */
    fun validPillarsForStem(stem: String): List<String> {
        val stems = BaguaBaziCalculator.stems
        val branches = "子丑寅卯辰巳午未申酉戌亥"
        return (0 until 60).map { "${stems[it % 10]}${branches[it % 12]}" }.filter { it.startsWith(stem) }
    }

    fun findReverseMatches(
        context: Context,
        targets: List<String>,
        trueSolar: Boolean,
        longitude: Double,
    ): List<BaguaReverseMatchSummary> = throw NotImplementedError("issue 7: findReverseMatches")
}

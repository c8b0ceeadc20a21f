/*
 * Sits between the screens and the calculator. It hands BaguaOfflineCalendarData an asset reader,
 * loads the region list, and answers the reverse question of which birth times give a wanted set
 * of pillars. init must run before any term data is read, and findReverseMatches calls it itself.
 * The reverse search only proposes candidate times from the term data;
 * BaguaBaziCalculator.calculate always decides each match. Its results therefore follow the
 * calculator's rules for day boundaries, the 子 hour and true solar time.
 */
package com.weltara.bazipbyjinbazi.bagua

import android.content.Context
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.roundToLong
import org.json.JSONArray

/**
 * Entry points the screens share: calendar data set-up, defaults, regions and pillar lookups.
 */
object BaguaQueryTool {
    /**
     * Once this is set, later init calls keep the first context's asset reader.
     */
    private var initialized = false
    private val stems = BaguaBaziCalculator.stems
    private val branches = "子丑寅卯辰巳午未申酉戌亥"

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
        // Expects an array of provinces, each with name, longitude and a cities array. A missing
        // key or a malformed file throws JSONException to the caller.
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
                    // Each city carries its province's name.
                    BaguaCity(name, city.getString("name"), city.getDouble("longitude"))
                },
            )
        }
    }

    /**
     * The six pillars of the sixty-pillar cycle that carry stem, in cycle order.
     */
    fun validPillarsForStem(stem: String): List<String> {
        // Position i pairs stem i % 10 with branch i % 12, so only like-parity pairs appear and
        // each stem occurs six times: 甲 gives 甲子, 甲戌, 甲申, 甲午, 甲辰, 甲寅.
        return (0 until 60).map { "${stems[it % 10]}${branches[it % 12]}" }.filter { it.startsWith(stem) }
    }

    /**
     * Clock times that calculate accepts (1940 to the end of 农历2040) whose chart has exactly
     * targets (year, month, day, hour pillars), one per two-hour slot, in time order. The search
     * runs in solar time: the 立春 years with the year pillar, that year's month opened by the month
     * pillar's 节, the day in it with the day pillar, then the hour's slot; the slot's middle, moved
     * back to clock time, is confirmed by calculate.
     */
    fun findReverseMatches(
        context: Context,
        targets: List<String>,
        trueSolar: Boolean,
        longitude: Double,
    ): List<BaguaReverseMatchSummary> {
        init(context)
        // Cycle positions (甲子 = 0); a stem and branch of unlike parity never pair.
        val pairs = targets.map { stems.indexOf(it.take(1)) to branches.indexOf(it.drop(1)) }
        // Anything but four two-character pillars with a known stem and branch of like parity
        // yields no matches.
        if (targets.size != 4 || targets.any { it.length != 2 } || pairs.any { (s, b) -> s < 0 || b < 0 || s % 2 != b % 2 }) {
            return emptyList()
        }
        val (year, month, day, hour) = pairs.map { (s, b) -> BaguaBaziCalculator.sixty(s, b) }
        // 五虎遁 and 五鼠遁 fix the month and hour stems; any other stem never occurs.
        val monthStep = (month % 12 + 10) % 12
        // The hour check is 五鼠遁 on the day stem. day % 5 equals the day stem % 5 because 10 is a
        // multiple of 5.
        if (stems[month % 10] != BaguaBaziCalculator.tigerStem(year % 10, month % 12) || hour % 10 != (day % 5 * 2 + hour % 12) % 10) {
            return emptyList()
        }
        val jie = BaguaBaziCalculator.jie
        val dayZero = LocalDate.of(1949, 10, 1)
        val matches = mutableListOf<BaguaReverseMatchSummary>()
        // Candidate years share the year pillar's cycle position. 1939 is included because its 立春
        // year runs into January 1940, which calculate accepts. Years that calculate rejects drop
        // out in the runCatching below.
        for (y in (1939..2040).filter { Math.floorMod(it - 4, 60) == year }) {
            val liChun = BaguaOfflineCalendarData.nextNamed(setOf("立春"), LocalDateTime.of(y, 1, 1, 0, 0)) ?: continue
            val start = if (monthStep == 0) liChun.time else BaguaOfflineCalendarData.nextNamed(setOf(jie[monthStep]), liChun.time)?.time ?: continue
            val end = BaguaOfflineCalendarData.nextNamed(jie.toSet(), start)?.time ?: continue
            // A month is shorter than sixty days, so at most one date in it has the day pillar;
            // its slot may begin at 23:00 the evening before.
            val date = start.toLocalDate().let { it.plusDays(Math.floorMod(day - ChronoUnit.DAYS.between(dayZero, it), 60L)) }
            // The slot starts 2 × branch − 1 hours after midnight. 子 starts at 23:00 the evening
            // before, which calculate counts as the next day, and 丑 starts at 01:00.
            val slot = date.atStartOfDay().plusHours(2L * (hour % 12) - 1)
            // Clipping to the month keeps the candidate on the right side of a 节 that falls inside
            // the slot. An empty overlap means this month has no such hour.
            val from = maxOf(slot, start)
            val to = minOf(slot.plusHours(2), end)
            if (!from.isBefore(to)) continue
            // The midpoint lies furthest from both edges, which leaves room for rounding to the
            // minute and for the equation-of-time estimate.
            val middle = clockTimeOf(from.plusSeconds(Duration.between(from, to).seconds / 2), trueSolar, longitude)
                .truncatedTo(ChronoUnit.MINUTES)
            // A slot that a 节 cuts to a minute or two may hold its only whole minute just after the middle.
            val clock = listOf(middle, middle.plusMinutes(1)).firstOrNull { time ->
                runCatching { BaguaBaziCalculator.calculate(time, "男", longitude, trueSolar).pillars.map { it.text } == targets }
                    .getOrDefault(false)
            } ?: continue
            // Each candidate year adds at most one match, so matches come in year order.
            matches += BaguaReverseMatchSummary(
                display = clock.format(DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")),
                timeText = clock.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                pillarsText = targets.joinToString(" "),
            )
        }
        return matches
    }

    /** The clock time whose true solar time is solar; the equation of time is read on the clock's day. */
    private fun clockTimeOf(solar: LocalDateTime, trueSolar: Boolean, longitude: Double): LocalDateTime {
        if (!trueSolar) return solar
        // Reverses solarTimeOf. It takes off the longitude shift to get mean time, estimates the
        // clock time with the equation of time read there, then reads the equation again at that
        // estimate, because solarTimeOf reads it at the clock time.
        val mean = solar.minusSeconds(((longitude - 120) * 240).roundToLong())
        val guess = mean.minusSeconds(BaguaOfflineCalendarData.equationOfTimeSeconds(mean))
        return mean.minusSeconds(BaguaOfflineCalendarData.equationOfTimeSeconds(guess))
    }
}

/*
 * Turns a birth time into a four-pillar chart and a 紫微 chart. Both start by moving the clock time
 * to true solar time when asked. They then work on stems, branches and elements as small indexes
 * into the shared lists, and read the names back only for the result. calculate takes the year and
 * month from the 立春 and 节 that BaguaOfflineCalendarData finds, counts the day from a fixed epoch
 * and takes the hour from the clock. Every other figure (strength, palaces, luck periods, stars)
 * comes from those four index pairs. The lunar figures come from the lunar library's conversion of
 * the same solar time.
 */
package com.weltara.bazipbyjinbazi.bagua

import com.nlf.calendar.Solar
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Four-pillar charts. Solar terms come from BaguaOfflineCalendarData only, lunar dates from
 * cn.6tail:lunar; stems, branches and elements are handled as indexes into the lists below.
 */
object BaguaBaziCalculator {
    /**
     * Even indexes are yang stems and odd ones are yin. index / 2 is the stem's element in
     * elements, so 甲乙 give 0 (木) and 庚辛 give 3 (金). BaguaQueryTool reads this same list.
     */
    val stems = listOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
    private val branches = listOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    /**
     * The order matters: element e produces (e + 1) % 5 and controls (e + 2) % 5. tenGod, the
     * strength tally and the compatibility screen all rely on it.
     */
    private val elements = listOf("木", "火", "土", "金", "水")
    /**
     * The element index of each branch, indexed from 子 like branches.
     */
    private val branchElements = listOf(4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4)
    private val labels = listOf("年柱", "月柱", "日柱", "时柱")

    /** The twelve 节 from 立春; the n-th opens the month of branch n + 2 (寅). */
    internal val jie = listOf("立春", "惊蛰", "清明", "立夏", "芒种", "小暑", "立秋", "白露", "寒露", "立冬", "大雪", "小寒")
    /**
     * Five pairs by the stem's relation to the day stem (same, produced, controlled, controlling,
     * producing), with the same-polarity name first in each pair.
     */
    private val tenGods = "比肩 劫财 食神 伤官 偏财 正财 七杀 正官 偏印 正印".split(" ")
    /**
     * The cycle that stage walks, starting from a stem's 长生 branch.
     */
    private val stages = "长生 沐浴 冠带 临官 帝旺 衰 病 死 墓 绝 胎 养".split(" ")

    /** Branch of each stem's 长生: yang stems go forward from it, yin stems backward. */
    private val changShengStart = listOf(11, 6, 2, 9, 2, 9, 5, 0, 8, 3)

    /** Hidden stems per branch, main qi first. */
    private val hiddenStems = "癸 己癸辛 甲丙戊 乙 戊乙癸 丙庚戊 丁己 己丁乙 庚壬戊 辛 戊辛丁 壬甲".split(" ")
        .map { text -> text.map { stems.indexOf(it.toString()) } }

    /** 人元司令分野: stem and its days from the month's 节, per branch. */
    private val siLing = listOf(
        "壬10癸20", "癸9辛3己18", "戊7丙7甲16", "甲10乙20", "乙9癸3戊18", "戊5庚9丙16",
        "丙10己9丁11", "丁9乙3己18", "戊10壬3庚17", "庚10辛20", "辛9丁3戊18", "戊7甲5壬18",
    )

    /** Na yin per pair of the sixty 干支, from 甲子乙丑. */
    private val naYin = ("海中金 炉中火 大林木 路旁土 剑锋金 山头火 涧下水 城头土 白蜡金 杨柳木 泉中水 屋上土 霹雳火 松柏木 长流水 " +
        "沙中金 山下火 平地木 壁上土 金箔金 覆灯火 天河水 大驿土 钗钏金 桑柘木 大溪水 沙中土 天上火 石榴木 大海水").split(" ")

    /** 称骨 weights in 钱: the sixty lunar years from 甲子, lunar months, lunar days, hour branches. */
    private val chenGuYear = listOf(
        12, 9, 6, 7, 12, 5, 9, 8, 7, 8, 15, 9, 16, 8, 8, 19, 12, 6, 8, 7, 5, 15, 6, 16, 15, 7, 9, 12, 10, 7,
        15, 6, 5, 14, 14, 9, 7, 7, 9, 12, 8, 7, 13, 5, 14, 5, 9, 17, 5, 7, 12, 8, 8, 6, 19, 6, 8, 16, 10, 6,
    )
    private val chenGuMonth = listOf(6, 7, 18, 9, 5, 16, 9, 15, 18, 8, 9, 5)
    private val chenGuDay = listOf(
        5, 10, 8, 15, 16, 15, 8, 16, 8, 16, 9, 17, 8, 17, 10, 8, 9, 18, 5, 15, 10, 9, 8, 9, 15, 18, 7, 8, 16, 6,
    )
    private val chenGuHour = listOf(16, 6, 7, 10, 9, 16, 10, 8, 8, 9, 6, 6)

    /**
     * Throws IllegalArgumentException outside 1940 to the end of 农历2040 (2041-01-31, the date dialog's
     * last lunar year), IllegalStateException without term data.
     */
    fun calculate(birthTime: LocalDateTime, gender: String, longitude: Double, trueSolar: Boolean): BaguaBaziChart {
        require(birthTime.year >= 1940 && birthTime < LocalDateTime.of(2041, 2, 1, 0, 0)) { "出生时间须在1940年至2040年之间" }
        val male = gender == "男"
        val time = solarTimeOf(birthTime, longitude, trueSolar)
        // The year pillar turns at 立春, not at 1 January, so the year comes from the latest 立春 that
        // previousNamed finds for the solar time. The latest 节 fixes the month, and the following
        // 节 is needed for forward luck periods.
        val liChun = checkNotNull(BaguaOfflineCalendarData.previousNamed(setOf("立春"), time)) { "缺少节气数据" }
        val monthJie = checkNotNull(BaguaOfflineCalendarData.previousNamed(jie.toSet(), time)) { "缺少节气数据" }
        val nextJie = checkNotNull(BaguaOfflineCalendarData.nextNamed(jie.toSet(), time)) { "缺少节气数据" }

        val year = liChun.time.year
        // 1984 gives 1980, whose floorMod by 10 and by 12 are both 0, so 甲子. A birth in January
        // 1984 before 立春 reads the 1983 立春 and gets 癸亥.
        val ys = Math.floorMod(year - 4, 10)
        val yb = Math.floorMod(year - 4, 12)
        val monthStep = jie.indexOf(monthJie.name)
        // 五虎遁: the 寅 month stem is 2 × (year stem % 5) + 2, and each later 节 adds one. A 甲 year
        // (ys 0) opens at 丙寅, and monthStep 11 (小寒) gives stem 13 % 10 = 3 (丁) with branch 丑.
        val ms = (ys % 5 * 2 + 2 + monthStep) % 10
        val mb = (monthStep + 2) % 12
        // The day cycle counts whole days from the epoch date, which the code treats as 甲子 (count
        // 0 gives ds = db = 0). From 23:00 the next day's pillar is used, because the 子 hour opens
        // the new day. floorMod keeps days before the epoch in range.
        val dayCount = ChronoUnit.DAYS.between(LocalDate.of(1949, 10, 1), time.toLocalDate()) + if (time.hour == 23) 1 else 0
        val ds = Math.floorMod(dayCount, 10)
        val db = Math.floorMod(dayCount, 12)
        val hb = hourBranchIndex(time)
        // 五鼠遁: a 甲 or 己 day (ds % 5 = 0) takes 甲子 as its first hour, and each later hour branch
        // moves the stem on by one.
        val hs = (ds % 5 * 2 + hb) % 10
        val ganZhi = listOf(ys to yb, ms to mb, ds to db, hs to hb)

        // Ten gods are taken against the day stem ds, and the day pillar is labelled by gender
        // instead. kongWang gives the two branches left out of the pillar's ten-day group: for 甲子,
        // b − s = 0 gives 戌亥. Adding 22 keeps the sum non-negative, since b − s is never below −9.
        val pillars = ganZhi.mapIndexed { i, (s, b) ->
            BaguaBaziPillar(
                label = labels[i],
                stem = stems[s],
                branch = branches[b],
                naYin = naYinOf(stems[s] + branches[b]),
                tenGod = if (i == 2) (if (male) "元男" else "元女") else tenGod(ds, s),
                hiddenStems = hiddenStems[b].map { stems[it] },
                hiddenTenGods = hiddenStems[b].map { tenGod(ds, it) },
                kongWang = branches[(b - s + 22) % 12] + branches[(b - s + 23) % 12],
                changSheng = stage(ds, b),
                selfSeat = stage(s, b),
                stemElement = elements[s / 2],
                branchElement = elements[branchElements[b]],
            )
        }

        // Element tallies, by element index.
        val stemElements = ganZhi.map { it.first / 2 }
        val hiddenElements = ganZhi.flatMap { (_, b) -> hiddenStems[b].map { it / 2 } }
        val power = DoubleArray(5)
        stemElements.forEach { power[it] += 1.0 }
        // Each stem weighs 1. Hidden stems weigh 1.0, 0.5 and 0.3 by position, and double in the
        // month pillar, so a 寅 month adds 2 to 木, 1 to 火 and 0.6 to 土.
        ganZhi.forEachIndexed { i, (_, b) ->
            hiddenStems[b].forEachIndexed { k, s -> power[s / 2] += listOf(1.0, 0.5, 0.3)[k] * if (i == 1) 2 else 1 }
        }
        fun countOf(list: List<Int>) = elements.indices.associate { elements[it] to list.count { e -> e == it }.toDouble() }
        val dm = ds / 2
        // The same party is the day master's element plus the element that produces it ((dm + 4) %
        // 5). At 50% or more the chart counts as strong.
        val samePercent = ((power[dm] + power[(dm + 4) % 5]) / power.sum() * 100).roundToInt()
        val strong = samePercent >= 50
        // A strong chart favours the two weakest of the elements it produces, controls and is
        // controlled by; ties keep that order because sortedBy is stable. A weak chart favours the
        // element that produces it, then itself.
        val favorable = if (strong) listOf(1, 2, 3).map { (dm + it) % 5 }.sortedBy { power[it] }.take(2) else listOf((dm + 4) % 5, dm)
        // The main hidden stem of the month branch names the pattern, and 比肩 and 劫财 get their own
        // names below.
        val monthGod = tenGod(ds, hiddenStems[mb][0])

        // The gua number comes from the 立春 year and runs 1 to 9, with 0 read as 9. Number 5 has no
        // trigram, so it becomes 坤 for men and 艮 for women. A man of the 1990 立春 year gets
        // floorMod(−89, 9) = 1, which is 坎.
        val gua = Math.floorMod(if (male) 1 - (year - 1900) else 5 + (year - 1900), 9).let { if (it == 0) 9 else it }
        val guaName = if (gua == 5) (if (male) "坤" else "艮") else "坎坤震巽 乾兑艮离"[gua - 1].toString()

        val solar = Solar.fromYmdHms(time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute, time.second)
        val lunar = solar.lunar
        val lunarYear = lunar.yearInGanZhi
        // 称骨 uses the lunar library's year, which turns at the lunar new year and can differ from
        // the 立春-based year pillar. A leap month weighs as its ordinary month, and the sum in 钱 is
        // shown divided by 10.
        val chenGu = chenGuYear[sixty(stems.indexOf(lunarYear.take(1)), branches.indexOf(lunarYear.drop(1)))] +
            chenGuMonth[abs(lunar.month) - 1] + chenGuDay[lunar.day - 1] + chenGuHour[hb]

        // Palace stems by 五虎遁 from the year stem, 寅 first.
        fun palace(b: Int) = tigerStem(ys, b) + branches[b]
        fun withNaYin(gz: String) = "$gz（${naYinOf(gz)}）"
        // 命宫 counts back from the month and hour branches and 身宫 counts forward. A 寅 month (mb 2)
        // with a 子 hour puts 命宫 at floorMod(3, 12) = 卯.
        val mingGong = palace(Math.floorMod(5 - mb - hb, 12))
        val shenGong = palace((mb + hb + 1) % 12)
        // 胎元 is the month pillar moved on by one stem and three branches. 胎息 pairs the day stem
        // moved on by five with branch (13 − db) % 12, which stays positive for every db.
        val taiYuan = stems[(ms + 1) % 10] + branches[(mb + 3) % 12]
        val taiXi = stems[(ds + 5) % 10] + branches[(13 - db) % 12]

        // 起运: 3 days = 1 year, so 12 minutes of real time make one day (720 s).
        val forward = (ys % 2 == 0) == male
        // Every 720 s of the gap counts as one day of age, with 360-day years of 30-day months. A
        // 15-day gap is 1 296 000 s, or 1800 days, which gives 5 years, 0 months and 0 days.
        val spanDays = abs(Duration.between(time, if (forward) nextJie.time else monthJie.time).seconds) / 720
        val qiYears = (spanDays / 360).toInt()
        val qiMonths = (spanDays % 360 / 30).toInt()
        val qiDays = (spanDays % 30).toInt()
        // 交运 is counted from the clock birth date, not from the solar time.
        val jiaoYun = birthTime.toLocalDate().plusYears(qiYears.toLong()).plusMonths(qiMonths.toLong()).plusDays(qiDays.toLong())
        // Eight ten-year periods step the month pillar by one 干支 each, forward or backward. 流年
        // take plain calendar years through yearGanZhi.
        val daYun = (1..8).map { i ->
            val step = if (forward) i else -i
            val startYear = jiaoYun.year + 10 * (i - 1)
            BaguaDaYunItem(
                index = i,
                text = stems[Math.floorMod(ms + step, 10)] + branches[Math.floorMod(mb + step, 12)],
                startAge = qiYears + 10 * (i - 1),
                endAge = qiYears + 10 * (i - 1) + 9,
                startYear = startYear,
                liuNian = (startYear until startYear + 10).map { it to yearGanZhi(it) },
            )
        }

        // The 禄 branch for each day stem, indexed like stems; 羊刃 is the branch after it.
        val lu = listOf(2, 3, 5, 6, 5, 6, 8, 9, 11, 0)[ds]
        val shenSha = buildList {
            // Adds one entry for each pillar whose branch is in targets, so one star can appear on
            // several pillars.
            fun mark(name: String, targets: String) = ganZhi.forEachIndexed { i, (_, b) ->
                if (branches[b] in targets) add("$name（${labels[i]}）")
            }
            mark("天乙贵人", listOf("丑未", "子申", "亥酉", "亥酉", "丑未", "子申", "丑未", "寅午", "卯巳", "卯巳")[ds])
            mark("文昌", "巳午申酉申酉亥子寅卯"[ds].toString())
            mark("禄神", branches[lu])
            mark("羊刃", branches[(lu + 1) % 12])
            for ((name, table) in listOf("驿马" to "寅亥申巳", "桃花" to "酉午卯子", "华盖" to "辰丑戌未")) {
                // Branch index % 4 is the same for all three branches of a 三合 group (申子辰 all give
                // 0), so one four-letter table serves both the year branch and the day branch.
                mark(name, "${table[yb % 4]}${table[db % 4]}")
            }
        }

        val (currentJieQi, nextJieQi) = BaguaOfflineCalendarData.jieQiAround(time)
        return BaguaBaziChart(
            birthTime = birthTime,
            solarTime = time,
            gender = gender,
            longitude = longitude,
            pillars = pillars,
            zodiac = "鼠牛虎兔龙蛇马羊猴鸡狗猪"[yb].toString(),
            dayMaster = stems[ds],
            dayMasterElement = elements[dm],
            yinYangReference = (if (ys % 2 == 0) "阳" else "阴") + (if (male) "男" else "女"),
            elementCounts = countOf(stemElements + ganZhi.map { branchElements[it.second] }),
            elementCountsWithHidden = countOf(stemElements + hiddenElements),
            elementPower = elements.indices.associate { elements[it] to (power[it] * 10).roundToInt() / 10.0 },
            elementTenGods = elements.indices.associate { elements[it] to listOf("比劫", "食伤", "财才", "官杀", "印枭")[(it - dm + 5) % 5] },
            samePartyPercent = samePercent,
            otherPartyPercent = 100 - samePercent,
            favorableElements = favorable.joinToString("、") { elements[it] },
            strength = if (strong) "身强" else "身弱",
            pattern = when (monthGod) {
                "比肩" -> "建禄格"
                "劫财" -> "羊刃格"
                else -> monthGod + "格"
            },
            renYuanSiLing = siLingStem(mb, Duration.between(monthJie.time, time).seconds / 86400.0).let { it + elements[stems.indexOf(it) / 2] },
            mingGua = "${guaName}卦（${if (guaName in "坎离震巽") "东四命" else "西四命"}）",
            xingXiu = lunar.xiu + lunar.zheng + lunar.animal,
            chenGuWeight = chenGu / 10.0,
            lifePalace = withNaYin(mingGong),
            bodyPalace = withNaYin(shenGong),
            fetalOrigin = withNaYin(taiYuan),
            fetalBreath = withNaYin(taiXi),
            daYunForward = forward,
            qiYunAge = qiYears,
            qiYunText = "出生后${qiYears}年${qiMonths}个月${qiDays}天起运",
            jiaoYunText = "${jiaoYun.year}年${jiaoYun.monthValue}月${jiaoYun.dayOfMonth}日交运",
            lunar = BaguaLunarInfo(
                year = lunar.year,
                month = abs(lunar.month),
                day = lunar.day,
                leap = lunar.month < 0,
                gzYear = lunarYear,
                gzMonth = lunar.monthInGanZhi,
                gzDay = lunar.dayInGanZhi,
                astro = solar.xingZuo + "座",
            ),
            currentJieQi = currentJieQi,
            nextJieQi = nextJieQi,
            mingGong = mingGong,
            shenGong = shenGong,
            taiYuan = taiYuan,
            taiXi = taiXi,
            daYun = daYun,
            shenSha = shenSha,
        )
    }

    /**
     * Palaces take these names from 命宫 backward, one branch each.
     */
    private val palaceNames = listOf("命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母")
    /**
     * Keyed by the last character of a 纳音 name.
     */
    private val bureauNumbers = mapOf('水' to 2, '木' to 3, '金' to 4, '土' to 5, '火' to 6)
    private val bureauNames = mapOf(2 to "水二局", 3 to "木三局", 4 to "金四局", 5 to "土五局", 6 to "火六局")

    /** Offsets from 紫微 (going back) and from 天府 (going forward). */
    private val ziWeiGroup = listOf("紫微" to 0, "天机" to -1, "太阳" to -3, "武曲" to -4, "天同" to -5, "廉贞" to -8)
    private val tianFuGroup = listOf(
        "天府" to 0, "太阴" to 1, "贪狼" to 2, "巨门" to 3, "天相" to 4, "天梁" to 5, "七杀" to 6, "破军" to 10,
    )

    /** 命主 by 命宫 branch, 身主 by year branch, both indexed from 子. */
    private val mingStars = listOf("贪狼", "巨门", "禄存", "文曲", "廉贞", "武曲", "破军", "武曲", "廉贞", "文曲", "禄存", "巨门")
    private val bodyStars = listOf("火星", "天相", "天梁", "天同", "文昌", "天机", "火星", "天相", "天梁", "天同", "文昌", "天机")

    /** 化禄 化权 化科 化忌 by year stem. */
    private val siHuaNames = listOf("化禄", "化权", "化科", "化忌")
    private val siHuaStars = listOf(
        "廉贞 破军 武曲 太阳", "天机 天梁 紫微 太阴", "天同 天机 文昌 廉贞", "太阴 天同 天机 巨门", "贪狼 太阴 右弼 天机",
        "武曲 贪狼 天梁 文曲", "太阳 武曲 太阴 天同", "巨门 太阳 文曲 文昌", "天梁 紫微 左辅 武曲", "破军 巨门 太阴 贪狼",
    ).map { it.split(" ") }
    /**
     * calculateZiwei turns each group's branches into palace names through nameAt.
     */
    private val sanHeBranches = listOf("申子辰", "亥卯未", "寅午戌", "巳酉丑")

    /**
     * Uses the lunar date of the (true) solar time's calendar day; a leap month counts as its
     * month. Branch positions below are indices from 子.
     */
    fun calculateZiwei(birthTime: LocalDateTime, gender: String, longitude: Double, trueSolar: Boolean): BaguaZiweiChart {
        val time = solarTimeOf(birthTime, longitude, trueSolar)
        val lunar = Solar.fromYmdHms(time.year, time.monthValue, time.dayOfMonth, time.hour, time.minute, time.second).lunar
        val yearGanZhi = lunar.yearInGanZhi
        val yearStem = stems.indexOf(yearGanZhi.take(1))
        val month = abs(lunar.month)
        val hour = hourBranchIndex(time)
        // Both palaces start at 寅 (2) and move one branch per lunar month. 命宫 then goes back by
        // the hour branch and 身宫 goes forward, so month 1 at the 子 hour puts both at 寅.
        val ming = Math.floorMod(2 + month - 1 - hour, 12)
        val body = Math.floorMod(2 + month - 1 + hour, 12)
        val mingGanZhi = tigerStem(yearStem, ming) + branches[ming]
        // The bureau is the element of the 纳音 of the 命宫 干支, so a name ending in 金 gives 4. Every
        // 纳音 name ends in one of the five keys, so getValue finds it.
        val bureau = bureauNumbers.getValue(naYinOf(mingGanZhi).last())

        val stars = List(12) { mutableListOf<String>() }
        fun place(star: String, branch: Int) = stars[Math.floorMod(branch, 12)].add(star)
        // 紫微: the smallest quotient q with q × bureau ≥ day, counted from 寅; the borrowed
        // remainder moves back when odd, forward when even.
        val quotient = (lunar.day + bureau - 1) / bureau
        val borrowed = quotient * bureau - lunar.day
        // Day 5 in bureau 3 gives quotient 2 and borrows 1, which is odd, so 2 + 2 − 1 − 1 = 2, 寅.
        // Day 6 borrows 0 and lands on 3, 卯.
        val ziWei = 2 + quotient - 1 + if (borrowed % 2 == 1) -borrowed else borrowed
        // 天府 mirrors 紫微 across the 寅–申 axis (卯 mirrors to 丑). The result can fall outside 0..11,
        // and place wraps it with floorMod.
        val tianFu = 4 - ziWei
        ziWeiGroup.forEach { (star, offset) -> place(star, ziWei + offset) }
        tianFuGroup.forEach { (star, offset) -> place(star, tianFu + offset) }
        // 左辅 moves forward from 辰 by lunar month and 右弼 moves back from 戌. 文昌 moves back from 戌
        // and 文曲 forward from 辰 by hour branch.
        place("左辅", 4 + month - 1)
        place("右弼", 10 - (month - 1))
        place("文昌", 10 - hour)
        place("文曲", 4 + hour)

        // Maps each 化 name to the star that the year stem gives it. A palace lists star + 化 for
        // every 化 its stars carry.
        val siHua = siHuaNames.zip(siHuaStars[yearStem]).toMap()
        // Palace names run backward from 命宫, and each palace's stem follows 五虎遁 from the year
        // stem.
        val palaces = palaceNames.mapIndexed { index, name ->
            val branch = Math.floorMod(ming - index, 12)
            BaguaZiweiPalace(
                name = name,
                branch = branches[branch],
                heavenlyStem = tigerStem(yearStem, branch),
                stars = stars[branch].toList(),
                transformations = stars[branch].flatMap { star -> siHua.filterValues { it == star }.keys.map { star + it } },
            )
        }
        // Maps a branch character to its palace name, for 身宫 and the 三合 groups.
        val nameAt = palaces.associate { it.branch to it.name }
        return BaguaZiweiChart(
            birthTime = birthTime,
            gender = gender,
            yearGanZhi = yearGanZhi,
            mingPalace = mingGanZhi,
            bodyPalace = nameAt.getValue(branches[body]),
            fiveElementsBureau = bureauNames.getValue(bureau),
            mingStar = mingStars[ming],
            bodyStar = bodyStars[branches.indexOf(yearGanZhi.substring(1))],
            palaces = palaces,
            siHua = siHua,
            sanHeGroups = sanHeBranches.map { group -> group.map { nameAt.getValue(it.toString()) } },
        )
    }

    /**
     * Clock time at 120°E shifts by 240 s per degree of longitude, then the equation of time is
     * added. At 106.55° the shift is −13.45 × 240 = −3228 s before that correction.
     */
    private fun solarTimeOf(birthTime: LocalDateTime, longitude: Double, trueSolar: Boolean): LocalDateTime {
        if (!trueSolar) return birthTime
        val seconds = ((longitude - 120) * 240).roundToLong() + BaguaOfflineCalendarData.equationOfTimeSeconds(birthTime)
        return birthTime.plusSeconds(seconds)
    }

    /** 五虎遁: the stem at branch counted from the 寅 of the year stem (甲己 → 丙寅, …); 子 and 丑 follow 亥. */
    internal fun tigerStem(yearStem: Int, branch: Int) = stems[(yearStem % 5 * 2 + 2 + Math.floorMod(branch - 2, 12)) % 10]

    /**
     * Each 纳音 covers two consecutive 干支, so the cycle position is halved: 甲子 and 乙丑 both give
     * index 0.
     */
    private fun naYinOf(ganZhi: String): String =
        naYin[sixty(stems.indexOf(ganZhi.take(1)), branches.indexOf(ganZhi.drop(1))) / 2]

    /** 23:00–1:00 is 子 (0), 1:00–3:00 丑 (1), and so on. */
    private fun hourBranchIndex(time: LocalDateTime): Int = (time.hour + 1) / 2 % 12

    /** Position of a stem and branch pair in the sixty-day cycle, 甲子 = 0. */
    internal fun sixty(stem: Int, branch: Int) = Math.floorMod(6 * stem - 5 * branch, 60)

    /**
     * Uses the calendar year with no 立春 boundary, for 流年 labels; 1984 gives 甲子.
     */
    private fun yearGanZhi(year: Int) = stems[Math.floorMod(year - 4, 10)] + branches[Math.floorMod(year - 4, 12)]

    /**
     * The element distance from the day stem picks the pair, and shared polarity picks its first
     * name. A 庚 stem on a 甲 day is 3 elements on, giving index 6, 七杀.
     */
    private fun tenGod(dayStem: Int, stem: Int): String =
        tenGods[(stem / 2 - dayStem / 2 + 5) % 5 * 2 + if (stem % 2 == dayStem % 2) 0 else 1]

    /**
     * 甲 starts at 亥, so on 子 it is one step forward, 沐浴.
     */
    private fun stage(stem: Int, branch: Int): String {
        val start = changShengStart[stem]
        return stages[if (stem % 2 == 0) (branch - start + 12) % 12 else (start - branch + 12) % 12]
    }

    /** The stem in command once [days] have passed since the 节; the last stem keeps any overflow. */
    private fun siLingStem(branch: Int, days: Double): String {
        // For 子, "壬10癸20" becomes (壬, 10), (癸, 20). At 12.5 days the first end, 10, is passed but
        // 30 is not, so the answer is 癸.
        val parts = Regex("(\\D)(\\d+)").findAll(siLing[branch]).map { it.groupValues[1] to it.groupValues[2].toInt() }.toList()
        var end = 0
        return parts.firstOrNull { (_, length) -> end += length; days < end }?.first ?: parts.last().first
    }
}

/*
 * Draws a reading from BaguaSessionStore into the fragment's containers, either as a 八字 chart
 * split over tabs or as a 紫微 chart. Two fields hold the screen state, showZiwei and selectedTab.
 * Every click changes that state and calls render, which clears tabContainer and contentContainer
 * and rebuilds them. The session getter reads the store on each access, so picking a session from
 * the multi-chart bar takes effect by updating resultIndex and currentResult and rendering again.
 * showBazi, showZiwei, add, cells and tab only build views; render decides which chart appears.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziPillar
import com.weltara.bazipbyjinbazi.bagua.BaguaZiweiChart
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentFluiddawnBinding
import com.ybkj.uibase.base.BaseFragment
import java.time.format.DateTimeFormatter

/**
 * Shows BaguaSessionStore.resultSessions[resultIndex] (or currentResult when the list is empty):
 * the 八字 chart in tabs, or the 紫微 chart.
 */
open class BaguaResultFragment : BaseFragment<LayoutBaFragmentFluiddawnBinding>() {
    /**
     * Starts from the session's mode and is flipped by the chart switcher or by picking another
     * session.
     */
    private var showZiwei = false
    /**
     * Index of the 八字 tab shown; it is kept when switching sessions. It never becomes 4, because
     * that tab opens another screen instead.
     */
    private var selectedTab = 0

    /**
     * Falls back to currentResult when resultIndex is outside resultSessions, for example when the
     * list is empty; null when both are missing.
     */
    private val session: BaguaSessionStore.BaguaResultSession?
        get() = BaguaSessionStore.resultSessions.getOrNull(BaguaSessionStore.resultIndex) ?: BaguaSessionStore.currentResult

    override fun onFragmentCreated() {
        // A session saved as 紫微斗数 opens on the 紫微 chart; any other mode opens on 八字.
        showZiwei = session?.mode == "紫微斗数"
        mViewBinding.chartBazi.setOnClickListener { showZiwei = false; render() }
        mViewBinding.chartZiwei.setOnClickListener { showZiwei = true; render() }
        render()
    }

    private fun render() {
        val current = session
        val sessions = BaguaSessionStore.resultSessions
        with(mViewBinding) {
            titleLayout.setTitle(current?.name ?: "排盘结果")
            // The 八字/紫微 switcher appears only when the session asks for it.
            chartSwitcher.visibility = if (current?.showChartSwitcher == true) View.VISIBLE else View.GONE
            chartBazi.isSelected = !showZiwei
            chartZiwei.isSelected = showZiwei
            // The session bar appears only with two or more sessions; with one session it is
            // hidden and left empty.
            multiChartSwitcher.visibility = if (sessions.size > 1) View.VISIBLE else View.GONE
            multiChartTabContainer.removeAllViews()
            if (sessions.size > 1) sessions.forEachIndexed { index, item ->
                multiChartTabContainer.addView(tab(item.name, index == BaguaSessionStore.resultIndex, true) {
                    BaguaSessionStore.resultIndex = index
                    BaguaSessionStore.currentResult = item
                    showZiwei = item.mode == "紫微斗数"
                    render()
                })
            }
            // Both containers are cleared on every render, so the show methods can append without
            // checking what is already there.
            tabContainer.removeAllViews()
            contentContainer.removeAllViews()
        }
        val ziwei = current?.ziweiChart
        val bazi = current?.baziChart
        when {
            // 紫微 is shown when requested, or when the session has no 八字 chart. With showZiwei
            // false and only a ziweiChart, 紫微 still shows; with neither chart, the placeholder
            // section appears.
            ziwei != null && (showZiwei || bazi == null) -> showZiwei(ziwei)
            bazi != null -> showBazi(current, bazi)
            else -> add(BaguaLegacyUi.section(requireContext(), "暂无排盘结果", listOf("请先返回完成排盘。")))
        }
    }

    private fun showBazi(current: BaguaSessionStore.BaguaResultSession, chart: BaguaBaziChart) {
        // Five equal-width tabs (width 0, weight 1, height wrap_content). The fifth opens
        // BaguaGanZhiTipFragment and leaves selectedTab unchanged.
        listOf("基本信息", "基本排盘", "专业细盘", "大运流年", "干支图").forEachIndexed { index, label ->
            mViewBinding.tabContainer.addView(tab(label, index == selectedTab, false) {
                if (index == 4) BaguaGanZhiTipFragment.start(this) else { selectedTab = index; render() }
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        val context = requireContext()
        when (selectedTab) {
            0 -> {
                add(BaguaLegacyUi.resultTitle(context, "${current.name}（${chart.gender}）"))
                val lunar = chart.lunar
                // listOfNotNull drops the lunar, star-sign and solar-term lines when that data is
                // null.
                add(BaguaLegacyUi.section(context, "基本信息", listOfNotNull(
                    "八字：" + chart.pillars.joinToString(" ") { it.text },
                    BaguaLegacyUi.formatMultiTime(chart.birthTime),
                    "出生地：${current.cityDisplay}（东经${chart.longitude}°）",
                    if (current.trueSolar) "真太阳时：" + chart.solarTime.format(clock) else "真太阳时：未使用",
                    lunar?.let { "农历：${it.gzYear}年${if (it.leap) "闰" else ""}${it.month}月${it.day}日（${it.gzMonth}月 ${it.gzDay}日）" },
                    lunar?.let { "星座：${it.astro}" },
                    "生肖：${chart.zodiac}　${chart.yinYangReference}",
                    chart.currentJieQi?.let { "节气：${it.name} ${it.time.format(clock)}" },
                    chart.nextJieQi?.let { "下一节气：${it.name} ${it.time.format(clock)}" },
                )))
                add(BaguaLegacyUi.section(context, "命局", listOf(
                    "日主：${chart.dayMaster}（${chart.dayMasterElement}）　${chart.strength}",
                    "同党 ${chart.samePartyPercent}%　异党 ${chart.otherPartyPercent}%",
                    "喜用：${chart.favorableElements}",
                    "格局：${chart.pattern}　人元司令：${chart.renYuanSiLing}",
                    "命卦：${chart.mingGua}",
                    "星宿：${chart.xingXiu}　称骨：${number(chart.chenGuWeight)}两",
                )))
            }
            1 -> add(BaguaLegacyUi.card(context).apply {
                val pillars = chart.pillars
                // Each row is the title cell followed by one cell per pillar; the 天干 and 地支 rows
                // use large text.
                fun row(title: String, value: (BaguaBaziPillar) -> String) =
                    addView(cells(listOf(title) + pillars.map(value), title == "天干" || title == "地支"))
                // Header row: an empty title cell over the pillar labels.
                row("") { it.label }
                row("十神") { it.tenGod }
                row("天干") { it.stem }
                row("地支") { it.branch }
                row("藏干") { it.hiddenStems.joinToString("\n") }
                row("副星") { it.hiddenTenGods.joinToString("\n") }
                row("纳音") { it.naYin }
                row("空亡") { it.kongWang }
                row("星运") { it.changSheng }
                row("自坐") { it.selfSeat }
            })
            2 -> {
                // Renders a map as key and value pairs; for example, 木 2.0 and 火 1.5 give "木2
                // 火1.5".
                fun counts(map: Map<String, Double>) = map.entries.joinToString(" ") { "${it.key}${number(it.value)}" }
                add(BaguaLegacyUi.section(context, "五行", listOf(
                    "五行个数：" + counts(chart.elementCounts),
                    "含藏干：" + counts(chart.elementCountsWithHidden),
                    "五行力量：" + counts(chart.elementPower),
                    "十神：" + chart.elementTenGods.entries.joinToString(" ") { "${it.key}${it.value}" },
                )))
                add(BaguaLegacyUi.section(context, "宫位", listOf(
                    "命宫：${chart.lifePalace}", "身宫：${chart.bodyPalace}",
                    "胎元：${chart.fetalOrigin}", "胎息：${chart.fetalBreath}",
                )))
                // An empty 神煞 list still shows a section containing 无.
                add(BaguaLegacyUi.section(context, "神煞", chart.shenSha.ifEmpty { listOf("无") }))
            }
            else -> {
                add(BaguaLegacyUi.section(context, "起运", listOf(
                    chart.qiYunText, chart.jiaoYunText, if (chart.daYunForward) "大运顺行" else "大运逆行",
                )))
                chart.daYun.forEach { item ->
                    add(BaguaLegacyUi.resultTitle(context, "第${item.index}步 ${item.text}　${item.startAge}-${item.endAge}岁　${item.startYear}年"))
                    // The flowing years of a step are laid out five per line.
                    add(BaguaLegacyUi.featureTextBlock(context, item.liuNian.chunked(5).map { years ->
                        years.joinToString("　") { "${it.first} ${it.second}" }
                    }))
                }
            }
        }
    }

    private fun showZiwei(chart: BaguaZiweiChart) {
        val context = requireContext()
        add(BaguaLegacyUi.section(context, "紫微斗数", listOf(
            BaguaLegacyUi.formatMultiTime(chart.birthTime) + "　" + chart.gender,
            "年干支：${chart.yearGanZhi}　五行局：${chart.fiveElementsBureau}",
            "命宫：${chart.mingPalace}　身宫：${chart.bodyPalace}",
            "命主：${chart.mingStar}　身主：${chart.bodyStar}",
            "四化：" + chart.siHua.entries.joinToString(" ") { "${it.value}${it.key}" },
            "三合：" + chart.sanHeGroups.joinToString("；") { it.joinToString("、") },
        )))
        // Palaces are placed three per row; a last row with fewer palaces still gives each one an
        // equal share of the width.
        chart.palaces.chunked(3).forEach { row ->
            add(LinearLayout(context).apply {
                row.forEach { palace ->
                    val lines = listOf(palace.heavenlyStem + palace.branch, palace.stars.joinToString("、").ifEmpty { "无主星" }) +
                        palace.transformations
                    // Height match_parent (-1) lets the palaces in one row stretch to the same
                    // height, with a 4dp gap after each.
                    addView(BaguaLegacyUi.section(context, palace.name, lines), LinearLayout.LayoutParams(0, -1, 1f).apply {
                        marginEnd = BaguaLegacyUi.dp(context, 4)
                    })
                }
            })
        }
    }

    /**
     * Every content block spans the full width with wrap_content height and a 10dp top margin.
     */
    private fun add(view: View) {
        mViewBinding.contentContainer.addView(view, LinearLayout.LayoutParams(-1, -2).apply {
            topMargin = BaguaLegacyUi.dp(requireContext(), 10)
        })
    }

    /**
     * One horizontal row of equal-width cells. Cell 0 is the title, drawn in the muted colour and
     * never enlarged.
     */
    private fun cells(values: List<String>, big: Boolean) = LinearLayout(requireContext()).apply {
        values.forEachIndexed { index, value ->
            addView(TextView(context).apply {
                text = value
                gravity = Gravity.CENTER
                textSize = if (big && index > 0) 22f else 14f
                setTextColor(if (index == 0) BaguaLegacyUi.muted else BaguaLegacyUi.dark)
                setPadding(0, BaguaLegacyUi.dp(context, 6), 0, BaguaLegacyUi.dp(context, 6))
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
    }

    /** A tab of tabContainer (indicator below when selected) or of the multi chart bar (background). */
    private fun tab(label: String, selected: Boolean, chart: Boolean, onClick: () -> Unit) = TextView(requireContext()).apply {
        val context = requireContext()
        text = label
        textSize = 14f
        isSingleLine = true
        gravity = Gravity.CENTER
        setTextColor(if (selected) BaguaLegacyUi.accent else BaguaLegacyUi.dark)
        val pad = BaguaLegacyUi.dp(context, if (chart) 16 else 4)
        setPadding(pad, BaguaLegacyUi.dp(context, 10), pad, BaguaLegacyUi.dp(context, 6))
        if (chart) background = if (selected) BaguaLegacyUi.chartSelectedBackground(context) else null
        else setCompoundDrawablesWithIntrinsicBounds(null, null, null, if (selected) BaguaLegacyUi.tabIndicator(context) else null)
        setOnClickListener { onClick() }
    }

    /**
     * One decimal place with a trailing .0 removed; for example, 3.0 gives "3" and 2.54 gives
     * "2.5".
     */
    private fun number(value: Double) = "%.1f".format(value).removeSuffix(".0")

    /**
     * Shared by the true-solar-time and solar-term lines, so both use the same minute-precision
     * format.
     */
    private val clock = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
}

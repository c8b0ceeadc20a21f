/*
 * Shows a bazi chart's four pillars in a hand-drawn view with four tabs: stem and branch
 * relations, flow between neighbouring pillars, palace meanings, and ten-god kinship terms. The
 * fragment picks a chart from BaguaSessionStore, builds the tab strip and swaps in a fresh
 * BaguaGanZhiTipView. Each tab click stores selectedTab and calls refreshContent again, so the
 * view is rebuilt and redrawn from that shared index. The relation helpers turn characters into
 * tips by testing which fixed two-character pairs are fully present in a list. The element helpers
 * map characters to the five elements and to their generating and overcoming cycles.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentMembergearBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

/**
 * Hosts the chart screen inside the binding's tab host and content container. All drawing happens
 * in the inner view, which reads the fragment's selectedTab.
 */
class BaguaGanZhiTipFragment : BaseFragment<LayoutBaFragmentMembergearBinding>() {

    /**
     * Index into the four tab labels (0 干支, 1 流通, 2 宫位, 3 六亲). buildTabs highlights it, and the
     * inner view's onDraw branches on it.
     */
    private var selectedTab = 0

    /**
     * Sets the title once, then shows whichever tab selectedTab holds, which is the first tab on
     * creation.
     */
    override fun onFragmentCreated() {
        mViewBinding.titleLayout.setTitle("智能干支提示图")
        refreshContent()
    }

    private fun refreshContent() {
        // Prefer the chart of the selected result session, fall back to the current result.
        val session = BaguaSessionStore.resultSessions.getOrNull(BaguaSessionStore.resultIndex)
        val chart = session?.baziChart ?: BaguaSessionStore.currentResult?.baziChart
        // Tabs are rebuilt on every refresh so that the highlighted background follows
        // selectedTab.
        buildTabs()
        // Clears the previous view before adding the new one, so the container holds only the view
        // added below.
        mViewBinding.contentContainer.removeAllViews()
        val view = if (chart == null) {
            createSectionView("暂无排盘结果", listOf("请先返回首页完成排盘。"))
        } else {
            createChartView(chart)
        }
        // The placeholder card wraps its content. The canvas view, which does not override
        // measuring, gets a fixed 900dp height that covers its lowest card (686dp top plus 92dp).
        mViewBinding.contentContainer.addView(view, if (chart == null) {
            createCardLayoutParams()
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(900))
        })
    }

    private fun buildTabs() {
        // The old tab strip is removed first; otherwise each refresh would stack another row.
        mViewBinding.tabHost.removeAllViews()
        val tabs = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            background = BaguaLegacyUi.rounded(Color.rgb(226, 224, 229), 8, Color.rgb(210, 208, 213), requireContext())
            setPadding(dp(4), dp(4), dp(4), dp(4))
        }
        listOf("干支", "流通", "宫位", "六亲").forEachIndexed { index, label ->
            tabs.addView(TextView(requireContext()).apply {
                text = label
                textSize = 18f
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                // Only the tab whose index equals selectedTab gets the white rounded background;
                // the others stay transparent.
                background = if (selectedTab == index) BaguaLegacyUi.rounded(Color.WHITE, 7, null, requireContext()) else ColorDrawable(Color.TRANSPARENT)
                // Clicking stores the index and rebuilds the tabs and the content. The new view
                // starts with social = false, so switching tabs resets the 六亲 toggle to kinship
                // terms.
                setOnClickListener {
                    selectedTab = index
                    refreshContent()
                }
            }, LinearLayout.LayoutParams(0, dp(52), 1f))
        }
        mViewBinding.tabHost.addView(tabs, LinearLayout.LayoutParams(-1, dp(52)))
    }

    /**
     * Wraps the chart in the inner canvas view; it is called only when a chart exists.
     */
    private fun createChartView(chart: BaguaBaziChart): View {
        return BaguaGanZhiTipView(chart)
    }

    /**
     * Used for the empty-state card. The layout params set here are replaced by the ones passed to
     * addView in refreshContent.
     */
    private fun createSectionView(title: String, lines: List<String>): View {
        return BaguaLegacyUi.section(requireContext(), title, lines).apply {
            layoutParams = createCardLayoutParams()
        }
    }

    /**
     * Full-width, content-height params with a 10dp top gap.
     */
    private fun createCardLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(10)
        }
    }

    /**
     * Decides the flow between two neighbouring heavenly stems. A combination pair wins over a
     * clash, and anything else falls back to the element cycle. Example: 甲 and 己 give 合 with ">>"
     * and "<<" in the end circles; 甲 and 庚 give 冲; 甲 and 丙 fall through to 木 generating 火, giving
     * 生 ">>" ">>".
     */
    private fun resolveStemPair(left: String, right: String): BaguaFlowRelation {
        val combines = findStemCombinations(listOf(left, right))
        if (combines.isNotEmpty()) {
            return BaguaFlowRelation("合", ">>", "<<")
        }
        val clashes = findStemClashes(listOf(left, right))
        if (clashes.isNotEmpty()) {
            return BaguaFlowRelation("冲")
        }
        return resolveElementPair(left, right)
    }

    /**
     * Does the same for earthly branches, checking in priority order: 合 or 半合, then 冲, then 刑,
     * then elements. A pair that matches several rules takes the first; for example, 寅亥 is both
     * 合化木 and 相破, so the result is 合. Relations such as 破, 害 and 暗合 never decide the result and
     * fall through to the element check.
     */
    private fun resolveBranchPair(left: String, right: String): BaguaFlowRelation {
        val relations = findRelations(listOf(left, right))
        return when {
            relations.any { it.type == "zhiHe" || it.type == "zhiSanHe_banHe" } -> BaguaFlowRelation("合", ">>", "<<")
            relations.any { it.type == "zhiChong" } -> BaguaFlowRelation("冲")
            relations.any { it.type == "zhiXing_xing" } -> BaguaFlowRelation("刑")
            else -> resolveElementPair(left, right)
        }
    }

    /**
     * Compares the elements of two characters. The same element is 助 shown as "==". Left
     * generating right is 生 with ">>", and right generating left is 生 with "<<". Either one
     * overcoming the other is 克 with empty end texts, and any other result gets an empty label.
     * Example: 申 (金) and 子 (水) give 生 ">>" ">>".
     */
    private fun resolveElementPair(left: String, right: String): BaguaFlowRelation {
        val leftElement = stemToElement(left)
        val rightElement = stemToElement(right)
        return when {
            leftElement == rightElement -> BaguaFlowRelation("助", "==", "==")
            isGenerating(leftElement, rightElement) -> BaguaFlowRelation("生", ">>", ">>")
            isGenerating(rightElement, leftElement) -> BaguaFlowRelation("生", "<<", "<<")
            isOvercoming(leftElement, rightElement) || isOvercoming(rightElement, leftElement) -> BaguaFlowRelation("克")
            else -> BaguaFlowRelation("")
        }
    }

    /**
     * Collects every branch relation whose characters all appear in the list. Each tip is tagged
     * with a type key and a text made of the pair plus its description, for example "子丑合化土". Rules
     * are tested in the fixed order below, and one pair can yield several tips, so callers that
     * need one answer choose by type.
     */
    private fun findRelations(branches: List<String>): List<BaguaGanZhiTip> {
        val result = mutableListOf<BaguaGanZhiTip>()
        matchKeyedPairs(branches, mapOf("子丑" to "合化土", "寅亥" to "合化木", "卯戌" to "合化火", "辰酉" to "合化金", "巳申" to "合化水", "午未" to "合化土"))
            .forEach { result.add(BaguaGanZhiTip("zhiHe", it)) }
        matchWithSuffix(branches, listOf("子午", "丑未", "寅申", "卯酉", "辰戌", "巳亥"), "相冲")
            .forEach { result.add(BaguaGanZhiTip("zhiChong", it)) }
        matchWithSuffix(branches, listOf("子酉", "寅亥", "辰丑", "午卯", "申巳", "戌未"), "相破")
            .forEach { result.add(BaguaGanZhiTip("zhiPo", it)) }
        matchWithSuffix(branches, listOf("子未", "丑午", "寅巳", "卯辰", "申亥", "酉戌"), "相害")
            .forEach { result.add(BaguaGanZhiTip("zhiHai", it)) }
        matchWithSuffix(branches, listOf("卯申", "午亥", "丑寅", "寅未", "子戌", "子辰", "巳酉", "寅午", "子巳"), "暗合")
            .forEach { result.add(BaguaGanZhiTip("zhiAnHe", it)) }
        matchKeyedPairs(branches, mapOf("申子" to "半合水局", "子辰" to "半合水局", "亥卯" to "半合木局", "卯未" to "半合木局", "寅午" to "半合火局", "午戌" to "半合火局", "巳酉" to "半合金局", "酉丑" to "半合金局"))
            .forEach { result.add(BaguaGanZhiTip("zhiSanHe_banHe", it)) }
        matchKeyedPairs(branches, mapOf("申辰" to "拱合水", "亥未" to "拱合木", "寅戌" to "拱合火", "巳丑" to "拱合金"))
            .forEach { result.add(BaguaGanZhiTip("zhiSanHe_gongHe", it)) }
        matchKeyedPairs(branches, mapOf("寅辰" to "拱会木", "巳未" to "拱会火", "申戌" to "拱会金", "亥丑" to "拱会水"))
            .forEach { result.add(BaguaGanZhiTip("zhiSanHui_gongSanHui", it)) }
        matchWithSuffix(branches, listOf("寅巳", "巳申", "申寅", "未丑", "丑戌", "戌未", "子卯"), "相刑")
            .forEach { result.add(BaguaGanZhiTip("zhiXing_xing", it)) }
        // Self-punishment: the same branch appearing at least twice.
        listOf("辰", "午", "酉", "亥").forEach { branch ->
            if (branches.count { it == branch } >= 2) {
                result.add(BaguaGanZhiTip("zhiXing_xing", "$branch${branch}自刑"))
            }
        }
        return result
    }

    /**
     * Returns texts such as "甲己合化土" for each of the five listed stem combinations that is present.
     */
    private fun findStemCombinations(stems: List<String>): List<String> {
        return matchKeyedPairs(stems, mapOf("甲己" to "合化土", "乙庚" to "合化金", "丙辛" to "合化水", "丁壬" to "合化木", "戊癸" to "合化火"))
    }

    /**
     * Returns texts such as "甲庚相冲" for each of the four listed stem clashes that is present.
     */
    private fun findStemClashes(stems: List<String>): List<String> {
        return matchWithSuffix(stems, listOf("甲庚", "乙辛", "丙壬", "丁癸"), "相冲")
    }

    /**
     * mapOf keeps insertion order, so matches come out in rule order. Each hit is the key followed
     * by its description.
     */
    private fun matchKeyedPairs(branches: List<String>, rules: Map<String, String>): List<String> {
        return rules.mapNotNull { (pair, description) ->
            if (containsAllChars(branches, pair)) pair + description else null
        }
    }

    /**
     * Works like matchKeyedPairs but appends one shared suffix to every matched pair.
     */
    private fun matchWithSuffix(branches: List<String>, pairs: List<String>, suffix: String): List<String> {
        return pairs.mapNotNull { if (containsAllChars(branches, it)) it + suffix else null }
    }

    /**
     * Order within the pair does not matter: "子丑" matches [丑, 子]. Each character only needs to
     * appear somewhere in the list.
     */
    private fun containsAllChars(branches: List<String>, pair: String): Boolean {
        for (i in 0 until pair.length) {
            if (!branches.contains(pair[i].toString())) return false
        }
        return true
    }

    /**
     * Maps both stems and branches to their element, for example 甲 and 寅 to 木. Any other string
     * yields "", which elementColor draws in black.
     */
    private fun stemToElement(stem: String): String {
        return when (stem) {
            "甲", "乙", "寅", "卯" -> "木"
            "丙", "丁", "巳", "午" -> "火"
            "戊", "己", "丑", "未", "辰", "戌" -> "土"
            "庚", "辛", "申", "酉" -> "金"
            "壬", "癸", "亥", "子" -> "水"
            else -> ""
        }
    }

    /**
     * Picks from one of two tables keyed by the ten-god name: kinship terms when isKinship is
     * true, social terms otherwise. Unknown names, including an empty hidden god, give an empty
     * list. Example: "正印" returns 母亲, 外孙女 in kinship mode and 贵人, 房子, 文凭 in social mode.
     */
    private fun getTenGodTerms(god: String, isKinship: Boolean): List<String> {
        val map = if (isKinship) {
            mapOf(
                "正印" to listOf("母亲", "外孙女"),
                "偏印" to listOf("爷爷", "男外孙", "外父"),
                "劫财" to listOf("姐妹", "儿媳"),
                "比肩" to listOf("姑父", "兄弟"),
                "伤官" to listOf("奶奶", "孙女", "外母"),
                "食神" to listOf("外公", "女婿", "孙儿"),
                "正财" to listOf("妻子", "兄嫂", "弟媳", "姑母"),
                "偏财" to listOf("父亲", "伯叔", "情人"),
                "正官" to listOf("女儿", "侄女", "外婆"),
                "七杀" to listOf("儿子", "姐夫", "妹婿", "侄儿")
            )
        } else {
            mapOf(
                "正印" to listOf("贵人", "房子", "文凭"),
                "偏印" to listOf("长辈", "意外助力", "精神追求"),
                "劫财" to listOf("异性朋友", "异性同辈"),
                "比肩" to listOf("同性朋友", "同性同辈"),
                "伤官" to listOf("晚辈", "下属", "仆人"),
                "食神" to listOf("晚辈", "学生", "下属", "仆人"),
                "正财" to listOf("稳定之财", "正途之财", "不动产"),
                "偏财" to listOf("意外之财", "暴发之财"),
                "正官" to listOf("上司", "政府", "官运"),
                "七杀" to listOf("敌人", "小人", "恶势力", "权力")
            )
        }
        return map[god].orEmpty()
    }

    /**
     * True when parent feeds child in the cycle 木→火→土→金→水→木. A parent outside the map looks up
     * null and returns false.
     */
    private fun isGenerating(parent: String, child: String): Boolean {
        return mapOf("木" to "火", "火" to "土", "土" to "金", "金" to "水", "水" to "木")[parent] == child
    }

    /**
     * Overcoming cycle: 木 over 土, 土 over 水, 水 over 火, 火 over 金, 金 over 木. For example,
     * isOvercoming("金", "木") is true.
     */
    private fun isOvercoming(parent: String, child: String): Boolean {
        return mapOf("木" to "土", "土" to "水", "水" to "火", "火" to "金", "金" to "木")[parent] == child
    }

    /**
     * Text colour for a character's element; "" and any other value fall back to black.
     */
    private fun elementColor(element: String): Int {
        return when (element) {
            "木" -> Color.rgb(0, 125, 0)
            "火" -> Color.RED
            "土" -> Color.rgb(163, 94, 0)
            "金" -> Color.rgb(255, 128, 0)
            "水" -> Color.rgb(8, 17, 150)
            else -> Color.BLACK
        }
    }

    /**
     * Converts dp to pixels through BaguaLegacyUi. It calls requireContext, so it needs the
     * fragment to be attached.
     */
    private fun dp(value: Int): Int = BaguaLegacyUi.dp(requireContext(), value)

    /**
     * One pillar as drawn: its label, stem, branch, ten god, and the first hidden ten god (or ""
     * when there is none).
     */
    private data class BaguaTipColumn(
        val label: String,
        val stem: String,
        val branch: String,
        val tenGod: String,
        val hiddenGod: String
    )

    /**
     * label is the relation word. left and right are the texts placed in the line's end circles,
     * such as ">>" and "<<", and default to empty.
     */
    private data class BaguaFlowRelation(
        val label: String,
        val left: String = "",
        val right: String = ""
    )

    /**
     * left and right are column indexes into columns and xs; leftText and rightText are the two
     * branches.
     */
    private data class BaguaDrawRelation(
        val left: Int,
        val right: Int,
        val leftText: String,
        val rightText: String,
        val label: String
    )

    /**
     * Checks every pair i<j of the branches, not just neighbours, and emits one drawable row per
     * relation found. The label drops the two branch characters from the tip text, so "子丑合化土"
     * becomes "合化土". ifBlank keeps the full text only if nothing is left after the drop.
     */
    private fun buildBranchRelations(branches: List<String>): List<BaguaDrawRelation> {
        val paired = mutableListOf<BaguaDrawRelation>()
        for (i in branches.indices) {
            for (j in (i + 1) until branches.size) {
                for (relation in findRelations(listOf(branches[i], branches[j]))) {
                    paired.add(
                        BaguaDrawRelation(
                            left = i,
                            right = j,
                            leftText = branches[i],
                            rightText = branches[j],
                            label = relation.des.drop(2).ifBlank { relation.des }
                        )
                    )
                }
            }
        }
        // Keeps the first row for each combination of column pair and label.
        return paired.distinctBy { "${it.left}-${it.right}-${it.label}" }
    }

    /**
     * type is the key that resolveBranchPair tests; des is the pair text plus its description.
     */
    private data class BaguaGanZhiTip(
        val type: String,
        val des: String
    )

    /**
     * Draws the tab that selectedTab names, using only the first four pillars; every draw method
     * indexes columns 0 to 3. One Paint is shared, so each helper sets the style, colour and text
     * fields it uses before drawing.
     */
    private inner class BaguaGanZhiTipView(private val chart: BaguaBaziChart) : View(requireContext()) {
        private val columns = chart.pillars.take(4).map {
            BaguaTipColumn(it.label, it.stem, it.branch, it.tenGod, it.hiddenTenGods.firstOrNull().orEmpty())
        }
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * Toggle for the 六亲 tab: false shows kinship terms, true shows social ones. It lives in
         * this view, so it resets whenever refreshContent builds a new view.
         */
        private var social = false

        override fun onDraw(canvas: Canvas) {
            // Paints the light grey background first, because every tab draws over the whole view.
            canvas.drawColor(Color.rgb(246, 246, 246))
            // Tab order: 干支, 流通, 宫位, 六亲.
            when (selectedTab) {
                0 -> drawGanZhi(canvas)
                1 -> drawLiuTong(canvas)
                2 -> drawGongWei(canvas)
                else -> drawLiuQin(canvas)
            }
        }

        /**
         * Returns true for every event, so the view keeps receiving the gesture through to
         * ACTION_UP.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // On the 六亲 tab, a tap on the segment switches between kinship and social terms.
            if (event.action == MotionEvent.ACTION_UP && selectedTab == 3) {
                // The hit box matches the segment drawn in drawLiuQin: 192dp wide, centred, from
                // 38dp to 86dp below the top.
                val left = width / 2f - dp(96)
                val top = dp(38).toFloat()
                val bottom = dp(86).toFloat()
                if (event.y in top..bottom && event.x in left..(left + dp(192))) {
                    // A tap in the right half selects social, and one in the left half selects
                    // kinship. invalidate then redraws with the new mode.
                    social = event.x > left + dp(96)
                    invalidate()
                }
            }
            return true
        }

        /**
         * Draws labels, stems and branches starting at 30% of the height. It then draws one
         * horizontal line per branch relation, each 54dp below the previous one, linking the two
         * columns involved.
         */
        private fun drawGanZhi(canvas: Canvas) {
            val xs = columnXs()
            var y = height * 0.30f
            drawPillarRow(canvas, xs, y, label = true)
            y += dp(190)
            val branches = columns.map { it.branch }
            val pairs = buildBranchRelations(branches)
            var levelY = y
            pairs.forEach { pair ->
                drawLineRelation(canvas, xs[pair.left], xs[pair.right], levelY, pair.leftText, pair.rightText, pair.label, Color.rgb(120, 120, 120))
                levelY += dp(54)
            }
        }

        /**
         * The top card shows each pillar's palace names above its stem and branch. Four category
         * cards follow at fixed dp offsets.
         */
        private fun drawGongWei(canvas: Canvas) {
            val xs = columnXs()
            val top = dp(44)
            drawRoundCard(canvas, dp(10).toFloat(), dp(18).toFloat(), width - dp(10).toFloat(), dp(230).toFloat())
            val labels = listOf("祖辈宫\n年柱", "事业宫\n父母宫\n兄弟宫\n月柱", "夫妻宫\n日柱", "子女宫\n时柱")
            labels.forEachIndexed { i, label ->
                drawMultilineCenter(canvas, label, xs[i], (top + dp(28)).toFloat(), 17f, Color.BLACK, dp(24))
                drawCentered(canvas, columns[i].stem, xs[i], (top + dp(122)).toFloat(), 34f, elementColor(stemToElement(columns[i].stem)), false)
                drawCentered(canvas, columns[i].branch, xs[i], (top + dp(198)).toFloat(), 34f, elementColor(stemToElement(columns[i].branch)), false)
            }

            // Local helper that captures canvas; cardTop and cardHeight are in dp. With the
            // default 92dp height, the cards at 258 and 368 leave an 18dp gap. The 190dp body card
            // at 478 ends at 668, again 18dp before 686.
            fun drawCategoryCard(title: String, columnTitles: List<String>, cardTop: Int, cardHeight: Int = 92) {
                val realTop = dp(cardTop).toFloat()
                drawRoundCard(canvas, dp(10).toFloat(), realTop, width - dp(10).toFloat(), realTop + dp(cardHeight))
                drawCentered(canvas, title, width / 2f, realTop + dp(28), 18f, Color.BLACK, true)
                columnTitles.forEachIndexed { index, value ->
                    drawMultilineCenter(canvas, value, columnXs()[index], realTop + dp(62), 16f, Color.rgb(95, 95, 95), dp(23))
                }
            }

            drawCategoryCard("时间类象", listOf("少年\n1-16岁", "青年\n17-32岁", "中年\n33-48岁", "晚年\n48岁往后"), 258)
            drawCategoryCard("空间类象", listOf("远方", "家乡", "住所\n工作场所", "门户\n房子附近"), 368)
            drawCategoryCard("身体类象", listOf("颈部\n面门\n喉\n毛发\n眼\n神经\n齿", "上臂肌\n脾脏\n胸肌\n脾", "腹\n腹肌\n腰肌\n胞肚", "大小腿肌肉"), 478, 190)
            drawCategoryCard("人际关系", listOf("外人\n长辈", "同事\n领导", "至亲", "晚辈\n学生"), 686)
        }

        /**
         * The top of each column shows the ten god's terms followed by its name, or the name alone
         * if it starts with "元". The bottom shows the hidden god first, then its terms. The mode
         * comes from social, passed inverted as isKinship. Example: "七杀" in kinship mode lists 儿子,
         * 姐夫, 妹婿, 侄儿, 七杀.
         */
        private fun drawLiuQin(canvas: Canvas) {
            drawSegment(canvas, width / 2f - dp(96), dp(38).toFloat(), dp(192).toFloat(), dp(48).toFloat(), listOf("亲属关系", "社会关系"), if (social) 1 else 0)
            val xs = columnXs()
            val baseY = dp(190).toFloat()
            columns.forEachIndexed { i, column ->
                val primary = if (column.tenGod.startsWith("元")) listOf(column.tenGod) else getTenGodTerms(column.tenGod, !social) + column.tenGod
                val hidden = listOf(column.hiddenGod) + getTenGodTerms(column.hiddenGod, !social)
                drawMultilineCenter(canvas, primary.joinToString("\n"), xs[i], baseY, 17f, Color.BLACK, dp(31))
                drawCentered(canvas, column.stem, xs[i], baseY + dp(168), 34f, elementColor(stemToElement(column.stem)), false)
                drawCentered(canvas, column.branch, xs[i], baseY + dp(250), 34f, elementColor(stemToElement(column.branch)), false)
                drawMultilineCenter(canvas, hidden.joinToString("\n"), xs[i], baseY + dp(306), 16f, Color.BLACK, dp(29))
            }
        }

        /**
         * Draws each column's god, stem, branch and hidden god. It then draws the flow between
         * neighbouring columns on the stem and branch rows, and the flow inside each column
         * between its stem and branch.
         */
        private fun drawLiuTong(canvas: Canvas) {
            val xs = columnXs()
            val top = dp(114).toFloat()
            val flow = Color.rgb(0, 183, 32)
            val block = Color.rgb(220, 24, 56)
            columns.forEachIndexed { i, column ->
                drawCentered(canvas, column.tenGod, xs[i], top, 17f, Color.BLACK, true)
                drawCentered(canvas, column.stem, xs[i], top + dp(44), 34f, elementColor(stemToElement(column.stem)), false)
                drawCentered(canvas, column.branch, xs[i], top + dp(140), 34f, elementColor(stemToElement(column.branch)), false)
                drawCentered(canvas, column.hiddenGod, xs[i], top + dp(194), 16f, Color.BLACK, false)
            }
            // Covers the pairs (0,1), (1,2) and (2,3). Blocking labels become a red circle at the
            // midpoint. Everything else, including an empty label, draws a green line with its end
            // texts.
            for (i in 0 until 3) {
                val stem = resolveStemPair(columns[i].stem, columns[i + 1].stem)
                val branch = resolveBranchPair(columns[i].branch, columns[i + 1].branch)
                if (stem.label in listOf("克", "冲")) {
                    drawCircleLabel(canvas, (xs[i] + xs[i + 1]) / 2, top + dp(62), stem.label, block)
                } else {
                    drawLineRelation(canvas, xs[i], xs[i + 1], top + dp(62), stem.left, stem.right, stem.label, flow)
                }
                if (branch.label in listOf("克", "冲", "刑")) {
                    drawCircleLabel(canvas, (xs[i] + xs[i + 1]) / 2, top + dp(162), branch.label, block)
                } else {
                    drawLineRelation(canvas, xs[i], xs[i + 1], top + dp(162), branch.left, branch.right, branch.label, flow)
                }
            }
            // Checks stem against branch inside one column, drawn 30dp left of the column centre.
            // 克 gets a red circle; anything else gets a green vertical line with its label in a
            // circle.
            columns.forEachIndexed { i, column ->
                val relation = resolveElementPair(column.stem, column.branch)
                val x = xs[i] - dp(30)
                if (relation.label == "克") {
                    drawCircleLabel(canvas, x, top + dp(102), "克", block)
                } else {
                    drawVerticalRelation(canvas, x, top + dp(66), top + dp(132), relation.label, flow)
                }
            }
            drawLegend(canvas, top + dp(300))
        }

        private fun drawPillarRow(canvas: Canvas, xs: List<Float>, y: Float, label: Boolean) {
            columns.forEachIndexed { i, column ->
                if (label) drawCentered(canvas, column.label, xs[i], y, 16f, Color.BLACK, false)
                drawCentered(canvas, column.stem, xs[i], y + dp(58), 34f, elementColor(stemToElement(column.stem)), false)
                drawCentered(canvas, column.branch, xs[i], y + dp(124), 34f, elementColor(stemToElement(column.branch)), false)
            }
        }

        /**
         * Splits the width into fifths and uses the four inner points; for example, a width of
         * 1000px gives 200, 400, 600 and 800.
         */
        private fun columnXs(): List<Float> {
            val step = width / 5f
            return (1..4).map { step * it }
        }

        /**
         * Draws the line first, then the end circles on top of it, then the label 16dp above the
         * midpoint.
         */
        private fun drawLineRelation(canvas: Canvas, x1: Float, x2: Float, y: Float, left: String, right: String, label: String, color: Int) {
            paint.color = color
            paint.strokeWidth = dp(2).toFloat()
            canvas.drawLine(x1, y, x2, y, paint)
            drawCircleText(canvas, x1, y, left, Color.WHITE, Color.rgb(160, 160, 160), 15f)
            drawCircleText(canvas, x2, y, right, Color.WHITE, Color.rgb(160, 160, 160), 15f)
            drawCentered(canvas, label, (x1 + x2) / 2, y - dp(16), 14f, color, false)
        }

        private fun drawVerticalRelation(canvas: Canvas, x: Float, y1: Float, y2: Float, label: String, color: Int) {
            paint.color = color
            paint.strokeWidth = dp(2).toFloat()
            canvas.drawLine(x, y1, x, y2, paint)
            drawCircleLabel(canvas, x, (y1 + y2) / 2, label, color)
        }

        private fun drawCircleLabel(canvas: Canvas, x: Float, y: Float, label: String, color: Int) {
            drawCircleText(canvas, x, y, label, color, Color.WHITE, 15f)
        }

        /**
         * Fills a 16dp circle, strokes a 1dp light ring on it, then restores FILL so later text
         * draws solid. The text baseline sits 5dp below the centre so the text looks centred.
         */
        private fun drawCircleText(canvas: Canvas, x: Float, y: Float, text: String, fill: Int, textColor: Int, size: Float) {
            paint.style = Paint.Style.FILL
            paint.color = fill
            canvas.drawCircle(x, y, dp(16).toFloat(), paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(1).toFloat()
            paint.color = Color.rgb(232, 232, 232)
            canvas.drawCircle(x, y, dp(16).toFloat(), paint)
            paint.style = Paint.Style.FILL
            drawCentered(canvas, text, x, y + dp(5), size, textColor, false)
        }

        /**
         * Grey track split evenly among the labels. The selected item gets an accent fill inset
         * 8dp horizontally and 7dp vertically, and white text.
         */
        private fun drawSegment(canvas: Canvas, left: Float, top: Float, width: Float, height: Float, labels: List<String>, selected: Int) {
            paint.style = Paint.Style.FILL
            paint.color = Color.rgb(222, 222, 222)
            canvas.drawRoundRect(RectF(left, top, left + width, top + height), dp(6).toFloat(), dp(6).toFloat(), paint)
            val itemWidth = width / labels.size
            labels.forEachIndexed { index, label ->
                if (index == selected) {
                    paint.color = BaguaLegacyUi.accent
                    canvas.drawRoundRect(
                        RectF(left + index * itemWidth + dp(8), top + dp(7), left + (index + 1) * itemWidth - dp(8), top + height - dp(7)),
                        dp(5).toFloat(), dp(5).toFloat(), paint
                    )
                }
                drawCentered(canvas, label, left + index * itemWidth + itemWidth / 2, top + dp(32), 17f, if (index == selected) Color.WHITE else Color.BLACK, false)
            }
        }

        /**
         * Uses the same fill-then-stroke pattern as drawCircleText and ends in FILL.
         */
        private fun drawRoundCard(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawRoundRect(RectF(left, top, right, bottom), dp(6).toFloat(), dp(6).toFloat(), paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(1).toFloat()
            paint.color = Color.rgb(225, 225, 225)
            canvas.drawRoundRect(RectF(left, top, right, bottom), dp(6).toFloat(), dp(6).toFloat(), paint)
            paint.style = Paint.Style.FILL
        }

        /**
         * Legend: a green check for 合/生/助 flow and a red cross for 冲/刑/克.
         */
        private fun drawLegend(canvas: Canvas, y: Float) {
            drawCircleText(canvas, dp(52).toFloat(), y, "✓", Color.rgb(0, 190, 44), Color.WHITE, 22f)
            drawTextLeft(canvas, "流通：合、生、助", dp(90).toFloat(), y + dp(8), 18f)
            drawCircleText(canvas, dp(52).toFloat(), y + dp(44), "×", Color.rgb(220, 24, 56), Color.WHITE, 22f)
            drawTextLeft(canvas, "阻塞：冲、刑、克", dp(90).toFloat(), y + dp(52), 18f)
        }

        /**
         * Sizes are multiplied by scaledDensity, so they behave like sp values. Centre alignment
         * makes x the text's midpoint, and y is its baseline.
         */
        private fun drawCentered(canvas: Canvas, text: String, x: Float, y: Float, size: Float, color: Int, bold: Boolean) {
            paint.textSize = size * resources.displayMetrics.scaledDensity
            paint.color = color
            paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            paint.style = Paint.Style.FILL
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, x, y, paint)
        }

        private fun drawTextLeft(canvas: Canvas, text: String, x: Float, y: Float, size: Float) {
            paint.textSize = size * resources.displayMetrics.scaledDensity
            paint.color = Color.BLACK
            paint.typeface = Typeface.DEFAULT
            paint.textAlign = Paint.Align.LEFT
            paint.style = Paint.Style.FILL
            canvas.drawText(text, x, y, paint)
        }

        /**
         * line is the pixel distance between baselines; row n is drawn at y + line * n.
         */
        private fun drawMultilineCenter(canvas: Canvas, text: String, x: Float, y: Float, size: Float, color: Int, line: Int) {
            text.split('\n').forEachIndexed { index, row -> drawCentered(canvas, row, x, y + line * index, size, color, false) }
        }
    }

    companion object {
        /**
         * Opens this fragment through IntentStarter, using whatever object is passed in.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaGanZhiTipFragment::class.java)
        }
    }
}

/*
 * Shows a stored 合盘 result. It gives a title, then one section per person with pillars, day
 * master, zodiac, strength and favoured elements, then three lines of analysis. add appends every
 * block in order to the layout's contentContainer. When nothing is stored it shows a single prompt
 * and stops.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.widget.LinearLayout
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziChart
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentGroupexchangeBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

/** The 合盘 result from BaguaCompatibilityResultStore.current: both people, then how they compare. */
class BaguaCompatibilityResultFragment : BaseFragment<LayoutBaFragmentGroupexchangeBinding>() {
    override fun onFragmentCreated() {
        mViewBinding.titleLayout.setTitle("合盘结果")
        val result = BaguaCompatibilityResultStore.current
        if (result == null) {
            add(BaguaLegacyUi.section(requireContext(), "暂无合盘结果", listOf("请先返回完成合盘。")))
            return
        }
        add(BaguaLegacyUi.resultTitle(requireContext(), "${result.leftName} 与 ${result.rightName}"))
        person(result.leftName, result.leftChart)
        person(result.rightName, result.rightChart)
        add(BaguaLegacyUi.section(requireContext(), "合盘分析", listOf(
            relation(result.leftName, result.leftChart.dayMasterElement, result.rightName, result.rightChart.dayMasterElement),
            favours(result.leftName, result.leftChart, result.rightName, result.rightChart),
            favours(result.rightName, result.rightChart, result.leftName, result.leftChart),
        )))
    }

    private fun person(name: String, chart: BaguaBaziChart) {
        add(BaguaLegacyUi.section(requireContext(), name, listOf(
            "八字：" + chart.pillars.joinToString(" ") { it.text },
            "日主：${chart.dayMaster}（${chart.dayMasterElement}）",
            "生肖：${chart.zodiac}　${chart.strength}",
            "喜用：${chart.favorableElements}",
        )))
    }

    /** 同, 生 or 克 between the two day-master elements, and which way it goes. */
    private fun relation(leftName: String, left: String, rightName: String, right: String): String {
        // ELEMENTS follows the producing order, so the forward distance from left to right tells
        // who produces or controls whom. Left 木 with right 土 gives 2, so 木 controls 土. Left 土 with
        // right 木 gives 3, the else branch, and 木 still controls 土.
        val step = Math.floorMod(ELEMENTS.indexOf(right) - ELEMENTS.indexOf(left), 5)
        val text = when (step) {
            0 -> "同为$left（同）"
            1 -> "${leftName}之${left}生${rightName}之${right}（生）"
            4 -> "${rightName}之${right}生${leftName}之${left}（生）"
            2 -> "${leftName}之${left}克${rightName}之${right}（克）"
            else -> "${rightName}之${right}克${leftName}之${left}（克）"
        }
        return "日主五行：$text"
    }

    private fun favours(name: String, chart: BaguaBaziChart, otherName: String, other: BaguaBaziChart): String {
        val element = chart.dayMasterElement
        // The calculator joins favorableElements with 、, so splitting on it gives back single
        // element characters.
        val among = element in other.favorableElements.split("、")
        return "${name}的日主五行${element}${if (among) "是" else "不是"}${otherName}的喜用（${other.favorableElements}）"
    }

    private fun add(view: android.view.View) {
        // Each block gets full width, wrapped height and a 10 dp gap above it.
        mViewBinding.contentContainer.addView(view, LinearLayout.LayoutParams(-1, -2).apply {
            topMargin = BaguaLegacyUi.dp(requireContext(), 10)
        })
    }

    companion object {
        private const val ELEMENTS = "木火土金水"

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaCompatibilityResultFragment::class.java)
        }
    }
}

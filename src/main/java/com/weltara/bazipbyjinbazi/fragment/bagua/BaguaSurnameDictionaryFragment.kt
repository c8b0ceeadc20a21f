/*
 * Shows a fixed list of common surnames with short origin notes in a scrolling list. Tapping a row
 * opens a dialog whose title pairs the surname with its pinyin and whose message is that surname's
 * note. The notes and the pinyin are kept in two separate tables keyed by the same surname
 * characters, so a surname added to one table also needs an entry in the other.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentTinydialBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaSurnameDictionaryFragment : BaseFragment<LayoutBaFragmentTinydialBinding>() {

    companion object {
        /**
         * Opens this fragment through IntentStarter, using whatever caller object is passed in.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaSurnameDictionaryFragment::class.java)
        }
    }

    /**
     * Each pair maps a surname to its origin note; the tap handler below receives the tapped pair
     * and reads both halves from it.
     */
    private val surnameEntries = listOf(
        "王" to "最常见的姓氏之一，起源于中国古代的君主制度。",
        "李" to "广泛分布于中国的姓氏，起源于春秋战国时期。",
        "张" to "中国北方和南方广泛分布的姓氏，可能与地理特征或部落有关。",
        "刘" to "起源于中国古代的一个重要部落或氏族。",
        "陈" to "代表了中国南方一个重要部落或地区的姓氏。",
        "杨" to "起源于中国古代的一个民族或部落，广泛分布于中国。",
        "黄" to "代表了中国古代一个重要的民族或部落，有广泛的分布。",
        "周" to "起源于中国古代的一个政权或朝代名称。",
        "吴" to "代表了中国古代一个重要的南方部落或地区。",
        "徐" to "起源于中国古代的一个重要家族或氏族。",
        "朱" to "可能与中国古代一个著名的政治家族有关。",
        "马" to "起源于中国古代一个重要的族群或部落。",
        "胡" to "可能与中国古代北方一个重要的民族或部落有关。",
        "高" to "起源于中国古代一个显赫的家族或地区。",
        "林" to "代表了中国古代一个重要的地理或族群名称。",
        "郑" to "起源于中国古代的一个政权或家族名称。",
        "谢" to "源于古代封地和氏族，历史文化底蕴深厚。",
        "罗" to "源于古代部落和封国，分布广泛。",
        "宋" to "与古代宋国及其后裔相关。",
        "唐" to "源于古代唐国和姬姓支系。",
        "韩" to "源于春秋战国时期的韩氏家族。",
        "曹" to "源于古代曹国及其后裔。",
        "许" to "源于古代许国，传统文化色彩浓厚。",
        "邓" to "源于古代邓国和封地名称。",
        "萧" to "源于古代萧国，历史传承悠久。",
        "冯" to "源于古代冯城和姬姓支系。"
    )

    private fun toPinyin(name: String): String {
        // The map is rebuilt on every call and covers the same 26 surnames as surnameEntries; 徐
        // and 许 both map to Xu.
        val pinyinMap = mapOf(
            "王" to "Wang", "李" to "Li", "张" to "Zhang", "刘" to "Liu",
            "陈" to "Chen", "杨" to "Yang", "黄" to "Huang", "周" to "Zhou",
            "吴" to "Wu", "徐" to "Xu", "朱" to "Zhu", "马" to "Ma",
            "胡" to "Hu", "高" to "Gao", "林" to "Lin", "郑" to "Zheng",
            "谢" to "Xie", "罗" to "Luo", "宋" to "Song", "唐" to "Tang",
            "韩" to "Han", "曹" to "Cao", "许" to "Xu", "邓" to "Deng",
            "萧" to "Xiao", "冯" to "Feng"
        )
        // A surname missing from the map gets no pinyin, which leaves the brackets in the dialog
        // title empty, e.g. 王（Wang） versus 某（）.
        return pinyinMap[name] ?: ""
    }

    override fun onFragmentCreated() {
        mViewBinding.apply {
            titleLayout.setTitle("起名字典")
            surnameList.layoutManager = LinearLayoutManager(requireContext())
            // A spacing of 0 dp leaves no extra gap between rows.
            surnameList.addItemDecoration(SpacingItemDecoration(BaguaLegacyUi.dp(requireContext(), 0)))
            surnameList.adapter = BaguaDictionaryAdapter(surnameEntries) { item ->
                AlertDialog.Builder(requireContext())
                    .setTitle("${item.first}（${toPinyin(item.first)}）")
                    .setMessage(item.second)
                    .setPositiveButton("关闭", null)
                    .show()
            }
        }
    }
}

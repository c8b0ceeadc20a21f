/*
 * Binds a list of (surname, description) pairs to inflated card views. Each card shows the surname
 * with a pinyin label in parentheses, then its description. Tapping a card hands that card's own
 * pair to the caller's callback. Items are read by position, so the list passed in sets both the
 * count and the order.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemAmberpeakBinding

/**
 * 起名字典的姓氏卡片列表。
 * 每条 item = Pair(姓氏, 描述)。
 */
internal class BaguaDictionaryAdapter(
    private val items: List<Pair<String, String>>,
    private val onClick: (Pair<String, String>) -> Unit
) : RecyclerView.Adapter<BaguaDictionaryAdapter.BaguaHolder>() {

    class BaguaHolder(private val binding: LayoutBaItemAmberpeakBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<String, String>, onClick: (Pair<String, String>) -> Unit) {
            val (surname, desc) = item
            // For a surname missing from the map the label has empty parentheses, e.g. "欧阳  ()".
            binding.surnameTitle.text = "$surname  (${translateSurname(surname)})"
            binding.surnameDesc.text = desc
            // The listener captures the whole pair, so the callback receives surname and
            // description together.
            binding.root.setOnClickListener { onClick(item) }
        }

        /** 中文姓氏 -> 拼音（简化映射）。未收录的姓氏返回空字符串。 */
        private fun translateSurname(name: String): String {
            // The map is rebuilt on every bind. Lookup matches the whole string exactly, so any
            // input longer than one character never matches.
            val pinyinMap = mapOf(
                "王" to "Wang", "李" to "Li", "张" to "Zhang", "刘" to "Liu",
                "陈" to "Chen", "杨" to "Yang", "黄" to "Huang", "周" to "Zhou",
                "吴" to "Wu",   "徐" to "Xu",   "朱" to "Zhu",   "马" to "Ma",
                "胡" to "Hu",   "高" to "Gao",  "林" to "Lin",   "郑" to "Zheng",
                "谢" to "Xie",  "罗" to "Luo",  "宋" to "Song",  "唐" to "Tang",
                "韩" to "Han",   "曹" to "Cao",  "许" to "Xu",   "邓" to "Deng",
                "萧" to "Xiao",  "冯" to "Feng"
            )
            return pinyinMap[name] ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaguaHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, and parent only
        // supplies layout params.
        val binding = LayoutBaItemAmberpeakBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BaguaHolder(binding)
    }

    override fun onBindViewHolder(holder: BaguaHolder, position: Int) {
        holder.bind(items[position], onClick)
    }

    override fun getItemCount() = items.size
}

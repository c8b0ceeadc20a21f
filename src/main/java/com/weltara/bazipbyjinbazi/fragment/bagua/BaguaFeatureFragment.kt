/*
 * Opens a screen from a title argument. start stores the title under the "title" key, and
 * onFragmentCreated reads it back. The title either forwards to one of five feature screens or is
 * shown here with a fixed message.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentLastingsheetBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaFeatureFragment : BaseFragment<LayoutBaFragmentLastingsheetBinding>() {
    companion object {
        fun start(any: Any, title: String) {
            IntentStarter.create(any)
                .withData("title", title)
                .startFragment(BaguaFeatureFragment::class.java)
        }
    }

    override fun onFragmentCreated() {
        // A missing or blank title becomes "本地功能", which matches no branch and is displayed.
        val title = arguments?.getString("title").orEmpty().ifBlank { "本地功能" }
        when (title) {
            "合盘" -> {
                // Each matched branch starts its target screen and returns, so featureTitle and
                // featureBody stay unset.
                BaguaCompatibilityFragment.start(this)
                return
            }
            "多盘" -> {
                BaguaMultiChartFragment.start(this)
                return
            }
            "精致起名" -> {
                BaguaNamingFragment.start(this)
                return
            }
            "名字分析" -> {
                BaguaNameAnalysisFragment.start(this)
                return
            }
            "起名字典" -> {
                BaguaSurnameDictionaryFragment.start(this)
                return
            }
        }
        // Only titles that match none of the five branches reach this line.
        mViewBinding.featureTitle.text = title
        mViewBinding.featureBody.text =
            "本地功能已接入八卦模块。"
    }
}

package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentVoicetowerBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaNamingFragment : BaseFragment<LayoutBaFragmentVoicetowerBinding>() {
    override fun onFragmentCreated() {
        throw NotImplementedError("issue 8: BaguaNamingFragment")
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaNamingFragment::class.java)
        }
    }
}

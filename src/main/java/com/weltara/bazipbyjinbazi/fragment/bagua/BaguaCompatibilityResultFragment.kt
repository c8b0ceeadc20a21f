package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentGroupexchangeBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaCompatibilityResultFragment : BaseFragment<LayoutBaFragmentGroupexchangeBinding>() {
    override fun onFragmentCreated() {
        throw NotImplementedError("issue 6: BaguaCompatibilityResultFragment")
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaCompatibilityResultFragment::class.java)
        }
    }
}

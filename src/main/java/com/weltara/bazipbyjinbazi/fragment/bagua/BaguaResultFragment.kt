package com.weltara.bazipbyjinbazi.fragment.bagua

import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentFluiddawnBinding
import com.ybkj.uibase.base.BaseFragment

open class BaguaResultFragment : BaseFragment<LayoutBaFragmentFluiddawnBinding>() {
    override fun onFragmentCreated() {
        throw NotImplementedError("issue 6: BaguaResultFragment")
    }
}

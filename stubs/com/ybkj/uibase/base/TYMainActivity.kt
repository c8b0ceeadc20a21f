// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: the base activity,
// written from its callers.
package com.ybkj.uibase.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding named by the subclass's type argument, shows it and hands over to
 * onActivityCreated.
 */
abstract class TYMainActivity<B : ViewBinding> : FragmentActivity() {
    lateinit var mViewBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mViewBinding.root)
        onActivityCreated(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}
}

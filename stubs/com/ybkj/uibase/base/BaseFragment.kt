// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: the base fragment,
// written from its callers.
package com.ybkj.uibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the type argument (found on a subclass's superclass too) and calls
 * onFragmentCreated once the view exists.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {
    lateinit var mViewBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated()
    }

    abstract fun onFragmentCreated()

    /** Return true when Back was handled here; false lets the host go back as usual. */
    open fun handleBackPressed(): Boolean = false

    /** Sends the host's Back presses to handleBackPressed while this fragment's view lives. */
    fun addBackAction() {
        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPressed()) return
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}

/** Calls the static inflate(LayoutInflater, ViewGroup, boolean) of owner's binding type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <B : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, parent: ViewGroup?): B {
    var type: Class<*>? = owner
    while (type != null) {
        val arguments = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()
        val binding = arguments.filterIsInstance<Class<*>>().firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
        if (binding != null) {
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            return inflate.invoke(null, inflater, parent, false) as B
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.name} names no binding type")
}

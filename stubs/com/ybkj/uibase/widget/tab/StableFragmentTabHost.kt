// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: the tab host that
// activity_main holds.
package com.ybkj.uibase.widget.tab

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentTabHost

@Suppress("DEPRECATION")
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FragmentTabHost(context, attrs)

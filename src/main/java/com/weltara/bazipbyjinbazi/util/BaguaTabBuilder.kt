/*
 * Sets up a StableFragmentTabHost with three bottom tabs, each showing its fragment in containerId
 * under a text indicator that turns brown when selected. buildTab is meant to be called once after
 * construction. After that, the tab host reports each change, which is forwarded to the listener
 * set through setOnTabChangeListener.
 */
package com.weltara.bazipbyjinbazi.util

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.fragment.home.BaguaHomeFragment
import com.weltara.bazipbyjinbazi.fragment.sz.BaguaSzFragment
import com.weltara.bazipbyjinbazi.fragment.zw.BaguaZwFragment
import com.ybkj.uibase.widget.tab.StableFragmentTabHost

/**
 * Sets up the main screen's three bottom tabs; each tab's id is its label.
 */
class BaguaTabBuilder(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val containerId: Int,
) {
    /**
     * The order here is the order of the tabs, and each label is also the tab's id.
     */
    private val tabs = listOf(
        "八字" to BaguaHomeFragment::class.java,
        "紫微" to BaguaZwFragment::class.java,
        "四柱" to BaguaSzFragment::class.java,
    )
    /**
     * Read at each tab change, so it may be set before or after buildTab; changes made before it
     * is set are dropped.
     */
    private var onTabChange: ((String) -> Unit)? = null

    fun setOnTabChangeListener(listener: (String) -> Unit) {
        onTabChange = listener
    }

    fun buildTab() {
        // setup comes before addTab so the host has the fragment manager and the container to add
        // fragments into.
        tabHost.setup(context, fragmentManager, containerId)
        tabs.forEach { (label, fragment) ->
            tabHost.addTab(tabHost.newTabSpec(label).setIndicator(indicator(label)), fragment, null)
        }
        // The id passed on is the tab's label; for example, the second tab gives 紫微.
        tabHost.setOnTabChangedListener { id -> onTabChange?.invoke(id) }
    }

    private fun indicator(label: String) = TextView(context).apply {
        text = label
        textSize = 16f
        gravity = Gravity.CENTER
        minHeight = (52 * resources.displayMetrics.density).toInt()
        // The selected state picks sz_brown; every other state falls to the empty state set and
        // sz_text.
        setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(context.getColor(R.color.sz_brown), context.getColor(R.color.sz_text)),
            )
        )
    }
}

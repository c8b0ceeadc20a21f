// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: the title bar view,
// written from its callers.
package com.ybkj.uibase.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** A back control on the left, the title in the middle and an optional text on the right. */
class BaseTitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var backAction: (() -> Unit)? = null
    private val titleView = label(Gravity.CENTER, 18f).apply { typeface = Typeface.DEFAULT_BOLD }
    private val rightView = label(Gravity.END or Gravity.CENTER_VERTICAL, 15f)
    private val backView = label(Gravity.START or Gravity.CENTER_VERTICAL, 24f).apply {
        text = "‹"
        setOnClickListener { backAction?.invoke() ?: hostActivity()?.finish() }
    }

    init {
        val height = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = height
        addView(backView, LayoutParams(height, height, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setRightText(text: String) {
        rightView.text = text
    }

    /** Replaces the default back action, which finishes the activity. */
    fun setBackClick(action: () -> Unit) {
        backAction = action
    }

    private fun label(gravity: Int, size: Float) = TextView(context).apply {
        this.gravity = gravity
        textSize = size
        setTextColor(Color.BLACK)
        setPadding(24, 0, 24, 0)
    }

    private fun hostActivity(): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}

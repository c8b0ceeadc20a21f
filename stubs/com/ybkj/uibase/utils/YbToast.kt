// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: the loading dialog,
// written from its callers.
package com.ybkj.uibase.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object YbToast {
    private var loading: Dialog? = null

    /** Shows a modal dialog with a spinner and text, replacing any loading dialog still open. */
    fun showLoading(text: String, context: Context) {
        hideLoading()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { this.text = text })
        }
        loading = Dialog(context).apply {
            setContentView(content)
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loading?.takeIf { it.isShowing }?.dismiss()
        loading = null
    }
}

// Stand-in for the maker's com.ybkj.uibaseads library, which no registry serves: the launch screen
// with the user agreement; its splash ad is not rebuilt.
package com.ybkj.uibaseads

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ybkj.uibase.base.TYMainActivity

/** Shows the app's name and a progress bar over B's root, then asks for the user's agreement. */
abstract class YbAdLauchActivity<B : ViewDataBinding> : TYMainActivity<B>() {
    open var launchLogoTextColor: Int = 0xFF000000.toInt()
    open var launchProgressTextColor: Int = 0xFF000000.toInt()
    open var launchProgressColor: Int = 0xFF000000.toInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val splash = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                text = applicationInfo.loadLabel(packageManager)
                textSize = 28f
                setTextColor(launchLogoTextColor)
            })
            addView(ProgressBar(context).apply { indeterminateTintList = ColorStateList.valueOf(launchProgressColor) })
            addView(TextView(context).apply {
                text = "正在加载…"
                setTextColor(launchProgressTextColor)
            })
        }
        (mViewBinding.root as ViewGroup).addView(splash, ViewGroup.LayoutParams(-1, -1))
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后使用本应用。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> userDiDAgree() }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    /** Called once the user agrees. */
    open fun userDiDAgree() {}
}

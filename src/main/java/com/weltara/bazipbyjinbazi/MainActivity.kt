/*
 * Main screen that styles the system bars, keeps its bottom tabHost clear of the navigation bar,
 * and builds the tabs with BaguaTabBuilder into the contentLayout container. Insets are added as
 * padding on top of the tabHost's own padding. Each tab change shows an interstitial ad through
 * YbAdTool.
 */
package com.weltara.bazipbyjinbazi

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.weltara.bazipbyjinbazi.databinding.ActivityMainBinding
import com.weltara.bazipbyjinbazi.util.BaguaTabBuilder
import com.weltara.bazipbyjinbazi.utils.BaguaSystemBarHelper
import com.ybkj.uibase.base.TYMainActivity
import com.ybkj.uibaseads.YbAdTool

class MainActivity : TYMainActivity<ActivityMainBinding>() {

    private var tabBuilder: BaguaTabBuilder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        BaguaSystemBarHelper.apply(window, false, true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the system may draw a scrim behind the navigation bar, which would
            // cover the white set below.
            window.isNavigationBarContrastEnforced = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        window.navigationBarColor = Color.WHITE

        // Read once, outside the listener, so each inset pass adds to the original padding and not
        // to padding an earlier pass already grew; e.g. bottom 8 plus a 48 px bar gives 56 every
        // time, never 104.
        val basePaddingTop = mViewBinding.tabHost.paddingTop
        val basePaddingBottom = mViewBinding.tabHost.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.tabHost) { v, insets ->
            val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(
                v.paddingLeft,
                basePaddingTop,
                v.paddingRight,
                basePaddingBottom + navInsets.bottom
            )
            insets
        }
        // Triggers an inset pass now, so the padding is set even if insets were dispatched before
        // the listener existed.
        ViewCompat.requestApplyInsets(mViewBinding.tabHost)
        val builder = BaguaTabBuilder(mViewBinding.tabHost, supportFragmentManager, this, R.id.contentLayout)
        builder.setOnTabChangeListener { onTabChangeShowAd(this@MainActivity, it) }
        builder.buildTab()
        tabBuilder = builder
    }
    /**
     *切换tab的广告插屏
     */
    private fun onTabChangeShowAd(act: Activity, id: String) {
        YbAdTool.showTabChangeInsert(act)
    }
}

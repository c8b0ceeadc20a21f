/*
 * Makes an activity window draw edge to edge with a transparent status bar, and sets the icon
 * shade of both system bars.
 */
package com.weltara.bazipbyjinbazi.utils

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object BaguaSystemBarHelper {
    /**
     * Lets the window draw behind the system bars with a transparent status bar; a true flag
     * gives that bar dark icons. Callers pad their own views for the bars.
     */
    fun apply(window: Window, lightStatusBars: Boolean, lightNavigationBars: Boolean) {
        // With this set to false, the content starts under the bars, which is why callers pad
        // their own views.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // True asks for dark icons, suited to a light bar behind them.
            isAppearanceLightStatusBars = lightStatusBars
            isAppearanceLightNavigationBars = lightNavigationBars
        }
    }
}

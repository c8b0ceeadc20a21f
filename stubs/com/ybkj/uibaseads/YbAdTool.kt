// Stand-in for the maker's com.ybkj.uibaseads library, which no registry serves: its ads are not
// rebuilt, so these calls show nothing.
package com.ybkj.uibaseads

import android.app.Activity
import android.view.ViewGroup

object YbAdTool {
    /** The interstitial shown on a tab change: shows nothing here. */
    fun showTabChangeInsert(activity: Activity) {}

    /** The native ad for key in container: shows nothing here. */
    fun showADNative(key: String, activity: Activity, container: ViewGroup) {}
}

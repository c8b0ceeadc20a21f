/*
 * Robolectric test of the main screen. It checks that the three tab labels appear in order and
 * that tapping each tab shows its fragment.
 */
package com.weltara.bazipbyjinbazi

import android.widget.TextView
import com.weltara.bazipbyjinbazi.fragment.home.BaguaHomeFragment
import com.weltara.bazipbyjinbazi.fragment.sz.BaguaSzFragment
import com.weltara.bazipbyjinbazi.fragment.zw.BaguaZwFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsThreeTabsAndEachTabSwitchShowsItsFragment() {
        val activity = startMain().first
        val tabs = activity.mViewBinding.tabHost.tabWidget
        assertEquals(listOf("八字", "紫微", "四柱"), (0 until tabs.tabCount).map { (tabs.getChildTabViewAt(it) as TextView).text.toString() })

        // Exactly one fragment is attached at a time; single throws if there are none or several.
        fun shown() = activity.supportFragmentManager.fragments.single { !it.isDetached }
        assertTrue(shown() is BaguaHomeFragment)
        // The home tab's date text must start with the current year followed by 年.
        assertTrue((shown() as BaguaHomeFragment).mViewBinding.dateValue.text.startsWith("${java.time.LocalDate.now().year}年"))
        tabs.getChildTabViewAt(1).performClick()
        // Lets the queued tab switch finish before checking which fragment is shown.
        idle()
        assertTrue(shown() is BaguaZwFragment)
        tabs.getChildTabViewAt(2).performClick()
        idle()
        assertTrue(shown() is BaguaSzFragment)
    }
}

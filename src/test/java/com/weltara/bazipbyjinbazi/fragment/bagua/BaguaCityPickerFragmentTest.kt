/*
 * Drives the city picker from the home screen's location row. It checks the province list, the
 * drill-down into one province's cities, back returning to the provinces, and a chosen city that
 * finishes the picker and writes "province city" into the caller's location value.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemSecurepliersBinding
import com.weltara.bazipbyjinbazi.nextScreen
import com.weltara.bazipbyjinbazi.startMain
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaguaCityPickerFragmentTest {
    @Test
    fun provincesThenCitiesBackReturnsAndACityReachesTheCaller() {
        val (main, home) = startMain()
        home.mViewBinding.locationRow.performClick()
        val picker = nextScreen(main)
        val list = picker.findViewById<RecyclerView>(R.id.cityList)
        fun rows(): List<String> {
            // idleFor lets the RecyclerView rebind and lay out after its data changes. rows reads
            // only laid-out children, so take(n) sees the top of the list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return (0 until list.childCount).map { LayoutBaItemSecurepliersBinding.bind(list.getChildAt(it)).rowTitle.text.toString() }
        }
        fun tap(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { LayoutBaItemSecurepliersBinding.bind(it).rowTitle.text == title }.performClick()

        assertEquals(listOf("北京", "天津", "河北"), rows().take(3))
        // The adapter holds all 34 provinces even though only the visible rows are laid out.
        assertEquals(34, list.adapter!!.itemCount)
        tap("河北")
        assertEquals(listOf("石家庄", "唐山"), rows().take(2))
        // Back from the city list returns to the provinces instead of closing the picker.
        picker.onBackPressedDispatcher.onBackPressed()
        assertEquals("北京", rows().first())
        tap("河北")
        rows()
        tap("唐山")
        // Choosing a city finishes the picker and delivers the choice to the home fragment.
        assertTrue(picker.isFinishing)
        assertEquals("河北 唐山", home.mViewBinding.locationValue.text.toString())
    }
}

package com.weltara.bazipbyjinbazi.fragment.bagua

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.MainActivity
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.databinding.LayoutBaDecodedgroveBinding
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemAmberpeakBinding
import com.weltara.bazipbyjinbazi.fragment.home.BaguaHomeFragment
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.base.FragmentHostActivity
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BaguaNamingToolsTest {
    private fun <T : View> View.all(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
        else -> emptyList()
    }

    /** Opens a screen from the main screen's button, as a user does; answers its fragment. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : BaseFragment<*>> open(button: (LayoutBaDecodedgroveBinding) -> View): F {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = main.supportFragmentManager.fragments.first { it is BaguaHomeFragment } as BaguaHomeFragment
        button(home.mViewBinding).performClick()
        val host: FragmentActivity = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return host.supportFragmentManager.fragments.first() as F
    }

    @Test
    fun namingListsSurnamePlusTwoFavourableCharactersAndNothingForABlankSurname() {
        val screen = open<BaguaNamingFragment> { it.namingButton }.mViewBinding
        screen.surnameInput.setText("  ")
        screen.startButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.resultContainer.childCount)

        screen.dateRow.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val pickers = dialog.window!!.decorView.all(NumberPicker::class.java)
        listOf(50, 4, 14, 10, 30).forEachIndexed { i, value -> pickers[i].value = value }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1990年5月15日 10:30", screen.dateValue.text.toString())

        screen.surnameInput.setText("李")
        screen.doubleMode.performClick()
        screen.startButton.performClick()
        for (i in 0 until 100) {
            if (screen.resultContainer.childCount > 0) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val texts = screen.resultContainer.all(TextView::class.java).map { it.text.toString() }
        val favourable = texts.first { it.startsWith("喜用五行：") }.removePrefix("喜用五行：")
        val chart = BaguaBaziCalculator.calculate(LocalDateTime.of(1990, 5, 15, 10, 30), "男", 106.55, true)
        assertEquals(chart.favorableElements, favourable)
        val names = texts.filter { it.startsWith("李") }
        assertTrue(names.isNotEmpty())
        for (line in names) {
            val name = line.substringBefore("　")
            assertEquals(3, name.length)
            val shown = Regex("(.)（(.)）").findAll(line).map { it.groupValues[1] to it.groupValues[2] }.toList()
            assertEquals(name.drop(1).map { it.toString() }, shown.map { it.first })
            for ((character, element) in shown) {
                assertTrue(line, element in favourable.split("、"))
                assertTrue(line, character in BaguaNamingFragment.nameCharacters.getValue(element))
            }
        }
    }

    @Test
    fun nameAnalysisOpensTheCommentOnlyForANonBlankName() {
        val screen = open<BaguaNameAnalysisFragment> { it.nameAnalysisButton }.mViewBinding
        for (blank in listOf("", "   ")) {
            screen.nameInput.setText(blank)
            screen.startButton.performClick()
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        screen.nameInput.setText("李白")
        screen.startButton.performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun dictionaryListsTheSurnamesWithPinyinAndATapOpensItsDialog() {
        val list = open<BaguaSurnameDictionaryFragment> { it.nameDictionaryButton }.mViewBinding.surnameList
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val titles = (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }
            LayoutBaItemAmberpeakBinding.bind(holder.itemView).surnameTitle.text.toString()
        }
        assertEquals(26, titles.size)
        assertEquals(listOf("王  (Wang)", "李  (Li)", "张  (Zhang)"), titles.take(3))
        assertEquals("冯  (Feng)", titles.last())
        assertTrue(titles.all { Regex(".  \\([A-Z][a-z]+\\)").matches(it) })
        list.getChildAt(2).performClick()
        assertEquals("张（Zhang）", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}

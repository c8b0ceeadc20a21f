/*
 * Opens the naming, name analysis and surname dictionary screens from the home screen's buttons,
 * then checks what each one shows. Naming works on a worker thread, so the test waits for results.
 * It then checks that the favourable elements shown match BaguaBaziCalculator's and that every
 * suggested character belongs to one of them. The other two tests check the dialogs that taps
 * raise.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltara.bazipbyjinbazi.idle
import com.weltara.bazipbyjinbazi.nextScreen
import com.weltara.bazipbyjinbazi.pickTime
import com.weltara.bazipbyjinbazi.startMain
import com.weltara.bazipbyjinbazi.texts
import com.weltara.bazipbyjinbazi.waitFor
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.databinding.LayoutBaDecodedgroveBinding
import com.weltara.bazipbyjinbazi.databinding.LayoutBaItemAmberpeakBinding
import com.ybkj.uibase.base.BaseFragment
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class BaguaNamingToolsTest {
    /** Opens a screen from the main screen's button, as a user does; answers its fragment. */
    @Suppress("UNCHECKED_CAST")
    private fun <F : BaseFragment<*>> open(button: (LayoutBaDecodedgroveBinding) -> View): F {
        val (main, home) = startMain()
        button(home.mViewBinding).performClick()
        return nextScreen(main).supportFragmentManager.fragments.first() as F
    }

    @Test
    fun namingListsSurnamePlusTwoOtherFavourableCharactersAndNothingForABlankSurname() {
        val screen = open<BaguaNamingFragment> { it.namingButton }.mViewBinding
        // A surname of spaces only counts as blank, and starting with it adds no result rows.
        screen.surnameInput.setText("  ")
        screen.startButton.performClick()
        idle()
        assertEquals(0, screen.resultContainer.childCount)

        pickTime(screen.dateRow, LocalDateTime.of(1990, 5, 15, 10, 30))
        // The date row shows the chosen time in the 公历 format.
        assertEquals("1990年5月15日 10:30", screen.dateValue.text.toString())

        screen.surnameInput.setText("林")
        // doubleMode asks for two-character given names, which is why every name is expected to be
        // three characters long.
        screen.doubleMode.performClick()
        screen.startButton.performClick()
        waitFor { screen.resultContainer.childCount > 0 }
        val texts = texts(screen.resultContainer)
        val favourable = texts.first { it.startsWith("喜用五行：") }.removePrefix("喜用五行：")
        // The test expects the screen to chart as this call does: male, 106.55°E, with true solar
        // time.
        val chart = BaguaBaziCalculator.calculate(LocalDateTime.of(1990, 5, 15, 10, 30), "男", 106.55, true)
        assertEquals(chart.favorableElements, favourable)
        val names = texts.filter { it.startsWith("林") }
        assertTrue(names.isNotEmpty())
        for (line in names) {
            // The name is the text before the first ideographic space; after it, each given-name
            // character appears followed by its element in full-width brackets.
            val name = line.substringBefore("　")
            assertEquals(3, name.length)
            val shown = Regex("(.)（(.)）").findAll(line).map { it.groupValues[1] to it.groupValues[2] }.toList()
            assertEquals(name.drop(1).map { it.toString() }, shown.map { it.first })
            // The surname character must not be reused in the given name.
            assertFalse(line, '林' in name.drop(1))
            for ((character, element) in shown) {
                assertTrue(line, element in favourable.split("、"))
                // Every shown character must come from nameCharacters for its stated element, and
                // that element must be one of the favourable ones.
                assertTrue(line, character in BaguaNamingFragment.nameCharacters.getValue(element))
            }
        }
    }

    @Test
    fun nameAnalysisOpensTheCommentOnlyForANonBlankName() {
        val screen = open<BaguaNameAnalysisFragment> { it.nameAnalysisButton }.mViewBinding
        // Both the empty string and an all-space name are ignored.
        for (blank in listOf("", "   ")) {
            screen.nameInput.setText(blank)
            screen.startButton.performClick()
        }
        // No dialog of any kind has been shown after the blank attempts.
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
        // A list title is the character, two spaces, and the pinyin in ASCII parentheses, while
        // the dialog title at the end uses full-width brackets with no spaces.
        assertEquals(listOf("王  (Wang)", "李  (Li)", "张  (Zhang)"), titles.take(3))
        assertEquals("冯  (Feng)", titles.last())
        assertTrue(titles.all { Regex(".  \\([A-Z][a-z]+\\)").matches(it) })
        // Child 2 is the third row, 张.
        list.getChildAt(2).performClick()
        assertEquals("张（Zhang）", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }
}

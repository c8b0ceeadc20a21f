/*
 * Shows a name-entry screen. When the start button is pressed with a non-blank name, it opens a
 * dialog holding one randomly chosen sentence from a fixed list and a confirm button that closes
 * it. onFragmentCreated sets the title and wires the button, onStartClicked checks the input, and
 * showResultDialog builds the dialog's card in code with BaguaLegacyUi helpers. The companion
 * start method hands off to IntentStarter to open this fragment.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentTamewhaleBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter

class BaguaNameAnalysisFragment : BaseFragment<LayoutBaFragmentTamewhaleBinding>() {

    /**
     * Picks one of four fixed sentences uniformly at random, and the entered name has no effect on
     * which one appears.
     */
    private fun pickRandomComment(): String {
        val comments = listOf(
            "名字音律优美，音调平缓，适合温柔型性格的人。",
            "名字具有节奏感，音调起伏较大，适合开朗活泼的人。",
            "名字音韵和谐，读起来顺口自然，适合文静内敛的人。",
            "名字音律婉转，富有诗意，整体气质比较雅。"
        )
        return comments.random()
    }

    /**
     * The text is trimmed first, so a name made only of spaces counts as blank and the tap does
     * nothing.
     */
    private fun onStartClicked(view: View) {
        val name = mViewBinding.nameInput.text?.toString()?.trim().orEmpty()
        if (name.isBlank()) {
            return
        }
        showResultDialog()
    }

    private fun showResultDialog() {
        val context = requireContext()
        // Declared before the card so the confirm button's listener can capture it. The listener
        // reads it at tap time, after the dialog has been created and assigned below, so the tap
        // dismisses that dialog.
        var dialog: Dialog? = null
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(BaguaLegacyUi.dp(context, 16), BaguaLegacyUi.dp(context, 18), BaguaLegacyUi.dp(context, 16), BaguaLegacyUi.dp(context, 16))
            background = BaguaLegacyUi.rounded(Color.WHITE, 16, null, context)
        }
        card.addView(
            TextView(context).apply {
                text = pickRandomComment()
                textSize = 18f
                setTextColor(Color.BLACK)
                setLineSpacing(0f, 1.3f)
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        card.addView(
            TextView(context).apply {
                text = "确定"
                textSize = 16f
                setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
                gravity = android.view.Gravity.CENTER
                setTextColor(BaguaLegacyUi.accent)
                // Black pill-shaped background with 40dp corners, against which the
                // accent-coloured text shows.
                background = BaguaLegacyUi.rounded(Color.BLACK, 40, Color.BLACK, context)
                setOnClickListener { dialog?.dismiss() }
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                BaguaLegacyUi.dp(context, 46)
            ).apply {
                topMargin = BaguaLegacyUi.dp(context, 20)
            }
        )
        dialog = AlertDialog.Builder(context)
            .setView(card)
            .create()
        // A transparent window background lets the card's rounded white corners show in place of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Applied after show(): the width is fixed at 341dp converted to pixels and the height
        // wraps the card's content.
        dialog.window?.setLayout(BaguaLegacyUi.dp(context, 341), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Runs once the binding is ready, setting the title text and routing start-button taps to
     * onStartClicked.
     */
    override fun onFragmentCreated() {
        mViewBinding.titleLayout.setTitle("名字分析")
        mViewBinding.startButton.setOnClickListener(::onStartClicked)
    }

    companion object{
        /**
         * Passes any to IntentStarter.create and asks it to start this fragment class.
         */
        fun start(any: Any){
            IntentStarter.create(any)
                .startFragment(
                    BaguaNameAnalysisFragment::class.java
                )
        }
    }
}

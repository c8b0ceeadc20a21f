/*
 * Builds Android views in code for the bagua screens: a shared colour palette, dp-to-pixel
 * conversion, rounded backgrounds and factory methods that return styled text views, fields, rows,
 * cards, checkboxes and radio buttons. Padding, corner radii and row sizes are given in dp and
 * converted through dp(), and rounded() supplies the backgrounds for inputRow and section. The
 * factories only create and style views. Callers add the views to their own parents, and
 * simpleWatcher and selectedRadioText read values back out. The object holds no mutable state.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.weltara.bazipbyjinbazi.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object BaguaLegacyUi {

    /**
     * The palette values are opaque ARGB ints made with Color.rgb, and they are shared by the
     * factories below and by other screens.
     */
    val background: Int = Color.rgb(245, 243, 243)
    val muted: Int = Color.rgb(147, 147, 147)
    val accent: Int = Color.rgb(120, 93, 77)
    /**
     * brown is the same value as accent, so changing accent changes both.
     */
    val brown: Int = accent
    val red: Int = Color.rgb(188, 0, 0)
    val dark: Int = Color.rgb(40, 40, 40)

    /**
     * inputRow's row listener calls this to run the caller's callback when the row is tapped.
     */
    private fun runClickAction(action: () -> Unit, view: View) {
        action.invoke()
    }

    /**
     * Multiplies by the screen density and truncates toward zero. For example, 16dp at density
     * 2.75 gives 44.0, which becomes 44, while 1dp at density 0.75 gives 0.75, which becomes 0, so
     * very small sizes can vanish on low-density screens.
     */
    fun dp(context: Context, value: Int): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Returns a solid-fill shape with corners of radiusDp converted to pixels, and a radius of 0
     * gives square corners. A 1dp border is added only when strokeColor is non-null. Because
     * context comes last, callers pass null for strokeColor by position, as inputRow and the
     * dialog do.
     */
    fun rounded(color: Int, radiusDp: Int, strokeColor: Int? = null, context: Context): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = dp(context, radiusDp).toFloat()
            setColor(color)
            if (strokeColor != null) {
                setStroke(dp(context, 1), strokeColor)
            }
        }
    }

    /**
     * Vertical container with a drawable-resource background and 16dp horizontal and 8dp vertical
     * padding. The caller adds the children.
     */
    fun card(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = context.getDrawable(R.drawable.drawable_ba_remotepartner)
            setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 8))
        }
    }

    /**
     * Bold, centred label that acts as a button, and each tap runs action directly. The parent
     * decides its size and layout params.
     */
    fun primaryButton(context: Context, text: String, action: () -> Unit): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 16f
            setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
            gravity = Gravity.CENTER
            setTextColor(Color.rgb(240, 218, 160))
            background = context.getDrawable(R.drawable.drawable_ba_diamondmoon)
            setOnClickListener{
                action.invoke()
            }
        }
    }

    /**
     * Single-line field prefilled with value, which is empty by default. A null background removes
     * the platform's default field background, so only the text and the muted hint show.
     */
    fun editable(context: Context, hint: String, value: String = ""): EditText {
        return EditText(context).apply {
            this.hint = hint
            setText(value)
            textSize = 18f
            isSingleLine = true
            setTextColor(Color.BLACK)
            setHintTextColor(muted)
            background = null
        }
    }

    fun valueText(context: Context, value: String): TextView {
        return TextView(context).apply {
            text = value
            textSize = 16f
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Horizontal row at least 52dp tall: a 78dp label, then value with width 0 and weight 1 so it
     * takes the leftover space, then an optional 28dp trailing marker. For example, on a
     * 360dp-wide row with trailing text, value gets 360 - 78 - 28 = 254dp.
     */
    fun inputRow(context: Context, label: String, value: View, trailing: String? = null, onRowClick: (() -> Unit)? = null): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            minimumHeight = dp(context, 52)
            background = rounded(Color.WHITE, 0, null, context)

            addView(
                TextView(context).apply {
                    text = label
                    textSize = 16f
                    setTextColor(Color.BLACK)
                    gravity = Gravity.CENTER_VERTICAL
                },
                LinearLayout.LayoutParams(dp(context, 78), LinearLayout.LayoutParams.MATCH_PARENT)
            )
            addView(
                value,
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            )
            if (trailing != null) {
                addView(
                    TextView(context).apply {
                        text = trailing
                        textSize = 18f
                        setTextColor(muted)
                        gravity = Gravity.CENTER
                    },
                    LinearLayout.LayoutParams(
                        dp(context, 28),
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            // The row gets a click listener only when onRowClick is supplied, so without it
            // tapping the row outside its children does nothing.
            if (onRowClick != null) {
                setOnClickListener { view ->
                    runClickAction(onRowClick, view)
                }
            }
        }
    }

    fun resultTitle(context: Context, text: String): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 18f
            setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
            setTextColor(Color.BLACK)
            setPadding(dp(context, 4), dp(context, 12), dp(context, 4), dp(context, 8))
        }
    }

    /**
     * White card with 12dp corners and a 1dp light-grey border, holding a bold title and one text
     * view per entry in lines. Each line has 8dp top padding, and an empty list leaves only the
     * title.
     */
    fun section(context: Context, title: String, lines: List<String>): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = rounded(Color.WHITE, 12, Color.rgb(230, 230, 230), context)
            setPadding(dp(context, 14), dp(context, 12), dp(context, 14), dp(context, 12))

            addView(
                TextView(context).apply {
                    text = title
                    textSize = 18f
                    setTypeface(android.graphics.Typeface.DEFAULT_BOLD)
                    setTextColor(Color.BLACK)
                }
            )
            lines.forEach { line ->
                addView(
                    TextView(context).apply {
                        text = line
                        textSize = 15f
                        setTextColor(dark)
                        setPadding(0, dp(context, 8), 0, 0)
                    }
                )
            }
        }
    }

    /**
     * Prefixes a fixed label to a 24-hour date and time and drops seconds. HH and mm pad to two
     * digits, so a time of 9:05 prints as 09:05.
     */
    fun formatMultiTime(time: LocalDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        return "公历：" + formatter.format(time)
    }

    /**
     * Bare vertical container with no padding or background for a feature screen to fill.
     */
    fun featureRootContainer(context: Context): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Similar to section's body but with no title or card background. Each line has 8dp padding
     * above and below, so adjacent lines sit 16dp apart.
     */
    fun featureTextBlock(context: Context, lines: List<String>): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            lines.forEach { line ->
                addView(
                    TextView(context).apply {
                        text = line
                        textSize = 15f
                        setTextColor(dark)
                        setPadding(0, dp(context, 8), 0, dp(context, 8))
                    }
                )
            }
        }
    }

    /**
     * Replaces the checkbox's box with a drawable resource and clears padding so the text sits
     * next to it, and radio uses the same drawable.
     */
    fun checkBox(context: Context, text: String, checked: Boolean): CheckBox {
        return CheckBox(context).apply {
            this.text = text
            isChecked = checked
            textSize = 14f
            setTextColor(muted)
            buttonDrawable = context.getDrawable(R.drawable.drawable_ba_cyanvalley)
            setPadding(0, 0, 0, 0)
        }
    }

    fun radio(context: Context, text: String, checked: Boolean): RadioButton {
        return RadioButton(context).apply {
            this.text = text
            isChecked = checked
            textSize = 16f
            buttonDrawable = context.getDrawable(R.drawable.drawable_ba_cyanvalley)
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Returns the drawable resource without applying it, leaving the caller to set it where
     * needed.
     */
    fun tabIndicator(context: Context): Drawable? {
        return context.getDrawable(R.drawable.drawable_ba_floatedbeam)
    }

    fun chartSelectedBackground(context: Context): Drawable? {
        return context.getDrawable(R.drawable.drawable_ba_gladbox)
    }

    /**
     * Adapts one callback to TextWatcher. The callback fires from onTextChanged on every edit,
     * including setText calls made after the watcher is attached, and a null sequence is passed on
     * as an empty string. Inside beforeTextChanged the name after refers to the Int parameter, but
     * onTextChanged has no such parameter, so after(...) there calls the callback.
     */
    fun simpleWatcher(after: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                after(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) = Unit
        }
    }

    /**
     * Returns the label of the checked button. When none is checked, checkedRadioButtonId is -1,
     * findViewById returns null and the result falls back to 男.
     */
    fun selectedRadioText(group: RadioGroup): String {
        return group.findViewById<RadioButton>(group.checkedRadioButtonId)?.text?.toString() ?: "男"
    }
}

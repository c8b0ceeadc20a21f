/*
 * Collects birth details for up to three charts and turns them into BaZi results for a separate
 * result screen. Each entry lives in the shared `BaguaSessionStore.multiCharts` list, and view
 * listeners write straight into those entry objects, so edits need no separate save step. One
 * fragment-level city applies to every entry. A tap on start filters the entries, runs
 * `BaguaBaziCalculator` on a worker thread, publishes the results to the session store on the UI
 * thread and then opens `BaguaBaziResultFragment`.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.weltara.bazipbyjinbazi.R
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaCity
import com.weltara.bazipbyjinbazi.bagua.BaguaQueryTool
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentEagerphotoBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast

import java.time.LocalDateTime

@StabilityInferred(parameters = 0)
class BaguaMultiChartFragment : BaseFragment<LayoutBaFragmentEagerphotoBinding>() {

    /**
     * Only one city is held for all three entries, and it is not kept in the session store. A new
     * fragment instance starts again from the default city, while the entries themselves carry
     * over.
     */
    private var city: BaguaCity = BaguaQueryTool.defaultCity()

    override fun onFragmentCreated() {
        BaguaQueryTool.init(requireContext())
        mViewBinding.titleLayout.setTitle("八字多盘")
        mViewBinding.titleLayout.setRightText("")
        mViewBinding.startButton.setOnClickListener { this.startCalculation() }

        // This must run before `bindChartViews`, which reads `entries[0]` to `entries[2]`
        // directly. A list with fewer than three items would throw there.
        initDefaultEntries()
        bindChartViews()
    }

    private fun bindChartViews() {
        // The list is read once here. Every listener below keeps a reference to its own entry
        // object and changes it in place.
        val entries = BaguaSessionStore.multiCharts
        bindEntryViews(
            entries[0],
            mViewBinding.nameOneInput,
            mViewBinding.maleOne,
            mViewBinding.femaleOne,
            mViewBinding.modeSolarOne,
            mViewBinding.modeLunarOne,
            mViewBinding.dateOneRow,
            mViewBinding.dateOneDisplay,
            mViewBinding.locationOneRow,
            mViewBinding.locationOneValue,
            mViewBinding.solarOneRow,
            mViewBinding.solarOneCheck
        )

        bindEntryViews(
            entries[1],
            mViewBinding.nameTwoInput,
            mViewBinding.maleTwo,
            mViewBinding.femaleTwo,
            mViewBinding.modeSolarTwo,
            mViewBinding.modeLunarTwo,
            mViewBinding.dateTwoRow,
            mViewBinding.dateTwoDisplay,
            mViewBinding.locationTwoRow,
            mViewBinding.locationTwoValue,
            mViewBinding.solarTwoRow,
            mViewBinding.solarTwoCheck
        )

        bindEntryViews(
            entries[2],
            mViewBinding.nameThreeInput,
            mViewBinding.maleThree,
            mViewBinding.femaleThree,
            mViewBinding.modeSolarThree,
            mViewBinding.modeLunarThree,
            mViewBinding.dateThreeRow,
            mViewBinding.dateThreeDisplay,
            mViewBinding.locationThreeRow,
            mViewBinding.locationThreeValue,
            mViewBinding.solarThreeRow,
            mViewBinding.solarThreeCheck
        )

        // Only charts two and three get an enable toggle. Chart one has none, because
        // `startCalculation` includes index 0 whatever its flag says.
        bindToggleRow(
            entries[1].enabled,
            mViewBinding.chartTwoEnableRow,
            mViewBinding.chartTwoEnabledCheck
        ) { entries[1].enabled = it }

        bindToggleRow(
            entries[2].enabled,
            mViewBinding.chartThreeEnableRow,
            mViewBinding.chartThreeEnabledCheck
        ) { entries[2].enabled = it }
    }

    /**
     * `enabled` is a copied Boolean, so the click handler flips the local `state` and writes it
     * back through `onToggle`. For example, a stored false becomes true on the first click: the
     * store is set to true and the icon swaps to `ba_alignedstorm`.
     */
    private fun bindToggleRow(
        enabled: Boolean,
        container: View,
        check: ImageView,
        onToggle: (Boolean) -> Unit
    ) {
        var state = enabled
        container.setOnClickListener {
            state = !state
            onToggle(state)
            check.setImageResource(
                if (state) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
            )
        }
        // Sets the starting icon from the stored flag before any click.
        check.setImageResource(
            if (state) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
    }

    private fun bindEntryViews(
        entry: BaguaSessionStore.BaguaMultiChartEntry,
        nameInput: EditText,
        maleBtn: TextView,
        femaleBtn: TextView,
        modeSolar: TextView,
        modeLunar: TextView,
        dateRow: View,
        dateDisplay: TextView,
        locationRow: View,
        locationValue: TextView,
        solarRow: View,
        solarCheck: ImageView
    ) {
        nameInput.setText(entry.name)
        // Every text change is written to `entry.name` right away. A blank name is swapped for a
        // default label only when results are built.
        nameInput.addTextChangedListener(BaguaLegacyUi.simpleWatcher { entry.name = it })

        // The gender buttons change the stored value and their own look only. They do not rebind
        // the rest of the row.
        maleBtn.setOnClickListener {
            entry.gender = "男"
            updateGenderButtons(maleBtn, femaleBtn, true)
        }
        femaleBtn.setOnClickListener {
            entry.gender = "女"
            updateGenderButtons(maleBtn, femaleBtn, false)
        }

        // Switching mode leaves `birthTime` as it is and calls `bindEntry` again. That reformats
        // the same moment for the new calendar and updates the highlight on both mode buttons.
        modeSolar.setOnClickListener {
            entry.lunarMode = false
            bindEntry(entry, maleBtn, femaleBtn, modeSolar, modeLunar, dateDisplay, locationValue, solarCheck)
        }
        modeLunar.setOnClickListener {
            entry.lunarMode = true
            bindEntry(entry, maleBtn, femaleBtn, modeSolar, modeLunar, dateDisplay, locationValue, solarCheck)
        }

        dateRow.setOnClickListener { pickDateTime(entry, dateDisplay) }
        // City picking is not tied to this entry, because the chosen city replaces the one shared
        // by all rows.
        locationRow.setOnClickListener { pickCity() }
        solarRow.setOnClickListener {
            entry.trueSolar = !entry.trueSolar
            updateTrueSolarCheck(entry, solarCheck)
        }

        // Fills the row's views from the entry's current values, so a returning user sees what was
        // entered before.
        bindEntry(entry, maleBtn, femaleBtn, modeSolar, modeLunar, dateDisplay, locationValue, solarCheck)
    }

    /**
     * Exactly one of the pair ends up selected. The chosen button gets white text and the other
     * gets `sz_text`.
     */
    private fun updateGenderButtons(male: TextView, female: TextView, isMale: Boolean) {
        male.isSelected = isMale
        female.isSelected = !isMale
        male.setTextColor(
            ContextCompat.getColor(requireContext(), if (isMale) R.color.white else R.color.sz_text)
        )
        female.setTextColor(
            ContextCompat.getColor(requireContext(), if (isMale) R.color.sz_text else R.color.white)
        )
    }

    private fun bindEntry(
        entry: BaguaSessionStore.BaguaMultiChartEntry,
        maleBtn: TextView,
        femaleBtn: TextView,
        modeSolar: TextView,
        modeLunar: TextView,
        dateDisplay: TextView,
        locationValue: TextView,
        solarCheck: ImageView
    ) {
        // Any gender value other than "女", including an empty string, is shown as the male button
        // being selected.
        updateGenderButtons(maleBtn, femaleBtn, entry.gender != "女")
        modeSolar.isSelected = !entry.lunarMode
        modeLunar.isSelected = entry.lunarMode
        modeSolar.setTextColor(
            ContextCompat.getColor(requireContext(), if (!entry.lunarMode) R.color.white else R.color.sz_text)
        )
        modeLunar.setTextColor(
            ContextCompat.getColor(requireContext(), if (entry.lunarMode) R.color.white else R.color.sz_text)
        )
        dateDisplay.text = BaguaDateTimePicker.formatDisplay(entry.birthTime, entry.lunarMode)
        // Shows the fragment's shared city, not a value stored on the entry.
        locationValue.text = city.displayName
        updateTrueSolarCheck(entry, solarCheck)
    }

    private fun updateTrueSolarCheck(
        entry: BaguaSessionStore.BaguaMultiChartEntry,
        check: ImageView
    ) {
        check.setImageResource(
            if (entry.trueSolar) R.drawable.ba_alignedstorm else R.drawable.ba_lilacthorn
        )
    }

    private fun pickDateTime(
        entry: BaguaSessionStore.BaguaMultiChartEntry,
        display: TextView
    ) {
        // The picker returns both a time and a calendar flag, and both are stored. Only the date
        // text is refreshed here; the mode buttons keep their current highlight.
        BaguaDateTimePicker.show(this, entry.birthTime, entry.lunarMode) { dateTime, lunar ->
            entry.birthTime = dateTime
            entry.lunarMode = lunar
            display.text = BaguaDateTimePicker.formatDisplay(entry.birthTime, entry.lunarMode)
        }
    }

    private fun pickCity() {
        BaguaCityPickerFragment.start(this) {
            city = it
            // The city is shared, so every row shows the new one.
            listOf(mViewBinding.locationOneValue, mViewBinding.locationTwoValue, mViewBinding.locationThreeValue)
                .forEach { value -> value.text = city.displayName }
        }
    }

    private fun initDefaultEntries() {
        // The list is rebuilt only when it does not hold exactly three entries. An existing
        // three-entry list from an earlier visit is kept unchanged.
        if (BaguaSessionStore.multiCharts.size != 3) {
            // Seconds and nanoseconds are cleared, so every default birth time falls on a whole
            // minute. All three entries share this one immutable value.
            val now = LocalDateTime.now().withSecond(0).withNano(0)
            BaguaSessionStore.multiCharts = mutableListOf(
                BaguaSessionStore.BaguaMultiChartEntry(true, "", "男", now),
                BaguaSessionStore.BaguaMultiChartEntry(false, "", "男", now),
                BaguaSessionStore.BaguaMultiChartEntry(false, "", "男", now)
            )
        }
    }

    private fun startCalculation() {
        // The first chart is always included; the others only when enabled
        val entries = BaguaSessionStore.multiCharts
            .filterIndexed { index, entry -> index == 0 || entry.enabled }
        if (entries.isEmpty()) return

        // The loading indicator is shown before the thread starts. Both the success path and the
        // catch path hide it again on the main thread.
        YbToast.showLoading("正在排盘...", requireContext())
        Thread {
            try {
                // `index` counts positions in the filtered list, not the original slot. If chart
                // two is off and chart three is on, chart three has index 1, so a blank name
                // becomes "排盘2". Each calculation uses the shared city's longitude.
                val charts = entries.mapIndexed { index, entry ->
                    val chart = BaguaBaziCalculator.calculate(
                        entry.birthTime,
                        entry.gender,
                        city.longitude,
                        entry.trueSolar
                    )
                    BaguaSessionStore.BaguaResultSession(
                        entry.name.ifBlank { "排盘${index + 1}" },
                        "八字排盘",
                        city.displayName,
                        entry.trueSolar,
                        chart,
                        null
                    )
                }
                // `requireActivity` throws if the fragment has been detached by the time the work
                // finishes. That exception is caught by the handler below.
                requireActivity().runOnUiThread {
                    YbToast.hideLoading()
                    // The session fields are filled before navigation, with `resultIndex` 0 and
                    // `currentResult` set to the first chart. `firstOrNull` gives null when the
                    // list is empty.
                    BaguaSessionStore.resultSessions = charts
                    BaguaSessionStore.resultIndex = 0
                    BaguaSessionStore.currentResult = charts.firstOrNull()
                    BaguaBaziResultFragment.start(this)
                }
            } catch (_: Throwable) {
                // A failed calculation, or a fragment already detached, hides the loading
                // indicator on the main looper and tells the user when the screen is still there.
                Handler(Looper.getMainLooper()).post {
                    YbToast.hideLoading()
                    context?.let { Toast.makeText(it, "排盘失败", Toast.LENGTH_SHORT).show() }
                }
            }
        }.start()
    }

    companion object {
        /**
         * Passes any caller object to `IntentStarter.create`, which launches this fragment by its
         * class.
         */
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(BaguaMultiChartFragment::class.java)
        }
    }
}

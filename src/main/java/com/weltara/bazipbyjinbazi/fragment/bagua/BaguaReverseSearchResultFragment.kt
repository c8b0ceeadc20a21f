/*
 * Shows the matches from a reverse search in a list, reading them and the chart settings from the
 * arguments that start writes. Tapping a match parses its timeText on a worker thread. It then
 * computes a bazi chart, and in ziwei mode a ziwei chart as well, from the passed gender,
 * longitude and true solar flag. On the main thread the result is stored in BaguaSessionStore as
 * the only session before the matching result screen opens; any failure hides the loading
 * indicator and shows a toast.
 */
package com.weltara.bazipbyjinbazi.fragment.bagua

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltara.bazipbyjinbazi.bagua.BaguaBaziCalculator
import com.weltara.bazipbyjinbazi.bagua.BaguaReverseMatchSummary
import com.weltara.bazipbyjinbazi.databinding.LayoutBaFragmentStormyfieldBinding
import com.ybkj.uibase.base.BaseFragment
import com.ybkj.uibase.utils.IntentStarter
import com.ybkj.uibase.utils.YbToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class BaguaReverseSearchResultFragment : BaseFragment<LayoutBaFragmentStormyfieldBinding>() {
    @Suppress("UNCHECKED_CAST")
    private fun getMatches(): ArrayList<BaguaReverseMatchSummary> {
        // From API 33 the typed overload is used, and older versions use the untyped call. An
        // absent list gives an empty list rather than null.
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelableArrayList("matches", BaguaReverseMatchSummary::class.java) ?: arrayListOf()
        } else arguments?.getParcelableArrayList("matches") ?: arrayListOf()
    }

    @SuppressLint("NewApi")
    override fun onFragmentCreated() {
        val matches = getMatches()
        val name = arguments?.getString("name").orEmpty()
        // The elvis defaults apply only when arguments itself is null. A missing key in an
        // existing Bundle yields null for getString but false or 0.0 for getBoolean and getDouble.
        val gender = arguments?.getString("gender") ?: "男"
        val trueSolar = arguments?.getBoolean("trueSolar") ?: false
        val asZiwei = arguments?.getBoolean("asZiwei") ?: false
        val longitude = arguments?.getDouble("longitude") ?: 106.55
        mViewBinding.resultList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.resultList.adapter = BaguaReverseMatchAdapter(matches) { selected ->
            YbToast.showLoading("正在加载...", requireContext())
            Thread {
                try {
                    // timeText must match "yyyy-MM-dd HH:mm". Otherwise parse throws, and the
                    // catch below hides the loading indicator with a message.
                    val time = LocalDateTime.parse(
                        selected.timeText,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                    )
                    val result = BaguaBaziCalculator.calculate(time, gender, longitude, trueSolar)
                    // Left null unless the ziwei mode was chosen.
                    val ziwei = if (asZiwei) BaguaBaziCalculator.calculateZiwei(time, gender, longitude, trueSolar) else null
                    val session = BaguaSessionStore.BaguaResultSession(
                        name = name.ifBlank { "四柱反查" },
                        mode = if (asZiwei) "紫微斗数" else "八字排盘",
                        cityDisplay = "四柱反查",
                        trueSolar = trueSolar,
                        baziChart = result,
                        ziweiChart = ziwei
                    )
                    requireActivity().runOnUiThread {
                        YbToast.hideLoading()
                        // These three writes happen on the main thread before navigation, so the
                        // result screen sees one session at index 0.
                        BaguaSessionStore.currentResult = session
                        BaguaSessionStore.resultSessions = listOf(session)
                        BaguaSessionStore.resultIndex = 0
                        if (asZiwei) BaguaZiweiResultFragment.start(this) else BaguaBaziResultFragment.start(this)
                    }
                } catch (_: Throwable) {
                    Handler(Looper.getMainLooper()).post {
                        YbToast.hideLoading()
                        context?.let { Toast.makeText(it, "排盘失败", Toast.LENGTH_SHORT).show() }
                    }
                }
            }.start()
        }
    }

    companion object {
        fun start(
            any: Any,
            matches: ArrayList<BaguaReverseMatchSummary>,
            name: String,
            gender: String,
            trueSolar: Boolean,
            asZiwei: Boolean,
            longitude: Double
        ) {
            // The keys here must match the names read back in onFragmentCreated; a mismatch
            // silently falls back to the defaults there.
            IntentStarter.create(any)
                .withData(
                    "matches", matches,
                    "name", name,
                    "gender", gender,
                    "trueSolar", trueSolar,
                    "asZiwei", asZiwei,
                    "longitude", longitude
                )
                .startFragment(BaguaReverseSearchResultFragment::class.java)
        }
    }
}

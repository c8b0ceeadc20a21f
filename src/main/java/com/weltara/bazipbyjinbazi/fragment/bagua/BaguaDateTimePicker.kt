package com.weltara.bazipbyjinbazi.fragment.bagua

import android.content.Context
import androidx.fragment.app.Fragment
import java.time.LocalDateTime

object BaguaDateTimePicker {
    fun preload(context: Context, onReady: (Boolean) -> Unit) {
        throw NotImplementedError("issue 3: BaguaDateTimePicker")
    }

    fun show(fragment: Fragment, time: LocalDateTime, isLunar: Boolean, onPicked: (LocalDateTime, Boolean) -> Unit) {
        throw NotImplementedError("issue 3: BaguaDateTimePicker")
    }

    fun formatDisplay(time: LocalDateTime, isLunar: Boolean): String =
        throw NotImplementedError("issue 3: BaguaDateTimePicker")
}

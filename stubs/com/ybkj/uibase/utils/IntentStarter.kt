// Stand-in for the maker's com.ybkj.uibase library, which no registry serves: starts a fragment in
// its own host activity, written from its callers.
package com.ybkj.uibase.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ybkj.uibase.base.FragmentHostActivity

class IntentStarter private constructor(private val activity: Activity) {
    private val arguments = Bundle()

    /** Takes keys and values in turn: String, Int, Boolean, Double or an ArrayList of Parcelable. */
    @Suppress("UNCHECKED_CAST")
    fun withData(vararg keysAndValues: Any?): IntentStarter {
        for (index in 0 until keysAndValues.size - 1 step 2) {
            val key = keysAndValues[index] as String
            when (val value = keysAndValues[index + 1]) {
                is String -> arguments.putString(key, value)
                is Int -> arguments.putInt(key, value)
                is Boolean -> arguments.putBoolean(key, value)
                is Double -> arguments.putDouble(key, value)
                is ArrayList<*> -> arguments.putParcelableArrayList(key, value as ArrayList<Parcelable>)
                else -> throw IllegalArgumentException("Unsupported value for $key: $value")
            }
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        activity.startActivity(
            Intent(activity, FragmentHostActivity::class.java)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, fragmentClass.name)
                .putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, arguments)
        )
    }

    companion object {
        /** any is the calling Fragment or Activity. */
        fun create(any: Any): IntentStarter = when (any) {
            is Fragment -> IntentStarter(any.requireActivity())
            is Activity -> IntentStarter(any)
            else -> throw IllegalArgumentException("Start from a Fragment or an Activity, not $any")
        }
    }
}

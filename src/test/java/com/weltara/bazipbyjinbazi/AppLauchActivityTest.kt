/*
 * Robolectric tests of the launch screen's agreement dialog. Agreeing starts MainActivity and
 * finishes the launch screen; declining finishes it without starting anything.
 */
package com.weltara.bazipbyjinbazi

import android.app.AlertDialog
import android.os.Looper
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
class AppLauchActivityTest {
    /**
     * Builds and shows the launch activity and presses the given button of its latest dialog. It
     * then runs the main looper's queued work, so any posted navigation happens before the
     * asserts.
     */
    private fun launchAndAnswer(button: Int): AppLauchActivity {
        val activity = Robolectric.buildActivity(AppLauchActivity::class.java).setup().get()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun agreeingOpensTheMainScreenAndFinishesTheLaunchScreen() {
        val activity = launchAndAnswer(AlertDialog.BUTTON_POSITIVE)
        // nextStartedActivity is the next intent the activity started, so its component shows
        // which screen it opened.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun disagreeingFinishesAndStartsNothing() {
        val activity = launchAndAnswer(AlertDialog.BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}

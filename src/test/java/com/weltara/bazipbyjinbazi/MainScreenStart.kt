/*
 * Runs as a JUnit test under Robolectric with native graphics, so drawing produces real pixels. It
 * agrees on the launch screen and starts MainActivity with the intent the launch screen sent.
 * After giving background loading time to finish, it prints every visible text on the screen and
 * writes a PNG of the window.
 */
package com.weltara.bazipbyjinbazi

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The start (not a test): `mvn -q test -Dtest=MainScreenStart` launches the app, agrees to the
 * user agreement, prints what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenStart {
    /**
     * Collects visible text depth first. A hidden view hides its whole subtree, and an empty
     * TextView contributes its hint instead.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Blank strings are dropped, so a TextView with empty text and no hint adds nothing.
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val launch = Robolectric.buildActivity(AppLauchActivity::class.java).setup().get()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting MainActivity from the captured intent gives it the same extras the launch
        // screen passed.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        // The calendar data loads on a worker thread and answers on the main looper.
        repeat(50) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = main.window.decorView
        println("Main screen:\n" + texts(root).joinToString("\n") { "  $it" })
        // The bitmap takes the decor view's laid-out size, so the image covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory of the test run.
        val file = File("target/main-screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}

/*
 * Walks the app to its main screen, waits for the menu icons to decode, then gathers the visible
 * texts of the whole window and renders the window into a bitmap. Only the text check decides the
 * outcome, and the saved picture is compared with nothing.
 */
package uk.co.peldaria.prank.hairclipper.activity

import ads.after
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.StubServer
import uk.co.peldaria.prank.hairclipper.R
import java.io.File

/**
 * The README's start: the app from the launcher intent to the main screen, whose texts it prints
 * and whose picture it writes to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StubServer.ensureStarted()
        val main = walkToHome()
        // Glide decodes the icons off the main thread
        val icons = (0 until main.grid().childCount).map { main.grid().getChildAt(it).findViewById<ImageView>(R.id.menu_image1) }
        // This runs at most 50 rounds of a 100 ms sleep plus after(100). Once every icon has a
        // drawable, the remaining rounds skip the wait, and icons still missing after the last
        // round do not fail the test.
        for (wait in 1..50) if (icons.any { it.drawable == null }) Thread.sleep(100).also { after(100) }
        val screen = main.window.decorView
        val texts = mutableListOf<String>()
        fun read(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { read(view.getChildAt(it)) }
        }
        read(screen)
        println(texts.joinToString("\n", "On screen:\n"))
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Each title must match a whole text exactly. Order and any other texts on screen do not
        // matter.
        assertTrue(texts.containsAll(listOf("Prank Hair Clipper", "Hair Pranks", "Sound Pranks")))
    }
}

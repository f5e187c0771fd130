/*
 * Runs the app once with a connected WalkerStandIn and saves what the screen shows as a PNG, then
 * prints the messages the walker received. NATIVE graphics mode draws real pixels, and the
 * qualifiers fix the screen at 411 by 891 dp.
 */
package com.example.andin_selca_app

import android.graphics.Bitmap
import android.graphics.Canvas
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's launcher (README): runs the app under Robolectric with the walker stand-in
 * in range, saves a PNG of the screen and prints what the walker received.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun start() {
        val walker = WalkerStandIn()
        val activity = AppHost.launchConnected(walker).get()
        val root = activity.window.decorView
        // Sized from the laid-out decor view, so the image covers the whole window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The system property "screen" chooses the path, with target/screen.png when it is unset.
        val png = File(System.getProperty("screen", "target/screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $png")
        println("Walker received: ${walker.received}")
    }
}

package com.ixtarex.world

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=AppStartRun): starts the stand-in API server on a
 * free port, then the app from its launcher activity, and saves what shows (the splash with the
 * consent dialog, then home after agreeing) to target/start/ as PNG pictures and view-tree dumps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRun : UserTestBase() {
    /**
     * Created once per test instance, relative to the working directory the tests run in.
     */
    private val out = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        user.launch()
        save("screenshot")
        user.agree()
        user.waitFor("the featured rows") { user.findText("Popular") != null }
        save("home")
        user.tapText("Profile")
        save("profile")
    }

    /** Draws the top screen and the windows over it, and dumps their views. */
    private fun save(name: String) {
        val windows = user.windows()
        // windows() puts the screen's own window last, so this is the screen itself and the rest
        // lie over it.
        val root = windows.last()
        // createBitmap throws on a zero width or height, so a window not yet laid out still gives
        // a one-pixel picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        // The lowest window over the screen is drawn first and the topmost last, each dimming what
        // lies below it.
        for (over in windows.dropLast(1).reversed()) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // Centres each window over the screen; a window as large as the screen is not moved.
            canvas.translate((root.width - over.width) / 2f, (root.height - over.height) / 2f)
            over.draw(canvas)
            canvas.restore()
        }
        // The first picture keeps the names screenshot.png and views.txt; any other name gives
        // name.png and name-views.txt.
        File(out, if (name == "screenshot") "screenshot.png" else "$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        File(out, if (name == "screenshot") "views.txt" else "$name-views.txt").writeText(user.dump())
    }
}

package com.ixtarex.world

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.http.ApiConfig
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.server.StubServer

/**
 * The README's start command (mvn test -Dtest=AppStartRun): starts the stand-in API server on a
 * free port, then the app from its launcher activity, and saves what shows (the splash with the
 * consent dialog, then home after agreeing) to target/start/ as PNG pictures and view-tree dumps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRun {
    private lateinit var server: StubServer
    private val out = File("target/start").apply { mkdirs() }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        StartSupport.prepare()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun start() {
        val splash = StartSupport.launchSplash()
        val dialog = StartSupport.dialogOf(splash)!!
        save("screenshot", splash.window.decorView, dialog.dialog?.window?.decorView)
        (dialog as privacy.PrivacyDialog).binding.button1.performClick()
        StartSupport.idle()
        val home = StartSupport.launchHome(splash)
        save("home", home.window.decorView, null)
    }

    private fun save(name: String, root: View, over: View?) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        if (over != null) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - over.width) / 2f, (root.height - over.height) / 2f)
            over.draw(canvas)
            canvas.restore()
        }
        File(out, if (name == "screenshot") "screenshot.png" else "$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val dump = StringBuilder()
        dump(root, 0, dump)
        if (over != null) dump(over, 0, dump.append("-- dialog window --\n"))
        File(out, if (name == "screenshot") "views.txt" else "$name-views.txt").writeText(dump.toString())
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { sb.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        sb.append(" [").append(view.left).append(',').append(view.top).append(' ').append(view.width).append('x').append(view.height).append(']')
        if (view is TextView && view.text.isNotEmpty()) sb.append(" \"").append(view.text).append('"')
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
    }
}

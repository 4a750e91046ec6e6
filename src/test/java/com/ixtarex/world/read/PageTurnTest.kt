package com.ixtarex.world.read

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.ixtarex.world.util_code.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pagecurl.LoadingStatusHolder
import pagecurl.ServeOut

/**
 * Turning a page in curl mode: the curl's geometry, where a turn ends, and a page drawn onto a
 * bitmap while it is turned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PageTurnTest {
    private val width = 400
    private val height = 600

    @Before
    fun setUp() {
        // The bare Application set in @Config runs none of the app's start-up, so the holder is
        // filled here.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aTurnEndsOffTheLeftEdgeOrGoesBack() {
        val curl = LoadingStatusHolder(width, height)
        curl.setTouch(width.toFloat(), height / 2f)
        curl.setScrollStatus(ServeOut.ScrollStatus.next)
        curl.moveTo(300f, height / 2f)
        curl.turning = false
        // With the touch dragged from 400 to 300, -400 - 300 = -700 carries the page past the left
        // edge.
        assertEquals(listOf(-width - 300, 0), curl.computeOffset().toList())
        curl.turning = true
        // Turning back: 400 - 300 = 100 returns it to the right edge.
        assertEquals(listOf(width - 300, 0), curl.computeOffset().toList())
        // the previous page comes back over the current one the other way round
        curl.setScrollStatus(ServeOut.ScrollStatus.pre)
        curl.turning = false
        // The previous page also ends at the right edge: 100.
        assertEquals(listOf(width - 300, 0), curl.computeOffset().toList())
        curl.setScrollStatus(ServeOut.ScrollStatus.none)
        // With no turn there is no offset at all.
        assertEquals(listOf(0, 0), curl.computeOffset().toList())
    }

    @Test
    fun theTurnedPageShowsThePageBeneathAndItsBack() {
        val curl = LoadingStatusHolder(width, height)
        curl.setTouch(width.toFloat(), height / 2f)
        curl.setScrollStatus(ServeOut.ScrollStatus.next)
        // dragged to the middle: the fold stands at three quarters of the width
        curl.moveTo(width / 2f, height / 2f)
        curl.calcPoints()
        assertTrue(!curl.path.isEmpty)
        assertTrue(!curl.backPath.isEmpty)

        val current = solidView(Color.RED)
        val next = solidView(Color.BLUE)
        // Real pixels come only from the NATIVE graphics mode set on the class.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        curl.drawCurrentPageArea(canvas, current, curl.path)
        curl.drawShadow(canvas)
        curl.drawCurrentBackArea(canvas, current)
        curl.drawNextPageArea(canvas, next)

        // left of the turned part: the current page
        assertEquals(Color.RED, bitmap.getPixel(20, height / 2))
        // right of the fold: the next page
        assertEquals(Color.BLUE, bitmap.getPixel(width - 10, height / 2))
        // between the touch point and the fold: the back of the current page, a little darker
        val back = bitmap.getPixel(width * 5 / 8, height / 2)
        // The red must stay above 150 and below full 255, with no blue: the red page shaded, with
        // no blue showing through.
        assertTrue(Color.red(back) in 150..254 && Color.blue(back) == 0)

        // a finished turn leaves nothing folded
        curl.reset()
        curl.calcPoints()
        assertTrue(curl.path.isEmpty)
    }

    private fun solidView(color: Int): View {
        val view = View(RuntimeEnvironment.getApplication())
        view.setBackgroundColor(color)
        // Laid out by hand because it is never attached to a window; otherwise it would be 0x0 and
        // draw nothing.
        view.layout(0, 0, width, height)
        return view
    }
}

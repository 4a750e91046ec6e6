package com.ixtarex.world.read

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.BookUnlockManager
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.read.view.widget.DairyFoodView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The book tests' user: signed in as reader@example.com (50 coins) through the stand-in server's
 * e-mail sign-in, as the e-mail form sends it (the sign-in forms are being laid out elsewhere), then
 * from the launcher by taps on what is shown.
 */
abstract class ReaderUserTestBase : UserTestBase() {

    // ARouter keeps the context of its first init; each test has a new Application.
    @Before
    fun routeInThisApplication() {
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
        // The app keeps these for the life of its process; each test starts as a fresh install.
        RecoilForce::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BookUnlockManager._pageMode = 4
        BookUnlockManager.autoReadMap.clear()
    }

    /** Signs in, starts the app and opens the featured book [name]'s detail. */
    protected fun openBook(name: String, signIn: Boolean = true) {
        if (signIn) ReaderTestBase.login()
        user.startToHome()
        user.waitFor("the featured book $name") { user.findText(name) != null }
        user.tapText(name)
        user.waitFor("the detail of $name") { user.findView("readNow") != null && user.view("book_name").let { (it as android.widget.TextView).text == name } }
    }

    /** Read now on the detail, up to the first page with the chapter's text. */
    protected fun readNow() {
        user.tap("readNow")
        waitForPage()
    }

    protected fun waitForPage() = user.waitFor("a page of the chapter") { user.findView("main_container") != null || user.findView("flee_from_view") != null || user.findView("copy_right_view") != null }

    /** The chapter named in the reader's header. */
    protected fun header() = user.view("tv_page_header_title").let { (it as android.widget.TextView).text.toString() }

    /** The lines the shown text page draws. */
    protected fun pageText(): String =
        (user.view("main_container") as DairyFoodView).page!!.lines!!.joinToString("\n") { it.text }

    /** A finger's tap at a point of [view], given as fractions of its width and height. */
    protected fun touch(view: View, fx: Float = 0.5f, fy: Float = 0.5f) {
        assertTrue("not shown: $view", user.isShown(view))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width * fx
        val y = at[1] + view.height * fy
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** Lets animations, page scrolls and timers run for a second. */
    protected fun settle() {
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        user.idle()
    }

    /** The centre of the page: opens the reader's menu. */
    protected fun openMenu() {
        touch(user.view("page_view"))
        user.waitFor("the reader's menu") { user.findView("topMenu") != null }
    }

    /** Picks the slide page mode in the menu (taps left and right turn its pages), then closes the menu. */
    protected fun slideMode() {
        openMenu()
        user.tapText("Slide")
        settle()
        user.findView("book_guide_view")?.let { touch(it) }
        touch(user.view("page_menu"))
    }

    /** The row of [list] that shows [text]. */
    protected fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> user.shows(text) && hasText(row, text) }
            ?: throw AssertionError("no row \"$text\"; on screen:\n" + user.dump())

    private fun hasText(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }
}

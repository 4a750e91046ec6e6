package com.ixtarex.world

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.config.BookUnlockManager
import app.net.http.ApiConfig
import com.facebook.FacebookSdk
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.time.Duration

/**
 * A user of the app on screen: starts it from the launcher, taps only views that are shown
 * (visible, with a size, inside the window) and reads what the screen then shows. A screen that a
 * tap starts is built from the started intent; a finished screen gives way to the one below it.
 */
class AppUser {
    /**
     * The stack of built screens; the last one is the top, and top throws while the stack is
     * empty.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    val top: Activity get() = screens.last().get()

    /**
     * Starts the app as the launcher does. The splash asks for home at once; home is built on the
     * next step, so a first start shows the consent dialog over the splash.
     */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, RemarkableDevelopmentActivity::class.java.name)
        screens += Robolectric.buildActivity(RemarkableDevelopmentActivity::class.java, intent).setup()
        // Idles several times with short sleeps, so work posted from other threads lands between
        // passes.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        return top
    }

    /** A first start: the launcher, then Agree in the consent dialog, ending on home. */
    fun startToHome(): Activity {
        launch()
        return agree()
    }

    /** Agree in the consent dialog, ending on home. */
    fun agree(): Activity {
        tapText("Agree")
        waitForScreen("ShrimpPasteActivity")
        return top
    }

    /** From the launcher to home, signed in by taps as the stand-in server's reader@example.com (50 coins). */
    fun startSignedIn() {
        startToHome()
        signInByEmail("reader@example.com", "secret1")
    }

    /** From home: Profile, then its settings icon, which opens the profile menu. */
    fun openProfileMenu() {
        tapText("Profile")
        tap("sl_settings")
    }

    /** From home: Profile, Login, e-mail sign-in with these words, back on home once signed in. */
    fun signInByEmail(email: String, password: String) {
        tapText("Profile")
        tap("login")
        tap("login_email")
        submitEmailForm(email, password)
    }

    /** On the e-mail form: the words typed, Next, back on home once signed in. */
    fun submitEmailForm(email: String, password: String) {
        type("email_address", email)
        type("password", password)
        tap("next")
        waitForScreen("ShrimpPasteActivity")
    }

    /**
     * Three passes of the main looper, then builds the screens started meanwhile and drops the
     * finished ones.
     */
    fun idle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        follow()
    }

    /** Idles until [done] holds (network replies arrive on other threads), at most 20 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        // The check runs once more after the loop, so the assertion reports the final state, and
        // the dump shows the screen when it fails.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) idle()
        assertTrue("waited for $what; on screen:\n" + dump(), done())
    }

    /** Waits until the screen of this class (its simple name) is on top. */
    fun waitForScreen(name: String) = waitFor(name) { top.javaClass.simpleName == name }

    /** Idles until the app's requests have all been answered. */
    fun waitForNetwork() = waitFor("the app's requests") { ApiConfig.client.dispatcher.runningCallsCount() == 0 }

    /**
     * Two rounds, since a screen built by follow() may post work of its own.
     */
    private fun settle() {
        idle()
        idle()
    }

    /** Who started each screen for a result, and with which request code. */
    private val requests = HashMap<ActivityController<out Activity>, Pair<Activity, Int>>()

    /**
     * Builds the screens that were started and drops the ones that finished. Launch modes and the
     * intent flags the app uses (new task with clear task, clear top, single top) act as on a
     * device: the screens they clear are closed, a reused screen gets the intent as a new one.
     */
    private fun follow() {
        // Repeats until nothing changes, because opening or closing one screen can start or finish
        // another.
        var changed = true
        while (changed) {
            changed = false
            // Taken before opening, so the result goes back to the screen that was on top when the
            // start was made.
            val starter = screens.lastOrNull()?.get()
            // The platform records each start twice (with and without its request code): take both.
            val started = recorded("getNextStartedActivityForResult") as ShadowActivity.IntentForResult?
            if (started != null) recorded("getNextStartedActivity")
            if (started != null) {
                changed = true
                open(started.intent, starter, started.requestCode)
            }
            // The highest finished screen goes first, so a result reaches a starter that is still
            // in the stack.
            val finished = screens.lastOrNull { it.get().isFinishing || it.get().isDestroyed }
            if (finished != null) {
                changed = true
                // Must be known before close() removes the screen from the stack.
                val wasTop = finished === screens.last()
                close(finished)
                val request = requests.remove(finished)
                // A negative request code is a plain start and gets no result; a starter already
                // destroyed gets none either.
                if (request != null && request.second >= 0 && !request.first.isDestroyed) {
                    val result = shadowOf(finished.get())
                    shadowOf(request.first).callOnActivityResult(request.second, result.resultCode, result.resultIntent)
                }
                // Only when the top screen went away does the one below come back to the
                // foreground.
                if (wasTop && screens.isNotEmpty()) screens.last().restart().resume()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    private fun recorded(name: String): Any? {
        val instrumentation = shadowOf(InstrumentationRegistry.getInstrumentation())
        // The methods are not public, hence the reflection; each call takes the next recorded
        // start, or gives null when there is none.
        return ShadowInstrumentation::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(instrumentation)
    }

    /** Intents that another app would take (a browser, the photo picker, a store): the user left the app. */
    val leftApp = ArrayList<Intent>()

    private fun open(intent: Intent, starter: Activity?, requestCode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // An intent with no component has a null package, so it also counts as leaving the app.
        if (intent.component?.packageName != app.packageName) {
            leftApp += intent
            return
        }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
        val flags = intent.flags
        // Clear task acts only together with new task; each screen is finished as well as closed.
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
            screens.toList().forEach { it.get().finish(); close(it) }
        }
        // The topmost screen of the same class is the one a launch mode or clear top would reuse.
        val existing = screens.lastOrNull { it.get().javaClass == cls }
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP
        // Single task, single instance and clear top reuse any earlier screen of the class; single
        // top reuses it only when it is on top.
        val reuse = existing != null && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) || (singleTop && existing === screens.last()))
        if (reuse) {
            // Copied first, because close() changes the list that subList views.
            screens.subList(screens.indexOf(existing) + 1, screens.size).toList().forEach { it.get().finish(); close(it) }
            // Clear top on a standard screen without single top finishes the old screen, and a new
            // one is built in its place.
            if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && !singleTop && mode == ActivityInfo.LAUNCH_MULTIPLE) {
                existing!!.get().finish()
                close(existing)
            } else {
                // Otherwise the reused screen gets the intent through onNewIntent.
                existing!!.newIntent(intent)
                if (!existing.get().isDestroyed) existing.resume()
                shadowOf(Looper.getMainLooper()).idle()
                return
            }
        }
        // The screen below goes to the background unless it is already finishing.
        screens.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        screens += controller
        // Kept for every start; follow() hands a result back only for request codes of 0 and up.
        if (starter != null) requests[controller] = starter to requestCode
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun close(screen: ActivityController<out Activity>) {
        screens.remove(screen)
        // A screen that throws while going down does not stop the walk through the screens.
        if (!screen.get().isDestroyed) runCatching { screen.pause().stop().destroy() }
    }

    /** The windows of the top screen, topmost first: the dialogs and pop-ups shown over it, then its own. */
    fun windows(): List<View> {
        // Reads every attached root view from WindowManagerGlobal, copied so windows added later
        // don't change this list.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(field.get(instance) as List<View>)
        val decor = top.window.decorView
        // Only windows whose context leads back to the top screen, attached and visible; the
        // screen's own window is added last.
        val over = views.filter { it !== decor && ownerOf(it) === top && it.isAttachedToWindow && it.visibility == View.VISIBLE }
        return over.reversed() + decor
    }

    private fun ownerOf(view: View): Activity? {
        var c = view.context
        // Dialog contexts wrap the activity, so the wrappers are peeled off until an Activity or a
        // bare context remains.
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        return c as? Activity
    }

    /** Shown: visible up to its window, with a size, and some part of it inside the window. */
    fun isShown(view: View): Boolean {
        if (!view.isShown || view.width <= 0 || view.height <= 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val root = view.rootView
        // The visible rect is clipped to the window; nothing left means the view is outside it.
        return rect.intersect(0, 0, root.width, root.height) && rect.width() > 0 && rect.height() > 0
    }

    private fun all(root: View, into: MutableList<View>) {
        into += root
        if (root is ViewGroup) for (i in 0 until root.childCount) all(root.getChildAt(i), into)
    }

    /**
     * Window order is kept, topmost first, and each tree is depth-first, so firstOrNull picks the
     * topmost window and its outermost match.
     */
    private fun shownViews(): List<View> = windows().flatMap { w -> ArrayList<View>().also { all(w, it) } }.filter(::isShown)

    /**
     * An id with no resource entry name reads as no id.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The shown view with this id (resource entry name), in the topmost window that has one. */
    fun view(id: String): View = findView(id) ?: throw AssertionError("no shown view #$id; on screen:\n" + dump())

    fun findView(id: String): View? = shownViews().firstOrNull { idName(it) == id }

    /** The shown text view whose text is [text]. */
    fun text(text: String): TextView = findText(text) ?: throw AssertionError("no shown \"$text\"; on screen:\n" + dump())

    /**
     * An exact match of the whole text; shows() accepts a part of it.
     */
    fun findText(text: String): TextView? = shownViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    fun shows(text: String): Boolean = shownViews().filterIsInstance<TextView>().any { it.text.toString().contains(text) }

    /** How many shown text views read [text]. */
    fun count(text: String): Int = shownViews().filterIsInstance<TextView>().count { it.text.toString() == text }

    private val tapped = HashMap<View, Long>()

    /** Taps a view; it must be shown. A finger taps the same view again only after a while. */
    fun tap(view: View) {
        assertTrue("not shown: $view (${idName(view)}); on screen:\n" + dump(), isShown(view))
        // Waits until 600 ms have passed since this same view was last tapped; the map is never
        // cleared, so this holds across screens.
        tapped[view]?.let { Thread.sleep((it + 600 - System.currentTimeMillis()).coerceAtLeast(0)) }
        tapped[view] = System.currentTimeMillis()
        view.performClick()
        settle()
    }

    fun tap(id: String) = tap(view(id))

    /** Taps the shown text, or the nearest parent of it that takes taps. */
    fun tapText(text: String) {
        var v: View = text(text)
        // Climbs to the nearest clickable parent but stops below a RecyclerView, so at most a row
        // is tapped and never the list itself.
        while (!v.isClickable && v.parent is View && !(v.parent as View).let { it is RecyclerView }) v = v.parent as View
        tap(v)
    }

    /** Types into a shown field, as the keyboard would. */
    fun type(id: String, value: String) = type(view(id), value)

    fun type(field: View, value: String) {
        assertTrue("not a shown field: $field; on screen:\n" + dump(), field is EditText && isShown(field))
        // The field is focused before the text is set, as it would be while typing.
        field.requestFocus()
        (field as EditText).setText(value)
        idle()
    }

    /** A finger's tap at the point ([x], [y]) of a shown view, in the view's own pixels. */
    fun touch(view: View, x: Float, y: Float) {
        assertTrue("not shown: $view; on screen:\n" + dump(), isShown(view))
        // Adding the view's place in the window turns the view's own pixels into window pixels for
        // the root to dispatch.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0))
        settle()
    }

    /** Scrolls the view with this id, on the top screen or its dialogs, into sight and taps it. */
    fun tapScrolled(id: String) {
        // Searches all views, shown or not, since the target may be scrolled away; first() throws
        // when no view has the id.
        val view = windows().flatMap { w -> ArrayList<View>().also { all(w, it) } }.first { idName(it) == id }
        scrollTo(view)
        tap(view)
    }

    /**
     * Lets a second pass with the screen drawn frame by frame: refresh layouts start and end their
     * loads after a delay, pagers scroll as they are drawn, and taps are taken again.
     */
    fun drawFrames() {
        val screen = top.window.decorView
        // createBitmap throws if the window has no size yet.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        repeat(20) {
            // 20 steps of 50 ms run one second of main-looper time, with a draw after each step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screen.draw(frame)
        }
        idle()
    }

    /** Scrolls the list or scroll view around [target] until it shows. */
    fun scrollTo(target: View) {
        var p = target.parent
        // Every scrolling parent on the way up scrolls, so nested scroll views and lists each
        // bring the target in.
        while (p is View) {
            when (p) {
                is NestedScrollView -> p.scrollTo(0, offsetIn(target, p))
                is android.widget.ScrollView -> p.scrollTo(0, offsetIn(target, p))
                is RecyclerView -> {
                    var child: View = target
                    // Finds the list's direct child that holds the target, since only that has an
                    // adapter position.
                    while (child.parent !== p) child = child.parent as View
                    p.scrollToPosition(p.getChildAdapterPosition(child))
                }
            }
            p = p.parent
        }
        idle()
    }

    /** Scrolls a list to the row at [position] and gives the row's view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        // Null when the row is still not laid out after the scroll.
        return list.findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position in $list")
    }

    private fun offsetIn(view: View, parent: View): Int {
        var y = 0
        var v: View = view
        // The sum of tops up to [parent] is the view's offset in the scrolled content; [parent]
        // must be an ancestor or the cast fails.
        while (v !== parent) {
            y += v.top
            v = v.parent as View
        }
        return y
    }

    fun back() {
        // Settling lets follow() drop the screen if back finished it.
        top.onBackPressed()
        settle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The shown views of the top screen's windows: class, id, bounds in the window, text. */
    fun dump(): String {
        val sb = StringBuilder("screen: ${screens.lastOrNull()?.get()?.javaClass?.simpleName}\n")
        for (w in windows()) {
            sb.append("-- window --\n")
            dump(w, 0, sb)
        }
        return sb.toString()
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        // Invisible and gone subtrees are skipped, but views outside the window are still listed.
        if (view.visibility != View.VISIBLE) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        idName(view)?.let { sb.append(" #").append(it) }
        sb.append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(view.width).append('x').append(view.height).append(']')
        if (view is TextView && view.text.isNotEmpty()) sb.append(" \"").append(view.text).append('"')
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
    }

    fun close() {
        // Closed from the top down.
        screens.reversed().forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        screens.clear()
    }
}

/** Set-up for the tests that go as a user goes: the stand-in server, a fresh install, the app not yet started. */
abstract class UserTestBase {
    protected lateinit var server: StubServer
    protected val user = AppUser()

    @Before
    fun startServer() {
        // Port 0 takes a free port.
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // commit() writes before returning, so the app never reads an earlier test's settings.
        PreferenceManager2.instance.preferences.edit().clear().commit()
        // The SDK's own init provider is not run by Robolectric.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.sdkInitialize(app)
        // Drops starts recorded before the test, so follow() never opens them.
        shadowOf(app).clearNextStartedActivities()
        // ARouter keeps the context of its first init; each test has a new Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The app keeps these for the life of its process; each test starts as a fresh install.
        RecoilForce::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BookUnlockManager._pageMode = 4
        BookUnlockManager.autoReadMap.clear()
    }

    @After
    fun stopServer() {
        user.close()
        server.stop()
    }
}

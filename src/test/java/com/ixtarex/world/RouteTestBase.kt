package com.ixtarex.world

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.net.http.ApiConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Set-up shared by the screen tests: empty preferences, the stand-in server, screens started through ARouter. */
abstract class RouteTestBase {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        PreferenceManager2.getInstance().preferences.edit().clear().commit()
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        // ARouter keeps the context of its first init; each test has a new Application.
        val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        field.isAccessible = true
        field.set(null, RuntimeEnvironment.getApplication())
    }

    // Screens left running would go on observing app-wide LiveData into the next test.
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stopServer() {
        started.forEach { it.pause().stop().destroy() }
        StartSupport.destroyAll()
        server.stop()
    }

    protected fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** The intent ARouter builds for the path, as the app would start it. */
    protected fun routed(path: String, extras: Map<String, String> = emptyMap()): Intent {
        val app = RuntimeEnvironment.getApplication()
        val card = ARouter.getInstance().build(path)
        for ((k, v) in extras) card.withString(k, v)
        card.navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    protected fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().also { started += it }.get()
    }
}

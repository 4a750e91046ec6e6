/*
 * Gives each view-model test a fresh environment. Before each test it sets up the app context,
 * clears stored preferences, starts a StubServer and points ApiConfig at it. After each test it
 * stops that server. waitFor polls a condition while draining the main looper.
 */
package app

import android.os.Looper
import app.net.http.ApiConfig
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/** Set-up shared by the view-model tests: app context, empty preferences, the stand-in server on a free port. */
abstract class ServerTestBase {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        PreferenceManager2.getInstance().preferences.edit().clear().commit()
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() = server.stop()

    protected fun waitFor(done: () -> Boolean) {
        // Gives up after ten seconds without failing, leaving the caller's assertions to report
        // the outcome.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

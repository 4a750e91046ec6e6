/*
 * Checks that a request answered with code 10007 removes the stored login entry. setUp gives the
 * app its context, registers the ARouter route groups by hand, starts ARouter and a StubServer,
 * and points ApiConfig at that server. The test stores an expired token and issues a profile
 * request through rxHttpRequest on an empty BaseViewModel. It then drains the main looper until
 * login_info disappears or ten seconds pass.
 */
package app.net

import android.os.Looper
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import app.net.http.ApiConfig
import app.net.intercept.ExchangeVows
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * A call answered with code 10007 (login expired) logs the user out through the app's BaseViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogoutOn10007Test {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val groups = HashMap<String, Class<out IRouteGroup>>()
        // The generated root class fills the map with each route group's name and class.
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        // Each group is created through its no-argument constructor and added to LogisticsCenter
        // before ARouter.init runs.
        for ((name, group) in groups) LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
        ARouter.init(RuntimeEnvironment.getApplication())
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        // Stops the server started in setUp so the next test can start its own.
        server.stop()
    }

    @Test
    fun code10007ClearsTheStoredLogin() {
        val preferences = PreferenceManager2.getInstance().preferences
        // commit writes synchronously, so the expired token is stored before the request starts.
        preferences.edit().putString("login_info", "{\"token\":\"expired\"}").commit()
        // An anonymous subclass is enough, since the test relies only on BaseViewModel's own error
        // handling.
        val viewModel = object : BaseViewModel() {}
        viewModel.rxHttpRequest { requestBlock = { ExchangeVows.fetchProfile() } }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so work posted there can run. The loop ends once
        // login_info is gone or after ten seconds.
        while (preferences.contains("login_info") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On a timeout the entry is still present, and this assertion reports it.
        assertEquals(null, preferences.getString("login_info", null))
    }
}

package com.ixtarex.world.read

import app.net.http.ApiConfig
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.net.intercept.ExchangeVows
import app.network.AesCrypto
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import stub.server.StubServer

/**
 * Starts the stand-in server on a free port, points the app at it and hands out the chapter key
 * as the app's config does.
 */
abstract class ReaderTestBase {
    protected lateinit var server: StubServer

    @Before
    fun startServer() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        PreferenceManager2.getInstance().preferences.edit().clear().commit()
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        runBlocking {
            val sign = ExchangeVows.fetchSphericalRollers().config!!.sign
            PreferenceManager2.getInstance().put("decrypt_key", AesCrypto.decrypt(sign, "DECRYPT_KEY_PLACEHOLDER"))
        }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Waits up to five seconds for work the app runs on other threads. */
    protected fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            if (check()) return true
            Thread.sleep(20)
        }
        return check()
    }

    companion object {
        const val EMAIL_LOGIN = "c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e"

        /** Signs in reader@example.com (50 coins) and keeps the token where the request layer reads it. */
        fun login() = runBlocking {
            val info = HttpCall(
                HttpRequestBuilder(EMAIL_LOGIN, HttpMethod.POST)
                    .add("email", "reader@example.com").add("emailCode", "").add("password", "secret1")
            ).await<HappySpringFestival>()
            PreferenceManager2.getInstance().putString("login_info", JsonUtils.toJson(info))
        }
    }
}

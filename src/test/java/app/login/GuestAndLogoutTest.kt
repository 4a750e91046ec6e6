package app.login

import app.ServerTestBase
import android.os.Looper
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pribeno.viewmodel.ComprehensiveNationalStrength
import stub.server.StubServer

/**
 * Guest sign-in, account creation and the forced log-out when the server answers 10007.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuestAndLogoutTest : ServerTestBase() {
    @Test
    fun guestSignsInAsVisitor() {
        var user: Any? = null
        runBlocking { guestLogin { user = it } }
        assertNotNull(user)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
        assertTrue(IncomingInspection.isVisitorLogin)
    }

    @Test
    fun createAccountSignsIn() {
        val vm = LoginViewModel2()
        var done = false
        vm.emailRegisterRequest("new.reader@example.com", "secret2") { done = true }
        waitFor { done }
        assertTrue(done)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
        assertEquals(false, IncomingInspection.isVisitorLogin)
    }

    @Test
    fun code10007LogsOut() {
        runBlocking { guestLogin { } }
        assertNotNull(IncomingInspection.getLoginInfo())
        // The server answers 10007 for a token it doesn't know.
        server.stop()
        server = StubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        // The sign-in award needs a login: the answer 10007 clears the session.
        ComprehensiveNationalStrength().sign()
        waitFor { IncomingInspection.getLoginInfo() == null }
        assertNull(IncomingInspection.getLoginInfo())
    }
}

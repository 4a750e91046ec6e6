package app.login

import app.ServerTestBase
import android.os.Looper
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * Google / Facebook sign-in from the SDK's answer on: the token goes to the server, which signs
 * the account in; and the reset-password steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThirdPartySignInTest : ServerTestBase() {
    @Test
    fun googleAnswerSignsIn() {
        val vm = LoginViewModel()
        vm.requestEmailVerifyCode(4, "google-token")
        waitFor { vm.festivalData.value != null }
        assertNotNull(vm.festivalData.value)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
        assertEquals(false, IncomingInspection.isVisitorLogin)
    }

    @Test
    fun facebookAnswerSignsIn() {
        val vm = LoginViewModel()
        vm.requestEmailVerifyCode(2, "facebook-token")
        waitFor { vm.festivalData.value != null }
        assertNotNull(vm.festivalData.value)
    }

    @Test
    fun resetPasswordWithTheMailedCode() {
        val ask = StringLiveDataViewModel()
        ask.sendEmailFindPasswordVerify("reader@example.com")
        waitFor { ask.value.value != null }
        assertEquals("reader@example.com", ask.value.value)
        val code = server.lastEmailCode("reader@example.com")
        val reset = UserLiveDataViewModel()
        reset.resetPassword("reader@example.com", code, "secret9", "secret9", "reset_password")
        waitFor { reset.value.value != null }
        assertNotNull(reset.value.value)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
    }
}

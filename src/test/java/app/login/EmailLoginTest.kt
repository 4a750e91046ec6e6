package app.login

import app.ServerTestBase
import android.os.Looper
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stub.server.StubServer
import viewmodel.OvalOfficeViewModel

/**
 * Email sign-in through the app's view model against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmailLoginTest : ServerTestBase() {
    @Test
    fun wrongPasswordIsRefused() {
        val vm = OvalOfficeViewModel()
        vm.login("reader@example.com", "wrong-password")
        waitFor { vm.passwordHint.value != null }
        assertEquals(true, vm.passwordHint.value)
        assertNull(vm.value.value)
        assertNull(IncomingInspection.getLoginInfo())
    }

    @Test
    fun malformedEmailIsRefused() {
        val vm = OvalOfficeViewModel()
        vm.login("not-an-email", "secret1")
        waitFor { vm.passwordHint.value != null }
        assertEquals(true, vm.passwordHint.value)
        assertNull(IncomingInspection.getLoginInfo())
    }

    @Test
    fun rightPasswordSignsIn() {
        val vm = OvalOfficeViewModel()
        vm.login("reader@example.com", "secret1")
        waitFor { vm.value.value != null }
        assertNotNull(vm.value.value)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
        assertFalse(IncomingInspection.isVisitorLogin())
    }
}

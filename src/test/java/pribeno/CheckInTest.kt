package pribeno

import app.ServerTestBase
import android.os.Looper
import app.net.http.ApiConfig
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertNotNull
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
import viewmodel.OvalOfficeViewModel

/**
 * The welfare tasks and the daily check-in: the first sign-in of the day gets its awards, a
 * second one the same day is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckInTest : ServerTestBase() {
    @Test
    fun secondCheckInSameDayIsRefused() {
        val login = OvalOfficeViewModel()
        login.login("reader@example.com", "secret1")
        waitFor { login.value.value != null }

        val vm = ComprehensiveNationalStrength()
        vm.requestTaskInfo()
        waitFor { vm.taskList.value != null }
        assertTrue(vm.taskList.value!!.isNotEmpty())

        vm.sign()
        waitFor { vm.awardList.value != null }
        assertNotNull(vm.awardList.value)

        vm.sign()
        waitFor { vm.message.value != null }
        assertTrue(vm.message.value!!.isNotEmpty())
    }
}

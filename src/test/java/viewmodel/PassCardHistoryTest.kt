package viewmodel

import app.ServerTestBase
import app.login.guestLogin
import app.net.http.ApiConfig
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * Pass cards: one page of the pass-card history read from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PassCardHistoryTest : ServerTestBase() {
    @Before
    fun setUp() {
        runBlocking { guestLogin { } }
    }

    @Test
    fun historyPageIsRead() {
        val vm = SwarmOfViewModel()
        runBlocking { PassCardHistoryContinuation(1, vm).run() }
        assertNotNull(vm.figureLiveData.value)
        assertEquals(0, vm.loadedCount)
    }
}

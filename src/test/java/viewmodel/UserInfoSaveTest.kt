package viewmodel

import app.ServerTestBase
import app.net.http.ApiConfig
import app.net.intercept.ExchangeVows
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import app.login.GeneralNavigator
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.profile.provider.IncomingInspection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.server.StubServer

/**
 * User info: the profile form's values are saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserInfoSaveTest : ServerTestBase() {
    @Test
    fun profileIsSavedToTheServer() = runBlocking {
        val login = GeneralNavigator.request<HappySpringFestival>(HttpRequestBuilder("c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e", HttpMethod.POST)) {
            addParam("email", "reader@example.com")
            addParam("emailCode", "")
            addParam("password", "secret1")
        }
        PreferenceManager2.getInstance().putString("login_info", com.ixtarex.world.util_code.JsonUtils.toJson(login))
        val vm = OutstandingWorkViewModel()
        UserInfoUpdater("", "2000-01-01", "reader@example.com", 2, "New Name", vm).update()
        assertEquals(true, vm.loading4.value)
        val account = ExchangeVows.fetchProfile()
        assertEquals("New Name", account.nickname)
        assertEquals(2, account.gender)
        assertEquals(login.token, IncomingInspection.getToken())
    }
}

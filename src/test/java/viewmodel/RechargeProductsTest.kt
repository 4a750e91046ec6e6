package viewmodel

import app.ServerTestBase
import android.os.Looper
import app.login.guestLogin
import app.net.http.ApiConfig
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.runBlocking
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
 * Recharge: the coin products of a payment way and the payment ways come from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RechargeProductsTest : ServerTestBase() {
    @Before
    fun setUp() {
        runBlocking { guestLogin { } }
    }

    @Test
    fun productsOfAPaymentWay() {
        val vm = PaymentViewModel()
        vm.loadRechargeProduct("Official")
        waitFor { vm.productList.value != null }
        val products = vm.productList.value
        assertNotNull(products)
        assertEquals("Official", products!!.first)
        assertTrue(products.second.isNotEmpty())
    }

    @Test
    fun paymentWaysAreRead() {
        val vm = PaymentViewModel()
        runBlocking { vm.queryPaymentWay(1) }
        assertNotNull(vm.soil)
        assertEquals(true, vm.isLoading.value)
    }
}

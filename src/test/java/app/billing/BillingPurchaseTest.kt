package app.billing

import app.ServerTestBase
import android.os.Looper
import app.net.http.ApiConfig
import app.pay.PayListener
import app.profile.provider.IncomingInspection
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A Play purchase through BillingManager: the server order is made, the billing stand-in answers
 * unpaid, so the purchase ends in onError and no coins are credited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingPurchaseTest : ServerTestBase() {
    @Test
    fun playPurchaseEndsUnpaid() {
        val vm = OvalOfficeViewModel()
        vm.login("reader@example.com", "secret1")
        waitFor { vm.value.value != null }
        val token = IncomingInspection.getToken()
        val coinsBefore = server.coins(token)

        BillingManager.init()
        var result: String? = null
        BillingManager.startPurchase("coins", 1, "coins_100", "0.99", object : PayListener() {
            override fun callScript(script: String?) {
                result = script ?: "error"
            }
        }, 1)
        waitFor { result != null }

        assertEquals("error", result)
        assertTrue(BillingManager.productDetailsMap.isEmpty())
        assertNull(BillingManager.getFormattedPrice("coins_100"))
        assertEquals(coinsBefore, server.coins(token))
    }
}

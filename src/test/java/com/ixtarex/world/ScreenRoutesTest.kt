package com.ixtarex.world

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.billing.BillingManager
import app.callbacks.WebFragment
import app.net.http.ApiConfig
import app.profile.provider.IncomingInspection
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * The screens reached through their ARouter paths, with the app's own Application (FireBarrier).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRoutesTest : RouteTestBase() {
    @Test
    fun loginHubOpensEmailSignIn() {
        val hub = start(SedimentaryCycleActivity::class.java, routed("/login/login"))
        hub.binding.firstTag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OvalOfficeActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun emailSignInRefusesMalformedEmail() {
        val screen = start(OvalOfficeActivity::class.java, routed("/login/email"))
        screen.binding.inputEdit.setText("not-an-email")
        screen.binding.codeEdit.setText("secret1")
        assertFalse(screen.binding.confirmButton.isEnabled)
        assertEquals(View.VISIBLE, screen.binding.sendText.visibility)
    }

    @Test
    fun emailSignInRefusesWrongPassword() {
        val screen = start(OvalOfficeActivity::class.java, routed("/login/email"))
        screen.binding.inputEdit.setText("reader@example.com")
        screen.binding.codeEdit.setText("wrong-password")
        assertTrue(screen.binding.confirmButton.isEnabled)
        screen.binding.confirmButton.performClick()
        waitFor { screen.binding.errorText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.binding.errorText.visibility)
        assertNull(IncomingInspection.getLoginInfo())
    }

    @Test
    fun emailSignInAcceptsRightPassword() {
        val screen = start(OvalOfficeActivity::class.java, routed("/login/email"))
        screen.binding.inputEdit.setText("reader@example.com")
        screen.binding.codeEdit.setText("secret1")
        screen.binding.confirmButton.performClick()
        waitFor { screen.viewModel.value.value != null }
        assertNotNull(screen.viewModel.value.value)
        assertTrue(IncomingInspection.getToken().isNotEmpty())
    }
}

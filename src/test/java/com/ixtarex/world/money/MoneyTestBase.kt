package com.ixtarex.world.money

import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.read.ReaderTestBase
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** Set-up of the money screens' tests: routes go to each test's own app; home as reader@example.com. */
abstract class MoneyTestBase : UserTestBase() {
    @Before
    fun routeInThisApp() {
        // ARouter keeps the context of its first init; each test has a new Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Signs in as the other screen tests do (the sign-in forms are not laid out yet), then starts to home. */
    protected fun signedInToHome() {
        ReaderTestBase.login()
        // as the e-mail sign-in does
        IncomingInspection.setVisitorLogin(false)
        user.startToHome()
    }
}

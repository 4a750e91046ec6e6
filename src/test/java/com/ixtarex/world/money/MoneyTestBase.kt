package com.ixtarex.world.money

import app.profile.provider.IncomingInspection
import com.ixtarex.world.UserTestBase
import com.ixtarex.world.read.ReaderTestBase

/** Set-up of the money screens' tests: home as reader@example.com. */
abstract class MoneyTestBase : UserTestBase() {
    /** Signs in as the other screen tests do (the sign-in forms are not laid out yet), then starts to home. */
    protected fun signedInToHome() {
        ReaderTestBase.login()
        // as the e-mail sign-in does
        IncomingInspection.setVisitorLogin(false)
        user.startToHome()
    }
}

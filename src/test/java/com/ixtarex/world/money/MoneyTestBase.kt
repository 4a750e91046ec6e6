package com.ixtarex.world.money

import com.ixtarex.world.UserTestBase
import com.ixtarex.world.accounts.signInByEmail

/** Set-up of the money screens' tests: home as reader@example.com (50 coins). */
abstract class MoneyTestBase : UserTestBase() {
    /** From the launcher to home, then signed in by taps on the profile tab's Login. */
    protected fun signedInToHome() {
        user.startToHome()
        user.signInByEmail("reader@example.com", "secret1")
    }
}

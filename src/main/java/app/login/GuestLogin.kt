/*
 * Fetches a guest user from ExchangeVows and logs the login through Analytics, whose import
 * aliases are Tracker and Reporter. It then saves the user as a visitor login, and only after that
 * invokes the callback.
 */
package app.login

import app.analytics.Analytics
import app.analytics.Analytics as Reporter
import app.analytics.Analytics as Tracker
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.HappySpringFestival

suspend fun guestLogin(callback: (HappySpringFestival) -> Any?) {
    val user = ExchangeVows.fetchGuest()
    run {
        Analytics.logEvent("logging", "guest")
        Tracker.logEvent("LogIn","LogIn","Guest")
        Reporter.logEvent("LogIn","LogIn","Guest")
    }
    IncomingInspection.saveLoginInfo(user)
    IncomingInspection.setVisitorLogin(true)
    callback.invoke(user)
}

/*
 * Exchanges a login code and source type for login info through a POST request, then stores that
 * info, leaves visitor mode, shows a confirmation toast and logs analytics for two source types.
 * The view model's festivalData is updated last, after storage, toast and analytics have all run.
 */
package app.login

import app.analytics.Analytics as AdTracker
import app.analytics.Analytics
import app.analytics.Analytics as EventTracker
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.NetworkExecutor as CallAwait
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.intercept.ResponseParser
import app.profile.provider.IncomingInspection
import app.extensions.ToastUtil2
import com.ixtarex.world.model.HappySpringFestival

/** Exchanges a third-party login code for the account's login info and publishes it to [viewModel]. */
internal suspend fun authLogin(token: String, type: Int, viewModel: LoginViewModel) {
    // Nothing below runs until await returns the parsed info, and if await throws, nothing below
    // runs at all.
    val loginInfo = CallAwait(RequestCall(BodyRequest(
        "c70c675cb62a9dce2e7ca95e39756143664a4cfe5aead198dbd8d333298d170a1360c60f29c486c5e0735ecad19e70a6",
        HttpMethod.POST
    )).apply {
        addParam("code", token)
        addParam("source", type)
    },parser = ResponseParser<HappySpringFestival>(HappySpringFestival::class.java)).await()
    IncomingInspection.instance.saveLoginInfo(loginInfo)
    IncomingInspection.setVisitorLogin(false)
    ToastUtil2.show("Login successfully")
    // Only types 2 and 4 log login events; any other type still saves and publishes the info.
    if (type == 2) {
        Analytics.instance.logEvent("logging", "facebook_logging")
        EventTracker.track("LogIn", "LogIn", "Facebook")
        AdTracker.track("LogIn", "LogIn", "Facebook")
    } else if (type == 4) {
        Analytics.instance.logEvent("logging", "google_logging")
        EventTracker.track("LogIn", "LogIn", "Google")
        AdTracker.track("LogIn", "LogIn", "Google")
    }
    viewModel.festivalData.value = loginInfo
}

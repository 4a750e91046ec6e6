package app.login

import app.analytics.ActionTracker
import app.analytics.Analytics
import app.analytics.PageTracker
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.net.BodyRequest
import com.ixtarex.world.net.HttpMethod
import com.ixtarex.world.util.ToastUtil2

suspend fun EmailLoginLambda(
    email: String,
    password: String,
    viewModel: ClickHandler
) =
    GeneralNavigator.request<HappySpringFestival>(BodyRequest("c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e", HttpMethod.POST)) {
        addParam("email", email)
        // This request logs in with a password, so the email code is sent empty.
        addParam("emailCode", "")
        addParam("password", password)
    }.also {
        ToastUtil2.show("Login successfully")
        IncomingInspection.instance.saveLoginInfo(it)
        IncomingInspection.instance.setVisitorLogin(false)
        Analytics.instance.logEvent("logging", "email_logging")
        PageTracker.instance.logEvent("LogIn", "LogIn", "Email")
        ActionTracker.instance.logEvent("LogIn", "LogIn", "Email")
        // Published last, so observers see the login info already saved and visitor mode already
        // off.
        viewModel.observe().value = it
    }

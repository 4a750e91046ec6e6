/*
 * Sends an email and password login as a POST request. Once the request returns, the `also` block
 * stores the response as the current login, turns off visitor mode, logs the login events and
 * publishes the result to the view model.
 */
package app.login

import app.analytics.Analytics as ActionTracker
import app.analytics.Analytics
import app.analytics.Analytics as PageTracker
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as BodyRequest
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.HappySpringFestival
import app.extensions.ToastUtil2
import viewmodel.OvalOfficeViewModel

suspend fun EmailLoginLambda(
    email: String,
    password: String,
    viewModel: OvalOfficeViewModel
) =
    GeneralNavigator.request<HappySpringFestival>(BodyRequest("c70c675cb62a9dce2e7ca95e397561438d5f76ffd35801bad8b14c0d8d2c0d47e636050a9a58c4c37bb9fc32461ab79e", HttpMethod.POST)) {
        addParam("email", email)
        // The email code is sent as an empty string, so this path logs in with the password alone.
        addParam("emailCode", "")
        addParam("password", password)
    }.also {
        ToastUtil2.show("Login successfully")
        // The login is saved before the view model is updated, so observers only see a result that
        // is already stored.
        IncomingInspection.instance.saveLoginInfo(it)
        IncomingInspection.instance.setVisitorLogin(false)
        Analytics.instance.logEvent("logging", "email_logging")
        PageTracker.instance.logEvent("LogIn", "LogIn", "Email")
        ActionTracker.instance.logEvent("LogIn", "LogIn", "Email")
        viewModel.value.value = it
    }

/*
 * Resets the password by posting the email, the email code and the new password. The response is
 * then handled as a new login: it is saved, visitor mode is turned off, loading stops and the
 * result is published to the view model.
 */
package app.login

import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.HappySpringFestival
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod

suspend fun ResetPasswordLambda(
    email: String,
    emailCode: String,
    password: String,
    loginViewModel: UserLiveDataViewModel
) = GeneralNavigator.request<HappySpringFestival>(BodyRequest("c70c675cb62a9dce2e7ca95e3975614355b024ec742a625429a8da700d4cbd830cfed75fc1024a89041fc753ca210956", HttpMethod.POST)){
   addParam("email", email)
    addParam("emailCode",emailCode)
   addParam("password", password)
}.also {
    IncomingInspection.instance.saveLoginInfo(it)
    IncomingInspection.instance.setVisitorLogin(false)
    loginViewModel.loading.value=false
    loginViewModel.value.value=it
}

/*
 * Registers an account by email: it posts email, password and an empty email code, parses the
 * reply into a HappySpringFestival, stores it as a non-visitor login, logs an event and passes the
 * user to the callback. Failures in the request, the parsing or the cast propagate out of this
 * suspend function to its caller.
 */
package app.login

import app.analytics.Analytics
import app.net.http.NetworkExecutor as RequestExecutor
import app.network2.BodyConverter as Converter
import app.network2.ResponseParser as ConverterWrapper
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as ApiResult
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.HappySpringFestival
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

suspend fun emailRegister(email: String, password: String, callback:(HappySpringFestival)-> Unit) {
    val url = String.format("c70c675cb62a9dce2e7ca95e39756143dc84706aa447d2b6ffee63ff65029599e02e82b58dbcdabc3373da5ad93514e7", *arrayOfNulls(0))
    val request = BodyRequest(url, HttpMethod.POST)
    val call = RequestCall(request)
    call.addParam("email", email)
    call.addParam("password", password)
    call.addParam("emailCode","")

    // Parse the payload type directly when the requested type is wrapped in ApiResult
    val type: Type = HappySpringFestival::class.java
    var targetType: Type? = null
    // HappySpringFestival::class.java is a plain Class, not a ParameterizedType, so this branch is
    // skipped, targetType becomes type and the bare parser is used as the converter.
    if (type is ParameterizedType && type.rawType == ApiResult::class.java) {
        targetType = type.actualTypeArguments[0]
    }
    if (targetType == null) {
        targetType = type
    }
    val parser = ResponseParser<Any?>(targetType)
    var converter: Converter<*> = parser
    if (targetType != type) {
        converter = ConverterWrapper<Any?>(parser)
    }
    val executor = RequestExecutor(call, converter)
    val user: HappySpringFestival = executor.execute() as HappySpringFestival
    // Saving the login and clearing the visitor flag happen before the callback, so the callback
    // sees a stored login.
    IncomingInspection.saveLoginInfo(user)
    IncomingInspection.setVisitorLogin(false)
    Analytics.logEvent("EarnBonus_Click", "SignIn_task")
    callback.invoke(user)
}

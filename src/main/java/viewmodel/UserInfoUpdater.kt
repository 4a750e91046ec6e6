/*
 * Sends the user's profile fields as body parameters of a POST and expects no payload back. After
 * execute returns, it resets ChapterDialogFragment and sets loading4 to true on the view model. If
 * execute throws, neither step runs.
 */
package viewmodel

import app.net.http.NetworkExecutor
import app.fiscal.ChapterDialogFragment
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.network2.ResponseParser as WrappedResponseParser
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class UserInfoUpdater(
    private val avatar: String,
    private val birthday: String,
    private val email: String,
    private val gender: Int,
    private val nickname: String,
    private val result: OutstandingWorkViewModel,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun update() {
        val call = RequestCall(BodyRequest("c70c675cb62a9dce2e7ca95e397561431ace28f8a62e62958f1a63badefbd056259f24c76d00946be01c3950ccb492f7",
            HttpMethod.POST)
        )
        // gender is an Int while the other values are Strings, so the pairs are typed as String to
        // Any. Parameters are added in list order.
        val fields = listOf("avatar" to avatar, "birthday" to birthday, "email" to email, "gender" to gender, "nickname" to nickname)
        for((name, value) in fields) {
            RequestCall.addBodyParam(call, name, value)
        }
        // Unit has no type arguments, so its Java type is not a ParameterizedType. The
        // ResponseWrapper check below never matches, and the plain converter is used.
        val rawType = typeOf<Unit>().javaType

        // A ResponseWrapper<T> is parsed as its payload type T
        val pageType = (if (rawType is ParameterizedType && rawType.rawType == ResponseWrapper::class.java) rawType.actualTypeArguments[0] else null) ?: rawType
        val converter = ResponseParser<Unit>(pageType)
        NetworkExecutor(call, if (pageType != rawType) WrappedResponseParser(converter) else converter).execute()
        ChapterDialogFragment.liveState
        ChapterDialogFragment.reset()
        // loading4 is set only after the request has completed without throwing.
        result.loading4.setValue(true)
    }
}

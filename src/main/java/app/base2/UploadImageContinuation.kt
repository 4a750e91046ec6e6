/*
 * Uploads an optional file as a multipart form part named "image" to the storage upload endpoint,
 * then sets the view model's toast to the returned fullPath. When file is null, no part is added
 * and the request is sent without a body part. The response type is EconomicForest. The envelope
 * check picks between a plain parser and a wrapping one, and the call runs synchronously inside
 * run.
 */
package app.base2

import com.ixtarex.world.model.EconomicForest
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLConnection
import java.util.ArrayList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder as HttpRequest
import app.net.http.HttpCall as TagListAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.net.http.ResponseWrapper as ApiResponse
import app.net.intercept.ResponseParser
import app.network2.BodyConverter as ServeOut
import app.network2.ResponseParser as ServeWrapper
import app.net.http.NetworkExecutor as RequestCall

class UploadImageContinuation(val file: File?, val callback: BaseViewModel) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val httpRequest = HttpRequest("vendor-service/storage/upload/ncImg", HttpMethod.POST)
        val restAdapter = TagListAdapter(httpRequest)
        var fileName: String? = null
        file?.let {
            fileName = it.name
            val mimeType =
                URLConnection.guessContentTypeFromName(fileName?.substring(fileName!!.lastIndexOf(".") + 1))
            // If no MIME type is guessed, the part body is created with a null media type.
            val type = mimeType?.let { name -> name.toMediaTypeOrNull() }
            val part = MultipartBody.Part.createFormData(
                "image",
                fileName,
                it.asRequestBody(type)
            )
            // The first part switches the request to a multipart form
            if (httpRequest.parts == null) {
                httpRequest.parts = ArrayList()
                if (httpRequest.multipartType == null) {
                    httpRequest.multipartType = MultipartBody.FORM
                }
            }
            httpRequest.parts.add(part)
        }
        val requestType: Type = typeOf<EconomicForest>().javaType
        // Unwrap the ApiResponse envelope so the parser reads the payload type
        val observableType: Type =
            (if (requestType is ParameterizedType && requestType.rawType == ApiResponse::class.java) requestType.actualTypeArguments[0] else null) ?: requestType
        val calculateType = ResponseParser<Any>(observableType)
        val responseCall: ServeOut<Any> = if (observableType != requestType) ServeWrapper<Any>(calculateType) else calculateType
        val echoOut = RequestCall(restAdapter, responseCall)
        // The cast throws if execute returns anything other than an EconomicForest.
        val execute = echoOut.execute() as EconomicForest
        callback.toast.value = execute.fullPath
    }
}

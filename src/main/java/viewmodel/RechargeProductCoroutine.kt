/*
 * Fetches the recharge product list for one payment type and hands it to the view model's
 * productList. It builds a GET request to a fixed path with thirdPartyPayment set to the type. It
 * picks an envelope-aware or plain converter from the expected result type, then pairs the payment
 * way with the returned items.
 */
package viewmodel

import app.net.http.NetworkExecutor as RequestExecutor
import com.ixtarex.world.model.AllergicReaction
import app.network2.BodyConverter as Converter
import app.network2.ResponseParser as EnvelopeConverter
import app.net.http.HttpMethod
import app.net.http.HttpCall as HttpRequest
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as Envelope
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RechargeProductCoroutine(
    private val paymentType: Int,
    private val viewModel: PaymentViewModel,
    private val paymentWay: String
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        val path = "c70c675cb62a9dce2e7ca95e39756143bcfd3078ace5f03f7913b1f870cafbff"
        val formatArgs = arrayOf<Any>()
        // Because formatArgs is empty, the path is used as the URL unchanged.
        val url = if (formatArgs.isEmpty()) path else String.format(path, *formatArgs)
        val request = HttpRequest(RequestParams(url, HttpMethod.GET))
        HttpRequestBuilder.add(request, "thirdPartyPayment", paymentType)
        val type = typeOf<AllergicReaction>().javaType
        // An Envelope<T> response is parsed as its wrapped type T
        val dataType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == Envelope::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResponseParser<Any>(dataType)
        // The Java type of AllergicReaction is a plain class, so no envelope unwrapping applies
        // and the plain ResponseParser converts the body.
        val converter: Converter<Any> = if (dataType != type) EnvelopeConverter(parser) else parser
        // Execution suspends at await; a result that is not AllergicReaction fails the cast with
        // ClassCastException.
        val result = RequestExecutor<Any>(request, converter).await() as AllergicReaction
        // Setting value directly requires the main thread, since LiveData rejects setValue from
        // other threads.
        viewModel.productList.value = Pair(paymentWay, result.items)

    }

}

/*
 * Fetches the quick product list for one payment type with a GET request and publishes it on the
 * view model. The request carries the type as the thirdPartyPayment parameter. The response type
 * is checked for an Envelope wrapper to choose a converter, and the parsed result's items are
 * paired with the payment way in productList.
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

class QuickProductCoroutine(
    private val paymentType: Int,
    private val viewModel: PaymentViewModel,
    private val paymentWay: String
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        val path = "c70c675cb62a9dce2e7ca95e3975614388c912940cc5692fa3f5af5826a1da8aafe209ca1dea286f585bb3812fea6321"
        val formatArgs = arrayOf<Any>()
        // With no format arguments, String.format is skipped, so the path is used exactly as
        // written.
        val url = if (formatArgs.isEmpty()) path else String.format(path, *formatArgs)
        val request = HttpRequest(RequestParams(url, HttpMethod.GET))
        HttpRequestBuilder.add(request, "thirdPartyPayment", paymentType)
        val type = typeOf<AllergicReaction>().javaType
        // An Envelope<T> response is parsed as its wrapped type T
        val dataType = (type as? ParameterizedType)
            ?.takeIf { it.rawType == Envelope::class.java }
            ?.actualTypeArguments?.get(0) ?: type
        val parser = ResponseParser<Any>(dataType)
        // AllergicReaction has no type arguments, so its Java type is not a ParameterizedType,
        // dataType equals type, and the plain parser is chosen.
        val converter: Converter<Any> = if (dataType != type) EnvelopeConverter(parser) else parser
        // await suspends until the call finishes; the cast throws ClassCastException if the
        // converter yields another type.
        val result = RequestExecutor<Any>(request, converter).await() as AllergicReaction
        // LiveData.setValue throws on a background thread, so execute must resume on the main
        // thread here.
        viewModel.productList.value = Pair(paymentWay, result.items)

    }
}

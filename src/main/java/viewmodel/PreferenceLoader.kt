/*
 * Fetches a FigureFor<FairDeal> with a GET request inside a coroutine, then passes its items on.
 * The steps run in order: build the call, resolve the reflected type, pick a body converter,
 * execute, and dispatch. On refresh, the items feed a follow-up ShrimpRequest. Otherwise they are
 * published directly to tagResult.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.model.FigureFor
import app.network2.BodyConverter
import app.network2.ResponseParser as UnwrappingConverter
import app.net.http.NetworkExecutor
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.net.http.ResponseWrapper
import app.net.intercept.ResponseParser
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder

/**
 * 偏好加载
 * 职责：请求偏好数据；刷新时发起后续请求，否则直接发布结果
 */
class PreferenceLoader(
    private val refresh: Boolean,
    private val viewModel: IndustrialHygieneViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The third argument is discarded; this constructor delegates to the primary one.
     */
    constructor(refresh: Boolean, viewModel: IndustrialHygieneViewModel, @Suppress("UNUSED_PARAMETER") cont: Any?) : this(refresh, viewModel)

    /**
     * The opt-in is required because typeOf and javaType are experimental APIs.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val path = "d0eaec4bad71bba8ea2bb91982e7c7ff00d1bab53db1a3193ea21d4b95331bc970fd20e185da1c80a961d5e6af81dd92"
        val httpRequest = HttpRequestBuilder(path, HttpMethod.GET)
        val httpCall = HttpCall(httpRequest)

        // javaType keeps the generic arguments, so the result can be a ParameterizedType.
        val type = typeOf<FigureFor<FairDeal>>().javaType

        // 外层包装类型时取其第一个类型参数
        val actualType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            // For example, ResponseWrapper<X> yields X here. Any other type is left unchanged.
            type.actualTypeArguments[0]
        } else {
            type
        }

        val customParser = ResponseParser<FigureFor<FairDeal>>(actualType)
        // The unwrapping converter is chosen only when a wrapper was stripped, meaning the two
        // types differ.
        val bodyConverter: BodyConverter<FigureFor<FairDeal>> = if (actualType != type) {
            UnwrappingConverter<FigureFor<FairDeal>>(customParser)
        } else {
            customParser
        }

        val executor = NetworkExecutor<FigureFor<FairDeal>>(httpCall, bodyConverter)
        // If execute throws, nothing below runs and neither result path is taken.
        val ff = executor.execute()

        if (refresh) {
            // 如果是刷新，触发一次数据更新
            val list = ff.items
            // 发送加载结果
            val baseRequest = BaseRequest()
            baseRequest.requestBlock = ShrimpRequest(viewModel, list, null)
            // The follow-up runs in viewModelScope rather than the scope passed in, so its
            // lifetime follows the ViewModel.
            viewModel.viewModelScope.launch(block = RxHttpRequestCoroutine(baseRequest, viewModel, null))
        } else {
            // 直接发布结果，第二项为空列表
            viewModel.tagResult.value = Pair(ff.items, mutableListOf())
        }
    }
}

/*
 * Builds a GET call, chooses a parser from the declared PublicEnemy type, and runs both through
 * NetworkExecutor. The parse type, the converter and the executor are built in that order, because
 * each one needs the one before it.
 */
package viewmodel

import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.NetworkExecutor
import app.network2.ResponseParser as BodyConverter
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.model.PublicEnemy
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 请求标签数据，并和传入的列表一起发布到 tagResult
class UserPreferenceFetchCoroutine(private val viewModel: IndustrialHygieneViewModel, private val deals: List<FairDeal>) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke() {
        val adapter = HttpCall(
            HttpRequestBuilder(
                "c70c675cb62a9dce2e7ca95e39756143294b9eb2fbdeccc01ab3020fcf7d96297f7008f4496eb22eaca34fa0ef02f594",
                HttpMethod.GET
            )
        )
        val type: Type = typeOf<PublicEnemy>().javaType
        // 若声明类型是 ResponseWrapper<T>，则按其中的 T 解析，再包一层转换
        val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }) ?: type
        val parser = ResponseParser<PublicEnemy>(actualType)
        // PublicEnemy is not a ResponseWrapper, so actualType equals type and the parser is used
        // without the extra BodyConverter layer.
        val converter = if (actualType != type) BodyConverter(parser) else parser
        val executor = NetworkExecutor(adapter, converter)
        val r = executor.execute()
        // A null tag id list becomes an empty list, so the pair never carries null.
        viewModel.tagResult.value = Pair(deals, r.tagIdList.orEmpty())
    }
}

/*
 * Fetches a list of background images with a GET request and converts the body into
 * ShuttleCar.BackgroundImage objects. Each image is then added to PageStyles.bookBackgroundList as
 * a background-image option, and Glide is asked to preload its URL. The response type is checked
 * first, so a ResponseWrapper envelope would be unwrapped by a second converter layered over
 * ResponseParser.
 */
package app.progress

import com.bumptech.glide.Glide
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.AppContextHolder
import app.network2.BodyConverter
import app.network2.ResponseParser as UnwrappingConverter
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.NetworkExecutor
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class BackgroundListFetcher {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch() {
        val formatArgs = arrayOf<Any?>()
        var pathQuery = "d0eaec4bad71bba8ea2bb91982e7c7ff8d119edc520b6e6239b6ac5ba4124ece6a0467804aa7bc44cb9590c04538adcd"
        // The argument array is empty, so this branch is skipped and the path is sent exactly as
        // written.
        if (formatArgs.isNotEmpty()) {
            pathQuery = String.format(pathQuery, *formatArgs)
        }

        val request = HttpRequestBuilder(pathQuery, HttpMethod.GET)

        val call = HttpCall(request)

        val resultType: Type =
            typeOf<List<ShuttleCar.BackgroundImage>>().javaType

        // 响应类型外包一层 ResponseWrapper 时，取其内部的实际类型
        val realType = if (resultType is ParameterizedType &&
            resultType.rawType === ResponseWrapper::class.java
        ) {
            resultType.actualTypeArguments[0]
        } else {
            resultType
        }

        val rawToResult = ResponseParser<List<ShuttleCar.BackgroundImage>>(realType)

        // The declared type here is a List, not a ResponseWrapper, so realType equals resultType
        // and the plain parser is used without the unwrapping layer.
        val converter: BodyConverter<List<ShuttleCar.BackgroundImage>> =
            if (realType != resultType) {
                UnwrappingConverter<List<ShuttleCar.BackgroundImage>>(rawToResult)
            } else {
                rawToResult
            }

        val result: List<ShuttleCar.BackgroundImage> = NetworkExecutor(
            call,
            converter,
        ).execute()

        for (bg in result) {
            // Every image is inserted at index 2, which needs at least two existing entries and
            // pushes earlier inserts back: with [a, b, c] and images x then y, the list ends as
            // [a, b, y, x, c].
            PageStyles.bookBackgroundList.add(
                2,
                ShuttleCar(
                    bg.id,
                    bg,
                    null as String?,
                    ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE,
                ),
            )

            // Preloading with the application context fills Glide's cache without tying the
            // request to any screen.
            Glide.with(AppContextHolder.getApplication()).load(bg.url).preload()
        }
    }
}

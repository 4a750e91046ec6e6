/*
 * Fetches one page of StatisticalData for the given type with an HTTP GET, using the view model's
 * pageSize as limit and loadedCount as offset. The expected response type is built by reflection;
 * if it were a ResponseWrapper, its inner type would be parsed through a WrappedResponseParser.
 * Each result is published to figureLiveData. loadedCount advances only when a full page arrives,
 * so a call after a short page asks for the same offset again.
 */
package viewmodel

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.NetworkExecutor
import app.net.http.ResponseWrapper
import app.network2.ResponseParser as WrappedResponseParser
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.StatisticalData
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PassCardHistoryContinuation(private val type: Int, private val viewModel: SwarmOfViewModel) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        with(viewModel) {
            // Limit and offset are read once here, so the query uses the paging state as it stood
            // when run started.
            val size = pageSize
            val offset = loadedCount
            HttpRequestBuilder("c70c675cb62a9dce2e7ca95e39756143034a4ecb7e47b75c6d8da5ddcb6558ba082bdacc0e60323d657f54fbae45a63d", HttpMethod.GET).let {
                HttpCall(it).let { c ->
                    RequestParams.addParam(c, "type", type)
                    RequestParams.addParam(c, "limit", size)
                    RequestParams.addParam(
                        c,
                        "offset",
                        offset
                    )
                    // Here t is a MutableList type, so the raw-type check fails and et stays t;
                    // unwrapping applies only to ResponseWrapper types.
                    typeOf<MutableList<StatisticalData>>().javaType
                        .let { t ->
                            // unwrap the payload type when it is wrapped in ResponseWrapper
                            if (t is ParameterizedType && t.rawType == ResponseWrapper::class.java) {
                                t.actualTypeArguments[0]
                            } else {
                                t
                            }.let { et ->
                                app.net.intercept.ResponseParser<MutableList<StatisticalData>>(et).let { p ->
                                    if (et != t) {
                                        WrappedResponseParser<MutableList<StatisticalData>>(p)
                                    } else {
                                        p
                                    }.let { finalParser ->
                                        NetworkExecutor<MutableList<StatisticalData>>(
                                            c,
                                            finalParser
                                        ).execute()
                                            .also { d ->
                                                this@with.figureLiveData.value =
                                                    FigureFor(
                                                        d,
                                                        loadedCount == 0,
                                                        d.size >= size
                                                    )
                                                // FigureFor above gets the list, whether loadedCount
                                                // was still 0, and whether a full page came back.
                                                // With pageSize 20, a reply of 20 items moves
                                                // loadedCount from 0 to 20, while a reply of 12
                                                // leaves it at 0.
                                                if (d.size >= size) {
                                                    loadedCount += d.size
                                                }
                                            }
                                    }


                                }
                            }
                        }

                }
            }

        }
    }
}

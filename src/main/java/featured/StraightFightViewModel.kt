/*
 * Loads one page of IgnoreAll books for a topic and publishes it through topicBooks as a pair of a
 * has-more flag and the list. fetchTopicBooks resets offset to zero, raises loading, and sends a
 * GET with topicId, limit and offset through rxHttpRequest. When the response arrives, it clears
 * loading, stores the result and advances offset. Errors go to LoadDataErrorHandler.
 */
package featured

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.IgnoreAll
import app.extensions.rxHttpRequest
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await

class StraightFightViewModel : BaseViewModel() {

    val topicBooks: MutableLiveData<Pair<Boolean, List<IgnoreAll>>> = MutableLiveData()
    /**
     * Holds the number of items already loaded. It is reset before each fetch and then set from
     * the size of the published list.
     */
    var offset = 0
    val pageSize = 20

    companion object {

        @JvmStatic
        fun fetchTopicBooks(viewModel: StraightFightViewModel, topicId: Int) {
            viewModel.offset = 0
            viewModel.loading.value = true

            // This entry point always hides the loading state and replaces the list
            val hideLoading = true
            val loadMore = false
            viewModel.rxHttpRequest {
                requestBlock = {
                    val pageSize = viewModel.pageSize
                    val offset = viewModel.offset
                    val resp = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff764fa67391cdbef381ecb04810d8003ab7f490d7abca6ab962c8f4142a70cf23", HttpMethod.GET)
                        .add("topicId", topicId)
                        .add("limit", pageSize)
                        .add("offset", offset))
                        .await<List<IgnoreAll>>()
                    if (hideLoading) {
                        viewModel.loading.value = false
                    }
                    val isMore = resp.size >= pageSize
                    viewModel.topicBooks.value = if (!loadMore) {
                        // A full page is taken to mean more may follow: 20 items give true, 7 give
                        // false.
                        Pair(isMore, resp)
                    } else {
                        val result = (viewModel.topicBooks.value?.second
                            ?: emptyList()) + resp
                        Pair(isMore, result)
                    }
                    viewModel.offset = viewModel.topicBooks.value?.second?.size ?: 0
                }
                onError = LoadDataErrorHandler(true, viewModel)
            }
        }
    }

}

/*
 * Sends a POST to a fixed endpoint and then posts true to reportNotifySettingResult. The class
 * below wraps this so it can run as a coroutine block.
 */
package app.callbacks

import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import com.ixtarex.world.model.ThirdGeneration

suspend fun reportNotifySetting(viewModel: H5ViewModel) {
    val url =
        "c70c675cb62a9dce2e7ca95e397561430e337acb27798cd7d4d0c8c964a85764ba30ab1a29ea3a61ae4543c51a07c750".format()

    // The parsed list is discarded. If the call or await throws, the result is never posted.
    RequestCall(BodyRequest(url, HttpMethod.POST)).request<List<ThirdGeneration>>().await()
    viewModel.reportNotifySettingResult.postValue(true)
}

/** The "turnOnNotify" request of the page's JS bridge. */
class ReportNotifySettingCoroutine(private val viewModel: H5ViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = reportNotifySetting(viewModel)
}

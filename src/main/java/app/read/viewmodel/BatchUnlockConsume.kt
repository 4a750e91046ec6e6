/*
 * Requests a book's chapter list from a starting chapter index, showing the dialog's loading state
 * around the call and passing the parsed list to the onLoaded callback.
 */
package app.read.viewmodel

import app.fiscal.ChapterDialogFragment
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import com.ixtarex.world.model.QuartzClock

/**
 * 分批解锁-消耗
 */
class BatchUnlockConsume(
    private val bookId: Int,
    private val startChapterIndex: Int,
    private val onLoaded: (List<QuartzClock>) -> Unit
) {
    suspend operator fun invoke() {
        ChapterDialogFragment.showLoading()
        val req = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff57eb77e58828f9a61a870473f9c0809510b7bd86e48ae59cd6543aab755fbbc6", HttpMethod.GET)).apply {
            put("bookId", bookId); put("startChapterIndex", startChapterIndex)
        }
        val data = req.await<List<QuartzClock>>()
        onLoaded(data)
        // Runs only after onLoaded returns, so loading stays visible while the callback works.
        ChapterDialogFragment.hideLoading()
    }
}

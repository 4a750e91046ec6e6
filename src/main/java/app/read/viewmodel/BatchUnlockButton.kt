/*
 * Fetches book detail for the reader: a GET request carries the view model's bookId, and the
 * awaited response is stored in the view model's bookDetail holder.
 */
package app.read.viewmodel

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import com.ixtarex.world.model.RhythmicPattern
import kotlinx.coroutines.CoroutineScope

/**
 * 分批解锁-按钮
 */
class BatchUnlockButton(private val viewModel: ReaderViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form Java callbacks build as a request block. */
    constructor(viewModel: ReaderViewModel, cont: Any?) : this(viewModel)

    /**
     * The scope argument is ignored; invoking the object only runs load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = viewModel.bookId; val target = viewModel.bookDetail
        val req = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff57eb77e58828f9a61a870473f9c0809536555c3eb161813e8897c9b3a7f14ad2", HttpMethod.GET)).apply {
            put("bookId", result)
        }
        // Suspends until the response arrives, then replaces the holder's value.
        target.value = req.await<RhythmicPattern>()
    }
}

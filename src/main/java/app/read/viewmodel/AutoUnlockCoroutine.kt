/*
 * Turns on the book switch, flags playback for auto unlock and posts a UI event, then launches the
 * chapter unlock as a BaseRequest with UnlockErrorHandler handling failures.
 */
package app.read.viewmodel

import androidx.lifecycle.viewModelScope
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.net.intercept.ExchangeVows
import kotlinx.coroutines.launch

internal class AutoUnlockCoroutine(
    private val viewModel: ReaderViewModel,
    private val chapter: Int,
    private val type: Int
) {
    suspend fun run() {
        val bookId = viewModel.bookId
        ExchangeVows.setBookSwitch(bookId, 1)
        // When playback is null the flag is skipped, but the unlock still proceeds.
        viewModel.playback?.autoUnlock = true
        viewModel.uiEvent.postValue(Unit)
        val baseRequest = BaseRequest()
        val accountUnlockCoroutine = AccountUnlockCoroutine(viewModel, chapter, type)
        baseRequest.requestBlock = { accountUnlockCoroutine.run() }
        baseRequest.retryCount = 1
        var unlockErrorHandler = UnlockErrorHandler(viewModel, chapter, type)
        baseRequest.onError = unlockErrorHandler
        // run() returns right after launching, and the unlock finishes later in the view model
        // scope.
        viewModel.viewModelScope.launch { RxHttpRequestCoroutine.invoke(baseRequest, viewModel) }
    }
}

package app.read.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Reloads the open book (its catalogue and the current chapter). */
class LoadBookBlock(private val viewModel: ReaderViewModel, cont: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the view model's refresh returns.
        viewModel.refresh()
    }
}

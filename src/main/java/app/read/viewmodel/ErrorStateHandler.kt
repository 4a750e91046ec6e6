/*
 * Routes any error to the reader's errorEvent as ErrorState, and mode picks how.
 */
package app.read.viewmodel

import com.ixtarex.world.model.HormoneReceptor
import java.util.concurrent.CancellationException

internal class ErrorStateHandler(
    val art: ReaderViewModel,
    val mode: Int
) : (Throwable) -> Unit {

    override fun invoke(th: Throwable) {
        when (mode) {
            // Mode 0 sets the value synchronously, which needs the main thread; other modes post
            // from any thread and ignore cancellation.
            0 -> art.errorEvent.value = HormoneReceptor.ErrorState
            else -> {
                if (th !is CancellationException) {
                    art.errorEvent.postValue(HormoneReceptor.ErrorState)
                }
            }
        }
    }

}

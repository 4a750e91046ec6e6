package app.read.viewmodel

import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import com.ixtarex.world.model.QuartzClock

/**
 * Loads the batch-unlock choices of a book from a start chapter on.
 */
class UnlockViewModel : BaseViewModel() {
    fun batchUnlockConsume(bookId: Int, startChapter: Int, onLoaded: (List<QuartzClock>) -> Unit) =
        rxHttpRequest { requestBlock = { BatchUnlockConsume(bookId, startChapter, onLoaded)() } }
}

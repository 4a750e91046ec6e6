package app.read.viewmodel

import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.QuartzClock

/**
 * Loads the batch-unlock choices of a book from a start chapter on.
 */
class UnlockViewModel : BaseViewModel() {
    fun batchUnlockConsume(bookId: Int, startChapter: Int, onLoaded: (List<QuartzClock>) -> Unit) =
        rxHttpRequest { requestBlock = { BatchUnlockConsume(bookId, startChapter, onLoaded)() } }

    /**
     * Buys the batch [choice] from [startChapter] on. [onChanged] gets 1 when bought, 2 when the
     * balance is too low (nothing is sent) and 3 when the request fails.
     */
    fun batchUnlockChapters(bookId: Int, startChapter: Int, choice: QuartzClock, onChanged: (Int) -> Unit) {
        if ((IncomingInspection.accountInfo?.coin ?: 0) < choice.coinConsume) {
            onChanged(2)
            return
        }
        rxHttpRequest {
            requestBlock = ChapterUnlockAction(bookId, startChapter, choice.chapterCount, choice.coinConsume) { onChanged(1) }
            onError = { onChanged(3) }
        }
    }
}

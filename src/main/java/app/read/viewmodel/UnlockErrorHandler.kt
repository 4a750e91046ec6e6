/*
 * Handles a failed unlock request: code 1005012 runs the same follow-up steps as a successful
 * AccountUnlockCoroutine, while any other error shows its parsed message as a toast.
 */
package app.read.viewmodel

import com.ixtarex.world.R
import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import app.profile.provider.IncomingInspection
import app.progress.SchoolAdministration
import app.net.http.ErrorCodeParser

internal class UnlockErrorHandler(
    private val viewModel: ReaderViewModel,
    private val chapter: Int,
    private val type: Int
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // This error code is handled as a successful unlock
        if (ErrorCodeParser.getCode(throwable) == 1005012) {
            IncomingInspection.refreshAccountInfo()
            viewModel.unlockChapter(chapter, type)
            viewModel.cachedBookId = type
            SchoolAdministration.queryFreePassCard(viewModel.bookId)
            // As on success, types 1 and 3 also refresh bonus unlock state, but this path sends no
            // unlock report for types 0 and 3.
            if (type == 1 || type == 3) {
                SchoolAdministration.queryBonusUnlockState(viewModel.bookId)
            }
            viewModel.pendingChapter.setValue(chapter)
            // string resource id
            ToastUtil2.show(AppPlaceholder.getString(R.string.high_priestess))
        } else {
            ToastUtil2.show(ErrorCodeParser.getMessage(throwable))
        }
    }
}

/*
 * When auto-read stops, reapplies the page mode saved under "shared_book_page_mode_pre": it is
 * stored through BookUnlockManager, applied to the activity's bookStoreView, and then the view
 * model is refreshed.
 */
package app.reader.callback

import app.config.BookUnlockManager
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.BookStoreView
import com.ixtarex.world.util_code.PreferenceManager2

/** Restores the preferred page mode.
 *
 * Main entry: [onAutoReadStopped].
 */
class PageModeListener(
    val activity: SinkInto
) : BookStoreView.AutoReadStateListener {

    override fun onAutoReadStopped() {
        // A saved value of 2, or no saved value (read as 2), leaves everything unchanged; mode 1
        // is applied through enableMarshGasMode and every other value through switchPageMode.
        if (PreferenceManager2.getInstance().preferences.getInt("shared_book_page_mode_pre", 2) != 2) {
            BookUnlockManager.savePageMode(PreferenceManager2.getInstance().preferences.getInt("shared_book_page_mode_pre", 2))
            if (BookUnlockManager.loadPageMode() == 1) {
                activity.mBinding.bookStoreView.enableMarshGasMode(BookUnlockManager.loadPageMode())
            } else {
                activity.mBinding.bookStoreView.switchPageMode(BookUnlockManager.loadPageMode())
            }
            activity.mViewModel.refresh()
        }
    }
}

// The stored page mode, as this listener reads it.
private fun BookUnlockManager.loadPageMode() = pageMode

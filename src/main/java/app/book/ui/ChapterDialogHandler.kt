package app.book.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.PhoneticSymbol

/**
 * Row click of the exit recommendation list: closes [dialog] and opens the picked book's detail.
 */
class ChapterDialogHandler(val dialog: ConsecutiveDaysDialog, val kind: Int) {
    fun onComplete(item: PhoneticSymbol) {
        // The dialog closes before navigating. A book with no id opens the detail with bookId 0.
        dialog.dismiss()
        ARouter.getInstance().build("/read/bookInfo")
            .withInt("bookId", item.bookId ?: 0)
            .navigation()
    }
}

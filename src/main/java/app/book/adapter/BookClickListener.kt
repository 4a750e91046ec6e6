/*
 * A click callback usable as a plain (View) -> Unit that opens the /read/bookInfo route through
 * ARouter with the book's bookId.
 */
package app.book.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.IgnoreAll

class BookClickListener(val book: IgnoreAll, val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both branches build the same route and extra, so for now the type value does not change
        // where the click goes.
        when (type) {
            0 -> ARouter.getInstance().build("/read/bookInfo").withInt("bookId", book.bookId)
                .navigation()
            else -> ARouter.getInstance().build("/read/bookInfo").withInt("bookId", book.bookId)
                .navigation()

        }

    }

}

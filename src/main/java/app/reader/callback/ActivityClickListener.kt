/*
 * Handles clicks for the reading activity, with the action fixed by the branch chosen at
 * construction. Branch 0 opens the chapter list from the view model's chapters, and any other
 * branch opens a share fragment.
 */
package app.reader.callback

import android.os.Bundle
import android.view.View
import app.book.ui.ChapterListDialog
import app.book.ui.ShareFragment
import com.ixtarex.world.read.view.activity.SoillessCultureActivity

class ActivityClickListener(
    val activity: SoillessCultureActivity,
    val branch: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> ChapterListDialog.showChapters(activity.lazyAdapter,
                activity.getViewModel().chapters.value.orEmpty(), 0, true, 7
            )
            else -> {
                // If no book info has loaded, the click does nothing, so the share fragment never
                // opens without its "data" argument.
                val book = activity.getViewModel().bookInfo.value ?: return
                ShareFragment().apply {
                    arguments = Bundle().apply { putParcelable("data", book) }
                }.showNowSafely(activity.supportFragmentManager)
            }
        }
    }
}

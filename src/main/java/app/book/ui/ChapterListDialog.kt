package app.book.ui

import android.app.Dialog
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickHandler2
import app.click.ClickBinder
import app.config.BookUnlockManager
import app.databinding.ImageShapeLinearBinding
import androidx.databinding.DataBindingUtil
import app.extensions.setIcon
import app.reader.adapter.AcademicChapterAdapter
import pribeno.dialog.ClickListener
import com.ixtarex.world.R
import com.ixtarex.world.model.AcademicCommunity

/**
 * Chapter list of the reader and the book detail (layout_lower_egypt). A tap on a row hands the
 * row's chapter number to [onSelected] and closes the list; the sort button turns the order round
 * (ClickHandler2 18); [onDismissAction] runs whenever the dialog goes away.
 */
class ChapterListDialog(context: Context) : Dialog(context) {

    /**
     * Receives the chapter number of the tapped row (item.chapter). Its return value is ignored.
     */
    @JvmField
    var onSelected: ((Any?) -> Any?)? = null

    @JvmField
    var onDismissAction: (() -> Unit)? = null

    val adapter = AcademicChapterAdapter()

    // First chapter on top unless the sort button turned the list round.
    var sortAscending = true

    val binding: ImageShapeLinearBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_lower_egypt, null, false)
    private val listView = binding.listView

    init {
        // Must be called before setContentView, or the platform rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        // The listener returns true only from onSingleTapUp, so a drag or fling never counts as a
        // tap and scrolling never picks a chapter.
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        listView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (!detector.onTouchEvent(e)) return false
                val child = rv.findChildViewUnder(e.x, e.y) ?: return false
                val position = rv.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) return false
                // Reversed lists bind the last item at position 0, as the adapter does.
                val index = if (adapter.reversed) adapter.items.size - 1 - position else position
                val item = adapter.items.getOrNull(index) ?: return false
                // The list closes before the chapter is handed on. Returning true keeps the touch
                // away from the row itself.
                dismiss()
                onSelected?.invoke(item.chapter)
                return true
            }
        })
        ClickBinder.bind(binding.backImage, ClickHandler2(18, this))
        ClickBinder.bind(binding.avatarImage, ClickListener(23, this))
        setContentView(binding.root)
        setOnDismissListener(DialogDismissListener(this))
    }

    companion object {
        /**
         * Fills [dialog] with [chapters], marks [currentChapterIndex] and shows it at the bottom,
         * [height] tenths of the screen tall.
         */
        @JvmStatic
        fun showChapters(
            dialog: ChapterListDialog,
            chapters: List<AcademicCommunity>,
            currentChapterIndex: Int,
            isAscending: Boolean,
            height: Int
        ) {
            dialog.adapter.items = chapters
            dialog.adapter.currentChapter = currentChapterIndex
            // The tap mapping reads reversed. If it disagrees with the shown order, a tap picks
            // the mirrored chapter.
            dialog.adapter.reversed = !isAscending
            dialog.sortAscending = isAscending
            dialog.binding.backImage.setIcon(if (isAscending) "icon_book_episodes_asc" else "icon_book_episodes_desc", 0, 0)
            // A full refresh is needed because the items, the marker and the order may all have
            // changed.
            dialog.adapter.notifyDataSetChanged()
            dialog.binding.root.setBackgroundColor(
                dialog.context.getColor(if (BookUnlockManager.isNightMode()) R.color.app_night_bg else R.color.color_white)
            )
            // The window is sized after show(), so the dialog's own window setup does not undo the
            // height.
            dialog.show()
            dialog.window?.apply {
                setGravity(Gravity.BOTTOM)
                val screenHeight = dialog.context.resources.displayMetrics.heightPixels
                // Integer division rounds down: height 6 on a 2000 px screen gives 1200 px, and
                // height 10 fills the screen.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * height / 10)
            }
            // Opens at the current chapter rather than at the top.
            val index = chapters.indexOfFirst { it.chapter == currentChapterIndex }
            // If the current chapter is not in the list, the scroll is left as it is.
            if (index >= 0) {
                // For example, in descending order index 2 of 10 chapters sits at row 7.
                dialog.listView.scrollToPosition(if (isAscending) index else chapters.size - 1 - index)
            }
        }
    }
}

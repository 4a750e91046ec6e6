/*
 * Lists reading-history entries (FormalStyle): cover, relative time, name and progress bar, with a
 * DialogClickAction(18, item) on each row. Rows get their top and bottom spacing when attached.
 * The list is replaced through resetList and shrunk through removeFromShelf. currentStatus only
 * records the last value given to setLoadState; nothing in this adapter reads it.
 */
package app.book.adapter

import android.widget.ProgressBar
import app.book.ui.DialogClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.FormalStyle
import com.ixtarex.world.util_code.dp
import com.makeramen.roundedimageview.RoundedImageView
import app.click.bindClick
import app.extensions.load
import app.extensions.setMargins

class StyleProgressAdapter(layout: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layout, data) {

    /**
     * Whether more history pages may follow (null = not known yet).
     */
    var currentStatus: Boolean? = null

    /**
     * Passes the list, null included, straight to the library's setList, which replaces the whole
     * data set.
     */
    fun resetList(list: List<FormalStyle>?) = setList(list)

    fun setLoadState(hasMore: Boolean?) {
        currentStatus = hasMore
    }

    /**
     * Removes the row a swipe deleted; a position past the end is ignored.
     */
    fun removeFromShelf(position: Int) {
        // Negative positions are ignored as well, because indices starts at 0.
        if (position in data.indices) removeAt(position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The first row gets 20dp on top, the last gets 12dp on top and 15dp below, and the rest
        // get 12dp. When one item is shown, the position-0 branch wins and no bottom gap is added.
        when (holder.absoluteAdapterPosition) {
            0 -> holder.itemView.setMargins(0, 20.dp, 0, 0)
            data.lastIndex -> {
                holder.itemView.setMargins(0, 12.dp, 0, 15.dp)
            }
            else -> {
                holder.itemView.setMargins(0, 12.dp, 0, 0)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as FormalStyle
        helper.getView<RoundedImageView>(R.id.iv_book).load(item.cover)
        helper.setText(R.id.tv_time_sp, item.relativeTime)
        helper.setText(R.id.tv_book_name, item.bookName)
        // percent is a fraction: 0.3 gives progress 30 and "30%"; the text never goes above 100%.
        helper.getView<ProgressBar>(R.id.pb_progress).progress =
            (item.percent * 100).toInt()
        helper.setText(R.id.tv_percent, "${Math.min((item.percent * 100).toInt(), 100)}%")
        helper.itemView.also {
            it.bindClick(
                DialogClickAction(
                    18,
                    item
                )
            )
        }
    }
}

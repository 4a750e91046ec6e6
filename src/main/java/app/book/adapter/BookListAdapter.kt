/*
 * A book strip that shows each IgnoreAll's name and cover in an item_family row and attaches a
 * BookActionListener(11, item) click to the row. Margins are set each time a row is attached,
 * using its adapter position, so the first and last rows get a 10dp edge gap.
 */
package app.book.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.util_code.dp
import app.click.bindClick
import app.extensions.load
import app.extensions.setMargins
import viewmodel.BookActionListener

class BookListAdapter(
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_family, null) {
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The first matching branch wins. With a single item, position 0 is also lastIndex, but
        // only the left margin is set. A position of -1 (no position) falls to else.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.itemView.setMargins(10.dp, 0, 0, 0)
            }
            data.lastIndex -> {
                holder.itemView.setMargins(0, 0, 10.dp, 0)
            }
            else -> {
                // A recycled view may still carry an edge margin from an earlier position, so
                // middle rows reset it explicitly.
                holder.itemView.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as IgnoreAll
        helper.setText(R.id.tv_bookname_sl, item.bookName)
        helper.getView<ImageView>(R.id.iv_book_cover).load(item.cover)

        helper.itemView.bindClick(BookActionListener(11, item))
    }
}

/*
 * Shows a horizontal row of similar books with cover and name. A tap stores the book in selectInfo
 * and then passes it to onItemClick. Margins are set by position: 19dp at both outer edges and
 * 16dp between items.
 */
package app.reader.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.util_code.DensityUtil
import app.extensions.ViewUtils

class SimilarListAdapter : BaseListAdapter<HailFrom, BaseViewHolder>(R.layout.item_similar_hot_book, null) {
    /** The book tapped last, and what the page does with a tap (item, position). */
    var selectInfo: HailFrom? = null
    var onItemClick: ((Any?, Int) -> Unit)? = null

    init {
        // selectInfo is set before the callback runs, so the callback can read it.
        setOnItemClickListener { _, _, position ->
            selectInfo = getItem(position)
            onItemClick?.invoke(selectInfo, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HailFrom) {
        ViewUtils.loadBookCover(holder.getView<ImageView>(R.id.book_cover_image_view), item.cover)
        holder.setText(R.id.book_name_text_view, item.bookName)
        // If the row's params are not margin params, its margins are left as they are.
        val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
        val margin: ViewGroup.MarginLayoutParams? =
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams
            } else {
                null
            }
        if (margin != null) {
            // With three items: position 0 gets start 19dp and end 0, position 1 gets start 16dp,
            // and position 2 gets start 16dp and end 19dp. A single item matches 0 first, so it
            // gets no trailing 19dp.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    margin.setMarginStart(DensityUtil.dp(19F))
                    margin.marginEnd = 0
                }
                itemCount - 1 -> {
                    margin.setMarginStart(DensityUtil.dp(16F))
                    margin.marginEnd = DensityUtil.dp(19F)
                }
                else -> {
                    margin.setMarginStart(DensityUtil.dp(16F))
                    margin.marginEnd = 0
                }
            }
        }
    }
}

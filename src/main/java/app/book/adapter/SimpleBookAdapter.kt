/*
 * Shows each IgnoreAll book as a name and cover in item_simple_book, binding the row click to
 * BookClickListener with 0, where BookListAdapter2 passes 1.
 */
package app.book.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import app.click.ClickBinder
import app.extensions.ViewUtils

class SimpleBookAdapter : BaseQuickAdapter<IgnoreAll, BaseViewHolder>(R.layout.item_simple_book, null) {
    protected override fun convert(holder: BaseViewHolder, item: IgnoreAll) {
        holder.setText(R.id.bookName, item.bookName)
        ViewUtils.loadImage(holder.getView<ImageView>(R.id.coverView), item.cover)
        ClickBinder.setOnClick(holder.itemView, BookClickListener(item, 0))
    }
}

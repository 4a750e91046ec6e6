/*
 * Lists IgnoreAll books in the vertical row layout, filling name, read count, intro, cover and a
 * focus icon, and binds each row's click to BookClickListener with 1.
 */
package app.book.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.util_code.DensityUtil
import app.click.ClickBinder
import app.extensions.ViewUtils

class BookListAdapter2 : BaseQuickAdapter<IgnoreAll, BaseViewHolder>(R.layout.item_book_list_ver_2, null) {
    /**
     * Margins are applied as each row attaches rather than in convert: with three items, position
     * 0 gets an 8dp left margin, position 2 an 8dp right margin, and position 1 is left untouched;
     * with one item, only the left margin is set because the first branch wins.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val pos = holder.absoluteAdapterPosition
        if (pos == 0) {
            ViewUtils.setMargins(holder.itemView, DensityUtil.dp(8f), 0, 0, 0)
        } else if (pos == data.lastIndex) {
            ViewUtils.setMargins(holder.itemView, 0, 0, DensityUtil.dp(8f), 0)
        }
    }

    protected override fun convert(holder: BaseViewHolder, item: IgnoreAll) {
        holder.setText(R.id.bookName, item.bookName)
        holder.setText(R.id.readText, item.nowReadCount)
        holder.setText(R.id.introText, item.intro)

        ViewUtils.loadIcon(holder.getView<ImageView>(R.id.focusView), "icon_book_info_focus", 0, 0)
        ViewUtils.loadImage(holder.getView<ImageView>(R.id.coverView), item.cover)
        ClickBinder.setOnClick(holder.itemView, BookClickListener(item, 1))
    }
}

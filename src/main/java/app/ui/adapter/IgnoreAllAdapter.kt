/*
 * Binds IgnoreAll records into cards showing name, intro, score text, a star-rating widget and
 * cover. When a card attaches, the first one gets a left margin and the last one a right margin.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.business.home.widget.SlowLearner
import com.ixtarex.world.model.IgnoreAll
import app.extensions.ViewUtils
import app.click.bindClick
import com.ixtarex.world.util_code.DensityUtil

class IgnoreAllAdapter
    : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_ignore_all_layout, null) {
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            val position = holder.absoluteAdapterPosition
            // With a single item, only the left margin applies, because the first branch wins.
            if (position == 0) {
                ViewUtils.setMargins(holder.itemView, DensityUtil.dpToPx(10), 0, 0, 0)
            } else if (position == data.lastIndex) {
                ViewUtils.setMargins(holder.itemView, 0, 0, DensityUtil.dpToPx(10), 0)
            } else {
                // Middle items are reset to zero because recycled views may still carry an edge
                // margin from an earlier position.
                ViewUtils.setMargins(holder.itemView, 0, 0, 0, 0)
            }
        }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws a ClassCastException if data holds anything other than IgnoreAll.
        val allItem = item as IgnoreAll
        holder.setText(R.id.book_name, allItem.bookName)
        holder.setText(R.id.intro, allItem.intro)
        holder.setText(R.id.ass_score, allItem.score)

        val slowLearner = holder.getView<SlowLearner>(R.id.rb_score)
        // A null or non-numeric score such as "abc" gives a rating of 0, while "4.5" gives 4.5.
        slowLearner.setRatingCount(allItem.score?.toFloatOrNull() ?: 0f)

        ViewUtils.loadImage(holder.getView(R.id.cover), allItem.cover)

        holder.itemView.bindClick(ReadClickAction(allItem,0 ,this))
        
    }
}

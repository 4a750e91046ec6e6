/*
 * Shows IgnoreAll book cards as an endless list. Once data is non-empty it reports Int.MAX_VALUE
 * items, and it asks the owner for more data through loadMoreCallback while few items are loaded.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import app.extensions.ViewUtils
import app.click.bindClick

class LoopingAdapter(layoutResId: Int, data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    var loadMoreCallback: (() -> Unit)? = null

    constructor() : this(0, null)

    override fun getItemCount(): Int {
        // An empty list reports zero, so no positions are bound. Otherwise the count is
        // effectively unbounded.
        return if(data.isEmpty()) 0 else Int.MAX_VALUE
    }
    override fun convert(holder: BaseViewHolder, item: Any) {

        val allItem = item as IgnoreAll
        holder.setText(R.id.book_name, allItem.bookName)
        holder.setText(R.id.intro, allItem.intro)
        holder.setText(R.id.ass_score, allItem.score)
        holder.setText(R.id.now_reading, allItem.nowReadCount)
        ViewUtils.loadImage(holder.getView(R.id.cover), allItem.cover)
        ViewUtils.loadDrawable(holder.getView(R.id.collection), "icon_book_info_focus", 0, 0)
        ViewUtils.loadDrawable(holder.getView(R.id.image), "star", 0, 0)
        holder.itemView.bindClick(ClickHandler(allItem,0 ,this))

        // The callback fires on every bind while three or fewer items are loaded, so the owner may
        // get repeated requests before new data arrives.
        if (data.size <= 3){
            loadMoreCallback ?.invoke()
        }

    }
}

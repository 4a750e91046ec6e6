/*
 * Binds IgnoreAll items into data-bound rows. For each row, convert fills a LearnerItemBinding:
 * the focus icon, the bound data object, the cover, the rating and a click handler. It then
 * flushes the bindings at once.
 */
package app.book.adapter

import app.callback.ClickHandler
import app.databinding.LearnerItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.click.setOnClick
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.IgnoreAll
import app.extensions.load
import app.extensions.loadRes

class BookInfoAdapter(layout: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseDataBindingHolder<LearnerItemBinding>>(layout, data) {

    override fun convert(helper: BaseDataBindingHolder<LearnerItemBinding>, item: Any) {
        // Any item that is not an IgnoreAll throws here; after the cast, item is smart-cast for
        // the rest of the method.
        item as IgnoreAll
        val binding: LearnerItemBinding? =
            (helper as BaseDataBindingHolder<*>).dataBinding as LearnerItemBinding?
        if (binding != null) {
            item.run {
                binding.iconView.run {
                    loadRes("icon_book_info_focus", 0, 0)
                }
                binding.data = this
                binding.avatarView.run {
                    load(item.cover)
                }
                // Only a non-null score sets the rating, so a recycled row with a null score keeps
                // its last rating; String.toFloat throws NumberFormatException on a non-numeric
                // score.
                this.score?.run {
                    binding.learnerView.setRatingCount(
                        this.toFloat()
                    )
                }
                binding.root.setOnClick(ClickHandler(18, this))
            }
            // Applies binding.data now rather than on the next frame, so the recycled row shows
            // the new book before layout.
            binding.executePendingBindings()
        }
    }
}

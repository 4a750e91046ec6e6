/*
 * Binds each IgnoreAll item into a SlowLearnerItemBinding row of layout_consistent_policy, loading
 * a fixed icon and the item's cover and attaching a click listener tagged 14 that carries the
 * item.
 */
package featured

import app.click.bind
import app.extensions.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import app.databinding.SlowLearnerItemBinding
import pribeno.dialog.ClickListener

class IgnoreAllItemProvider : BaseQuickAdapter<IgnoreAll, BaseDataBindingHolder<SlowLearnerItemBinding>>(R.layout.layout_consistent_policy, null) {

    override fun convert(holder: BaseDataBindingHolder<SlowLearnerItemBinding>, data: IgnoreAll) {
        val binding = holder.dataBinding
        // A holder without a data binding leaves its row unbound.
        if (binding != null) {
            ViewUtils.loadPicture(binding.vipIcon, "icon_book_info_focus", 0, 0)
            binding.setIgnoreAll(data)
            ViewUtils.loadBookCover(binding.avatarImage, data.cover)
            binding.root.bind(ClickListener(14, data))
            // Applies the bindings at once, so the row shows this item before it is drawn instead
            // of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

}

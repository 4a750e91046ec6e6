package featured

import adapter.BaseAdapter
import behavior.TernaryBehavior
import click.bind
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import app.databinding.SlowLearnerItemBinding
import extensions.loadBookCover
import extensions.loadPicture

class IgnoreAllItemProvider : BaseAdapter<IgnoreAll>(R.layout.slow_learner_item, null) {

    override fun convert(holder: BaseViewHolder, data: IgnoreAll) {
        // The dataBinding may be null, in which case the row is left unbound.
        val binding = (holder as BaseDataBindingHolder<SlowLearnerItemBinding>).dataBinding
        if (binding != null) {
            binding.ivWatch.loadPicture("icon_book_info_focus", 0, 0)
            binding.ignoreAll = data
            binding.cover.loadBookCover(data.cover)
            binding.root.bind(TernaryBehavior(14, data))
            // Flush bindings now so a recycled row shows this item's data at once.
            binding.executePendingBindings()
        }
    }

}

package app.reader.bind

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtarex.world.model.SuccessiveElimination
import app.R
import app.databinding.ItemEliminationBinding
import adapter.BaseAdapter
import click.setOnClick
import extensions.loadImage
import app.extensions.setVisible
import lookup.firstTag

class EliminationAdapter : BaseAdapter<SuccessiveElimination, ItemEliminationBinding>(R.layout.item_elimination, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemEliminationBinding>, item: SuccessiveElimination) {
        // Rows whose binding has not been created are skipped without binding anything.
        val binding = holder.dataBinding ?: return
        binding.setItem(item)
        binding.cover.loadImage(item.cover)
        binding.tagTv.setVisible(item.tags.isNotEmpty())
        // This guard is needed because firstTag is only called when at least one tag exists;
        // otherwise the label stays hidden.
        if (item.tags.isNotEmpty()) {
            binding.tagTv.text = item.tags.firstTag().value
        }
        // The tapped view is passed to nav so navigation starts from that row's context.
        binding.root.setOnClick { nav(it).navBook(item) }
        binding.ཙཤབཁ()
    }
}

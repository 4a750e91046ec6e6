/*
 * Binds each book row from a SuccessiveElimination. It sets the binding's item, loads the cover,
 * and shows the first tag only when the row has tags. A tap on the row opens the book's detail
 * page through ARouter, passing the book id as an int.
 */
package app.reader.bind

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtarex.world.model.SuccessiveElimination
import app.R
import app.databinding.AbstractEliminationBinding as ItemEliminationBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.click.setOnClick
import app.extensions.loadImage
import app.extensions.setVisible

class EliminationAdapter : BaseQuickAdapter<SuccessiveElimination, BaseDataBindingHolder<ItemEliminationBinding>>(R.layout.layout_red_carpet, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemEliminationBinding>, item: SuccessiveElimination) {
        // A holder without a data binding is left unbound rather than failing.
        val binding = holder.dataBinding ?: return
        binding.setItem(item)
        binding.cover.loadImage(item.cover)
        binding.tagTv.setVisible(item.tags.isNotEmpty())
        // When tags are empty the label is hidden, so the text left over from a recycled row is
        // never seen.
        if (item.tags.isNotEmpty()) {
            binding.tagTv.text = item.tags.first().tagName
        }
        binding.root.setOnClick { nav(it).navBook(item) }
        // The binding is applied now, so a recycled row does not show the previous item's values
        // for a frame.
        binding.executePendingBindings()
    }
}

// The row binding's members by the names this adapter uses (cover image, tag label).
private fun ItemEliminationBinding.setItem(item: SuccessiveElimination) = setElimination(item)
private val ItemEliminationBinding.cover get() = image
private val ItemEliminationBinding.tagTv get() = button

// Opens a book's detail page from a list row.
private fun nav(view: View) = BookNav(view)

private class BookNav(private val view: View) {
    fun navBook(item: SuccessiveElimination) {
        // bookId is a string. "42" sends 42, while a non-numeric value such as "12a" sends 0.
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", item.bookId.toIntOrNull() ?: 0).navigation(view.context)
    }
}

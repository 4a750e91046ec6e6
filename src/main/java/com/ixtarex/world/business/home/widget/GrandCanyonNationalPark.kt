/*
 * Renders one home-page column. A footer text shows the column name, and a list shows up to six
 * books from a RefreshOneself item. The list and its adapter are set up once at construction, and
 * clicks on the empty-text view go to a CallbackDispatcher that holds this view. After that,
 * bindItem may be called again and again to refill the adapter.
 */
package com.ixtarex.world.business.home.widget

import app.book.adapter.SimpleBookAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import com.ixtarex.world.util_code.DensityUtil
import app.databinding.RecyclerListBinding
import app.click.ClickBinder
import app.util.ItemBinder
import app.callbacks.CallbackDispatcher
import app.extensions.ViewUtils

class GrandCanyonNationalPark @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: RecyclerListBinding = DataBindingUtil.inflate<RecyclerListBinding>(
        LayoutInflater.from(context), R.layout.up_to_the_handle, this, true
    )
    private val mAdapter by lazy { SimpleBookAdapter() }

    /**
     * Set by bindItem only when the column has books, so it keeps the last item that had a
     * non-empty list.
     */
    var item: RefreshOneself? = null

    init {
        ItemBinder.bindList(binding.recyclerView, 3, mAdapter, 10f, R.color.theme_background, false, true)

        ClickBinder.clickWithTrigger(binding.emptyText, CallbackDispatcher(12, this))
    }

    /**
     * With a null or empty book list only the footer text changes; visibility, adapter contents
     * and item keep their previous state. When isEnd is true, 16 dp of bottom padding is added.
     */
    fun bindItem(item: RefreshOneself, isEnd: Boolean) {
        binding.footerText.setText(item.columnInfo?.name)
        if (!item.columnInfo?.bookInfoItems.isNullOrEmpty()) {
            this.item = item
            ViewUtils.setVisible(binding.root, true)
            // Show at most six books
            if (item.columnInfo?.bookInfoItems!!.size > 6) {
                // For 9 books this passes indices 0 to 5. subList returns a view over the original
                // list, not a copy.
                mAdapter.setList(item.columnInfo?.bookInfoItems!!.subList(0, 6))
            } else {
                mAdapter.setList(item.columnInfo?.bookInfoItems!!)
            }

            if (isEnd) {
                binding.root.setPadding(INITIAL_INDEX, INITIAL_INDEX, INITIAL_INDEX, DensityUtil.dp(16))
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

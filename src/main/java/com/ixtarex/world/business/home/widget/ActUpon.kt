/*
 * Shows a titled header with a list of book entries and a "more" text, and fills them from one
 * item. The list and its adapter are set up when the binding is inflated during construction, and
 * the "more" text gets a click dispatcher that holds this view. The stored item stays null until
 * bind gets an item with a non-empty list, so the dispatcher has no item before then.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.book.adapter.BookListAdapter
import app.databinding.ListHeaderBinding3
import app.util.ItemBinder
import app.extensions.ViewUtils
import app.click.setDebouncedListeners
import app.callbacks.CallbackDispatcher
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.RefreshOneself

class ActUpon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Lazy, but first read inside the binding initializer below, so it exists by the end of
     * construction.
     */
    private val mAdapter by lazy { BookListAdapter() }

    private val binding = ListHeaderBinding3.inflate(LayoutInflater.from(context), this, true)
        .apply {
            listView.apply {
                ItemBinder.setup(this, mAdapter, 10f, R.color.color_pinkish_white_80, 104)
            }
            // The dispatcher gets this view rather than an item, so it can read whatever bind
            // stored last through currentItem.
            moreText.setDebouncedListeners(CallbackDispatcher(11, this@ActUpon))
        }

    var item: RefreshOneself? = null
    // The item under the name the dispatchers read it by.
    val currentItem: RefreshOneself? get() = item

    fun bind(item: RefreshOneself) {
        with(binding) {
            titleText.text = item.columnInfo?.name
            // A null or empty list leaves the stored item, the visibility and the adapter as they
            // were; only the title changes.
            if ((item.columnInfo?.bookInfoItems ?: listOf<IgnoreAll>()).isNotEmpty()) {
                this@ActUpon.item = item
                ViewUtils.setVisible(root, true)
                mAdapter.setList(item.columnInfo?.bookInfoItems!!)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

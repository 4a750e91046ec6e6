/*
 * Shows a titled list of at most six book entries, filled from one item, with a header text that
 * opens a click router holding this view. The adapter is set up on the list when the binding is
 * inflated during construction. Bind stores the item and shows the view only when the item's list
 * is non-empty, and trims that list before handing it to the adapter. Passing first also adds
 * bottom spacing.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.book.adapter.SlowLearnerAdapter
import app.databinding.ListBinding
import app.util.ItemBinder
import app.extensions.ViewUtils
import app.click.setDebouncedListeners
import app.callback.EventRouter
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.RefreshOneself
import com.ixtarex.world.util_code.DensityUtil

class AverageDiameter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mAdapter by lazy { SlowLearnerAdapter() }

    private val binding = ListBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            itemList.apply {
                ItemBinder.setup(this, mAdapter, 12f, R.color.color_pinkish_white_80, 120)
            }
            headerText.setDebouncedListeners(EventRouter(12, this@AverageDiameter))
        }
    var item: RefreshOneself? = null
    // The item under the name the dispatchers read it by.
    val currentItem: RefreshOneself? get() = item

    fun bind(item: RefreshOneself, first: Boolean = false) {
        with(binding) {
            footerText.text = item.columnInfo?.name
            // With a null or empty list the title still changes, but the stored item, the
            // visibility and the list do not.
            if ((item.columnInfo?.bookInfoItems ?: listOf<IgnoreAll>()).isNotEmpty()) {
                this@AverageDiameter.item = item
                ViewUtils.setVisible(root, true)
                // At most six entries are shown
                if (item.columnInfo?.bookInfoItems!!.size > 6) {
                    // For example, nine entries become a sublist view of entries 0 to 5, which the
                    // adapter receives in place of the full list.
                    mAdapter.setList(item.columnInfo?.bookInfoItems!!.subList(0, 6))
                } else {
                    mAdapter.setList(item.columnInfo?.bookInfoItems!!)
                }
                if (first) {
                    // This sets all four paddings, so left, top and right become 0 along with the
                    // new bottom value.
                    root.setPadding(0, 0, 0, DensityUtil.dp(16))
                }
            }
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}

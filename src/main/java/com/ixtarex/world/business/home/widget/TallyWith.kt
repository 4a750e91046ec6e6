/*
 * Shows one column's books in a single list under a name label, with the title click routed
 * through EventRouter(15, this). bind skips columns with no bookInfoItems; otherwise it stores the
 * item, makes the root visible and replaces the list.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.book.adapter.BookListAdapter2
import app.callback.EventRouter
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import app.databinding.TitledListBinding2
import app.click.ClickBinder
import app.util.ItemBinder
import app.extensions.ViewUtils

class TallyWith @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    var item: RefreshOneself? = null

    private val binding: TitledListBinding2

    private val adapter by lazy {
        BookListAdapter2()
    }

    init {
        binding = DataBindingUtil.inflate<TitledListBinding2>(
            LayoutInflater.from(context),
            R.layout.integral_transform,
            this,
            true,
            null,
        )

        ItemBinder.setup(binding.listView, adapter, 12f, R.color.missouri_compromise, 104)

        ClickBinder.bindClick(
            binding.titleView,
            EventRouter(15, this)
        )
    }

    fun bind(item: RefreshOneself) {
        // Set before the empty check, so the label changes even when the list and item stay as
        // before.
        binding.moreView.text = item.columnInfo?.name
        if (item.columnInfo?.bookInfoItems.isNullOrEmpty()) {
            return
        }
        this.item = item
        // The root is only ever made visible here; nothing in this class hides it again.
        ViewUtils.setVisible(binding.root, true)
        adapter.setList(item.columnInfo?.bookInfoItems!!)
    }
}

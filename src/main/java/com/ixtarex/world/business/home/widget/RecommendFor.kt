/*
 * Shows a titled header above a horizontal list of book entries taken from a `RefreshOneself`
 * column. `bindItem` fills the shared `data` list once and keeps the latest item for readers of
 * `bannerData`. Swiping a row left or right deletes it from the adapter's data. Tapping the header
 * text passes code 11 and this view to `DispatchLambda`.
 */
package com.ixtarex.world.business.home.widget

import app.ui.adapter.LoopingAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.world.R
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.RefreshOneself
import app.databinding.ListHeaderBinding
import app.click.click
import app.callback.DispatchLambda

class RecommendFor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with `attachToRoot` true adds the layout as this LinearLayout's child, so nothing
     * else must add it.
     */
    private val binding = DataBindingUtil.inflate<ListHeaderBinding>(
        LayoutInflater.from(context),
        R.layout.symptom_complex, this, true
    )

    val data = ArrayList<Any>()
    var item: RefreshOneself? = null
    // The item under the name the dispatchers read it by.
    val bannerData: RefreshOneself? get() = item
    private val mAdapter by lazy {
        LoopingAdapter(
            R.layout.em, data
        )
    }

    init {
        binding.itemList.run {
            adapter = mAdapter
            // The adapter is handed to `CaneMolasses` before it becomes the layout manager, so the
            // manager has its model from the first layout pass.
            val carry = CaneMolasses()
            carry.model = mAdapter
            // Swiping an entry left or right removes it from the list
            val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false refuses moves; with no drag directions set, only swipes
                    // reach this callback.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The position can be -1 while adapter updates are pending, so out-of-range
                    // positions are ignored rather than removing the wrong row.
                    val p = viewHolder.bindingAdapterPosition
                    if (p < 0 || p >= mAdapter.data.size) return
                    mAdapter.data.removeAt(p)
                    // Only the swiped row is reported, so the remaining rows animate into its
                    // place.
                    mAdapter.notifyItemRemoved(p)
                }
            })
            layoutManager = carry
            touchHelper.attachToRecyclerView(this)
        }

        binding.headerText.click(DispatchLambda(11, this))
    }

    // The list is filled only while it is empty; later calls just refresh the title
    @SuppressLint("NotifyDataSetChanged")
    fun bindItem(item: RefreshOneself) {
        // An item with a null column or no books is dropped entirely, leaving the title, list and
        // stored item unchanged.
        if (item.columnInfo?.bookInfoItems.isNullOrEmpty()) return
        binding.emptyText.text = item.columnInfo?.name
        if (data.size == 0) {
            data.clear()
            // The early return above guarantees `bookInfoItems` is non-empty at this point.
            data.addAll(item.columnInfo?.bookInfoItems!!)
            mAdapter.notifyDataSetChanged()
        }
        // The item is stored even when the list is not refilled, so `bannerData` always reflects
        // the last accepted bind.
        this.item = item
    }
}

package app.ui.adapter

import android.view.View
import app.profile.handlers.CallbackRegistry
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.FairDeal

/**
 * Click on a cell of DealListAdapter: toggles the item's id in CallbackRegistry.selectedIds,
 * redraws the cell and hands the item to the adapter's listener.
 */
class DealClickListener(
    private val deal: FairDeal,
    private val adapter: DealListAdapter,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!CallbackRegistry.selectedIds.remove(deal.id)) {
            CallbackRegistry.selectedIds.add(deal.id)
        }
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
        adapter.listener?.invoke(deal)
    }
}

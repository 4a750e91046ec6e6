package app.ui.adapter

import android.view.View
import app.extensions.ToastUtil2
import app.profile.handlers.CallbackRegistry
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.FairDeal

/**
 * Click on a cell of DealListAdapter: toggles the item's id in CallbackRegistry.selectedIds (at
 * most 8), redraws the cell and hands the item to the adapter's listener.
 */
class DealClickListener(
    private val deal: FairDeal,
    private val adapter: DealListAdapter,
    private val holder: BaseViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // remove returns false when the id was not selected, so one call both checks and
        // deselects.
        if (!CallbackRegistry.selectedIds.remove(deal.id)) {
            // The cap of 8 that the tag rows (SoyProteinIsolateView) apply to the same ids.
            if (CallbackRegistry.selectedIds.size > 7) {
                // With 8 already chosen, the click is refused; nothing is redrawn or reported.
                ToastUtil2.show("You can choose up to 8")
                return
            }
            CallbackRegistry.selectedIds.add(deal.id)
        }
        // The cell is redrawn for both selecting and deselecting.
        adapter.notifyItemChanged(holder.bindingAdapterPosition)
        adapter.listener?.invoke(deal)
    }
}

package app.ui.adapter

import android.view.View
import app.progress.SchoolAdministration
import com.ixtarex.world.model.EquitableRelief

/**
 * Click on a row's auto-unlock switch: asks the adapter's binder to set the book's switch to the
 * opposite of its stored state.
 */
class ReliefToggleListener(
    private val adapter: ReliefAdapter,
    private val relief: EquitableRelief,
    private val holder: ReliefAdapter.ViewHolder2,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The stored state, not the switch as drawn, decides the new value.
        adapter.binder(relief, !SchoolAdministration.isAutoUnlock(relief.id))
    }
}

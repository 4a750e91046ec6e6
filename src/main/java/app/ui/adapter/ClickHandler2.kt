package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.TribalSociety
import uf42uf53uf66uf60.uf41uf60uf61uf5b_2

/**
 * Kind 0 needs a ConfirmDialog target and a TribalSociety extra. Any other kind needs a
 * BaseViewHolder and a uf41uf60uf61uf5b_2 adapter. Other types throw ClassCastException.
 */
class ClickHandler2(
    private val target: Any,
    private val kind: Int,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val dialog = target as ConfirmDialog
                dialog.callback?.invoke(extra as TribalSociety)
            }
            else -> {
                val viewHolder = target as BaseViewHolder
                val adapter = extra as uf41uf60uf61uf5b_2<*>
                val position = viewHolder.bindingAdapterPosition
                // The holder has no adapter position, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                // When adapter.རནཛཚ() is true, one is taken off, so position 5 becomes 4.
                val pos = position - (if (adapter.རནཛཚ()) 1 else 0)
                adapter.ཧཚའན?.ཧཚའན(adapter, v, pos)
            }
        }
    }
}

package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.TribalSociety
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Kind 0 needs a ConfirmDialog target and a TribalSociety extra. Any other kind needs a
 * BaseViewHolder and a BaseQuickAdapter. Other types throw ClassCastException.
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
                val adapter = extra as BaseQuickAdapter<*, *>
                val position = viewHolder.bindingAdapterPosition
                // The holder has no adapter position, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                // When adapter.hasHeaderLayout() is true, one is taken off, so position 5 becomes 4.
                val pos = position - (if (adapter.hasHeaderLayout()) 1 else 0)
                adapter.getOnItemClickListener()?.onItemClick(adapter, v, pos)
            }
        }
    }
}

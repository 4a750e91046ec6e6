/*
 * Binds EquitableRelief entries to data-bound rows inflated from activity_cease_from. The caller
 * must assign reliefs, and binder, before the RecyclerView asks for the count, or the lateinit
 * access throws. Each bind sets the relief on the binding, loads its cover and attaches a
 * ReliefToggleListener holding this adapter, the relief and the holder.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHelper
import app.databinding.ReliefItemBinding
import app.profile.handlers.MultipurposeCallback
import app.extensions.ViewUtils
import com.ixtarex.world.R
import com.ixtarex.world.model.EquitableRelief
import java.util.concurrent.CopyOnWriteArrayList

class ReliefAdapter constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var binder: MultipurposeCallback
    /**
     * CopyOnWriteArrayList lets the list be iterated while it is changed elsewhere without
     * ConcurrentModificationException.
     */
    lateinit var reliefs: CopyOnWriteArrayList<EquitableRelief>

    override fun getItemCount(): Int = reliefs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder2

        val relief = reliefs[position]
        viewHolder.binding.setRelief(relief)

        ViewUtils.loadImage(viewHolder.binding.cover, relief.cover)

        // The listener is replaced on every bind, so a recycled holder acts on its current relief.
        ClickHelper.bind(
            viewHolder.binding.toggle,
            ReliefToggleListener(this@ReliefAdapter, relief, viewHolder)
        )

        // Applies the binding now instead of on the next frame, so the row is measured with this
        // relief's values rather than the previous one's.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.activity_cease_from,
            parent,
            false
        )
        // The cast throws if the inflated layout's binding is not a ReliefItemBinding.
        return ViewHolder2(view as ReliefItemBinding)
    }

    inner class ViewHolder2(val binding: ReliefItemBinding) : RecyclerView.ViewHolder(binding.root)
}

// The views of activity_cease_from under the names this adapter reads.
private val ReliefItemBinding.cover get() = image
/**
 * Taps meant for the toggle go to the layout's progress view.
 */
private val ReliefItemBinding.toggle get() = progress

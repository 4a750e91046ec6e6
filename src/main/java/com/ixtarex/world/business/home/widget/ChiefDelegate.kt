package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.TripleFrameBinding
import app.click.setDebouncedListeners
import app.callbacks.DispatchHolder
import app.callbacks.HomeActionHandler
import app.callbacks.ItemClickListener

class ChiefDelegate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = TripleFrameBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            // Bestselling opens the rankings, top rated the rankings of type 0, book sets the reading
            // lists. The binding holds #bestselling, #book_sets and #top_rated in that order.
            firstFrame.setDebouncedListeners(DispatchHolder(6))
            // Debounced listeners drop repeated taps in quick succession.
            thirdFrame.setDebouncedListeners(HomeActionHandler(7))
            secondFrame.setDebouncedListeners(ItemClickListener(6))
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

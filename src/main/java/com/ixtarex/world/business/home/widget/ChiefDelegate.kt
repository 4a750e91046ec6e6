package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TripleFrameBinding
import com.ixtarex.world.R
import app.click.setDebouncedListeners
import app.callbacks.DispatchHolder
import app.callbacks.HomeActionHandler
import app.callbacks.ItemClickListener

class ChiefDelegate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = DataBindingUtil.inflate<TripleFrameBinding>(LayoutInflater.from(context), R.layout.activity_comparison_test, this, true)
        .apply {
            // Bestselling opens the rankings, top rated the rankings of type 0, book sets the reading lists.
            firstFrame.setDebouncedListeners(DispatchHolder(6))
            // Debounced listeners drop repeated taps in quick succession.
            secondFrame.setDebouncedListeners(HomeActionHandler(7))
            thirdFrame.setDebouncedListeners(ItemClickListener(6))
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

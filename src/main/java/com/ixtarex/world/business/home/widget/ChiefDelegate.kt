package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.TripleFrameBinding
import app.view.setDebouncedListeners

class ChiefDelegate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = TripleFrameBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            // Bestselling and book sets dispatch the same event; only top rated differs.
            bestselling.setDebouncedListeners {
                GlobalEvent.dispatch(GlobalEvent.EVENT_6)
            }
            // Debounced listeners drop repeated taps in quick succession.
            topRated.setDebouncedListeners {
                ImplicitEvent.dispatch(ClassName.Finch, Finch.EVENT_7)
            }
            bookSets.setDebouncedListeners {
                GlobalEvent.dispatch(GlobalEvent.EVENT_6)
            }
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

/*
 * Wraps a data-bound button row in a FrameLayout and exposes its binding. Taps on the row's
 * actionButton are passed on as clicks on this view itself, so a click listener set on the view
 * receives them.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixtarex.world.R
import androidx.databinding.DataBindingUtil
import app.click.bind
import app.databinding.ButtonRowBinding

class GranularCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Assigned in init, so it can be used right after construction.
     */
    @JvmField
    val binding: ButtonRowBinding
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_secure_communication,
            this,
            true,
        )

        binding.actionButton.bind {
            performClick()
        }
    }

    fun setOnEmptyDataListener(onEmptyDataListener: OnEmptyDataListener) {
        // The listener is accepted but not kept.
    }

    interface OnEmptyDataListener {

    }

}

/*
 * Inflates layout_act_accordingly through data binding and attaches it straight into this
 * ConstraintLayout. Clicks on its shapeTextView go to retryClickListener, which is looked up at
 * click time, so it may be assigned after construction.
 */
package com.ixtarex.world.common.widget

import com.ixtarex.world.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ShapeTextLayoutBinding
import app.click.bindClick

class CompulsoryExecutionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STATE,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used as the default defStyleAttr; zero means no default style attribute is applied.
         */
        const val DEFAULT_STATE = 0
    }

    var retryClickListener: (() -> Unit)? = null

    init {
        val binding =
            DataBindingUtil.inflate<ShapeTextLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.layout_act_accordingly,
                this,
                true
            )
        binding.shapeTextView.bindClick {
            retryClickListener?.invoke()
        }
    }

}

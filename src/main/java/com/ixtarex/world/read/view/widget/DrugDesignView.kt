/*
 * Hosts the SimpleLinearBinding layout: each constructor overload inflates it straight into this
 * ConstraintLayout, which adds no behaviour of its own.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SimpleLinearBinding

class DrugDesignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        SimpleLinearBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

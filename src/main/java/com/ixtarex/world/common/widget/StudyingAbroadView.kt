/*
 * A FrameLayout that inflates its content through data binding and attaches it as its own child
 * during construction; the returned IconsBinding is not stored, so this class sets no binding
 * variables later.
 */
package com.ixtarex.world.common.widget

import com.ixtarex.world.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconsBinding

class StudyingAbroadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<IconsBinding>(inflater, R.layout.layout_eukaryotic_cell, this, true)
    }

}

package com.ixtarex.world.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows a few lines until tapped, then all of it; a second tap shrinks it again.
 */
class SubmissionOfTenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        // reset runs before the listener is set, so the view starts shrunk.
        reset()
        setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the cap so the whole text shows. expanded and maxLines must
            // change together.
            maxLines = if (expanded) Int.MAX_VALUE else SHRINK_LINES
        }
    }

    /** Back to the shrunk state. */
    fun reset() {
        expanded = false
        maxLines = SHRINK_LINES
    }

    companion object {
        const val SHRINK_LINES = 3
    }
}

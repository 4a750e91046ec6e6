/*
 * Draws a rounded progress bar. A faint full-width track is drawn first, then a fully opaque line
 * whose end moves with a progress value from 0 to 1, both with the same paint.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BelowStairsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val paint = Paint().apply {
        color = Color.parseColor("#FFDDA3")
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var progress = 0f
    override fun onDraw(canvas: Canvas) {
        paint.apply {
            // With round caps, each end reaches a quarter of the height past its point, and the
            // points sit half a height in from the edges.
            strokeWidth = measuredHeight / 2f
            strokeCap = Paint.Cap.ROUND
            // 51 of 255 makes the track about one fifth as opaque as the filled part.
            alpha = 51
        }
        canvas.drawLine(
            measuredHeight / 2f,
            measuredHeight / 2f,
            measuredWidth.toFloat() - measuredHeight / 2f,
            measuredHeight / 2f,
            paint
        )
        if (progress > 0) {
            paint.alpha = 255
            // With width 200 and height 20, the track runs from 10 to 190, and progress 0.5 ends
            // the line at 190 × 0.5 = 95.
            canvas.drawLine(
                measuredHeight / 2f,
                measuredHeight / 2f,
                (measuredWidth.toFloat() - measuredHeight / 2f) * progress,
                measuredHeight / 2f,
                paint
            )
        }
    }

    fun setProgress(progress: Float) {
        // Values outside 0 to 1 are ignored, and the last accepted progress stays drawn.
        if (progress in 0f..1f) {
            this.progress = progress
            postInvalidate()
        }
    }
}

/*
 * Paints a 4-pixel outline in a fixed colour behind the view's own text, giving outlined
 * lettering.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MouthCavityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val strokePaint by lazy { TextPaint() }
    private val strokeColor =  0xFFFFFFFF.toInt()
    private val strokeWidth = 0x4

    // draws the text outline first, then the regular text on top of it
    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // Copies size, flags and typeface so the outline glyphs match; the outline is centred
        // across the full width on the baseline, and FILL_AND_STROKE spreads it 2 pixels beyond
        // each glyph.
        strokePaint.textSize = paint.textSize
        strokePaint.flags = paint.flags
        strokePaint.typeface = paint.typeface
        strokePaint.alpha = paint.alpha
        strokePaint.style = Paint.Style.FILL_AND_STROKE
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth.toFloat()
        val text = text.toString()
        canvas.drawText(text, (width - strokePaint.measureText(text)) / 2, baseline.toFloat(), strokePaint)
        super.onDraw(canvas)
    }
}

/*
 * Custom view that sizes itself to a SeedlingNursery page's height and paints its lines using
 * paints and left padding from ReadPaints. setTextPage is the only way to change the page from
 * outside.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.progress.ReadPaints
import com.ixtarex.world.model.SeedlingNursery

/**
 * Draws the text of one laid-out page: every line at its top offset, titles with the title paint,
 * inset by the reader padding on the left.
 */
class DairyFoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var page: SeedlingNursery? = null
        private set

    fun setTextPage(page: SeedlingNursery) {
        // Both layout and redraw are requested because a new page can change the height that
        // onMeasure reports.
        this.page = page
        requestLayout()
        invalidate()
    }

    /**
     * A page height of 1200 under an AT_MOST 1000 spec resolves to 1000; with no page or a height
     * of 0, the default size applies instead.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pageHeight = page?.height ?: 0
        val height = if (pageHeight > 0) resolveSize(pageHeight, heightMeasureSpec)
        else getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no page set, nothing is drawn.
        val lines = page?.lines ?: return
        val left = ReadPaints.padding.toFloat()
        for (line in lines) {
            val paint = ReadPaints.getPaint(line.isTitle)
            // drawText takes a baseline, so subtracting the negative ascent moves the text below
            // lineTop: lineTop 40 with ascent -30 draws at y 70.
            canvas.drawText(line.text, left, line.lineTop - paint.fontMetrics.ascent, paint)
        }
    }
}

/*
 * Draws a circular progress ring: a full background circle plus a foreground arc whose sweep grows
 * with progress, read as a percentage. Setting progress invalidates the view, so the next onDraw
 * repaints both strokes with the shared paint and the reused arcBounds.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixtarex.world.R
import app.extensions.AppPlaceholder

class MoundBreakwater(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE } }
    private val arcBounds: RectF = RectF()

    /**
     * Runs from 0 for an empty ring to 100 for a full one. For example, 25 gives a 90° sweep
     * starting at the top (-90°).
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width
        val height = height
        // For a 200×120 view this gives size 120, center (100, 60) and radius 50, so the ring fits
        // the shorter side, inset by 10 px.
        val size = if (width > height) height else width
        val centerX = width / 2
        val centerY = height / 2
        val radius = size / 2 - 10

        arcBounds.set(
            (centerX - radius).toFloat(),
            (centerY - radius).toFloat(),
            (centerX + radius).toFloat(),
            (centerY + radius).toFloat()
        )

        // 绘制背景圆环
        paint.color = if (isInEditMode) Color.WHITE else AppPlaceholder.getColor(R.color.white_2_only_night)
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint)

        // 绘制前景圆环（进度）
        paint.color = Color.parseColor("#18D8FF")
        canvas.drawArc(arcBounds, -90f, (progress * 360) / 100, false, paint)
    }

}

/*
 * Draws a row of round page dots for a banner indicator. The dot at the banner's current position
 * uses one theme colour and every other dot uses a second one. The view returns itself as the
 * indicator view, so the banner places and redraws this view directly. It sizes itself to fit
 * exactly the dot row.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixtarex.world.R
import com.youth.banner.indicator.BaseIndicator
import app.util.ColorUtils

class PotteryAndPorcelain @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseIndicator(context, attrs, defStyle) {

    /**
     * The dp values are rounded to whole pixels by adding 0.5 and truncating: 2.5dp at density 2.0
     * gives 5.5, which becomes 5px.
     */
    private val radius = ((2.5 * context.resources.displayMetrics.density) + 0.5).toInt().toFloat()
    private val spacing = ((4.0 * context.resources.displayMetrics.density) + 0.5).toInt()

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
    }

    override fun getIndicatorView(): View {
        return this
    }

    override fun onDraw(canvas: Canvas) {
        val count = config.indicatorSize
        for (i in 0 until count) {
            mPaint.color = if (i == config.currentPosition) {
                ColorUtils.getColor(R.color.app_color_theme_1)
            } else {
                ColorUtils.getColor(R.color.app_color_theme_13)
            }
            // Each dot's centre is `i * (2r + spacing) + r`; with r=5 and spacing=8, dot 2 sits at
            // x=41 and all dots share y=r.
            canvas.drawCircle(2f * i * radius + radius + i * spacing, radius, radius, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width covers count diameters plus count-1 gaps, so 3 dots with r=5 and spacing=8
        // give 30+16=46px; the height is one diameter.
        val w = (2f * config.indicatorSize * radius + (config.indicatorSize - 1) * spacing).toInt()
        setMeasuredDimension(w, (2f * radius).toInt())
    }
}

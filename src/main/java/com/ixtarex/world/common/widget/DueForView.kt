/*
 * Paints a text view's glyphs with a two-colour linear gradient. The constructor reads the colours
 * and the direction from XML, onMeasure builds the LinearGradient from the measured size, and
 * onDraw puts it on the paint before the normal text drawing. Changes made through the setters
 * reach the screen only after a new measure rebuilds the gradient.
 */
package com.ixtarex.world.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtarex.world.R

/**
 为TextView设置渐变色
 */
class DueForView : AppCompatTextView {
    @JvmField
    var startColor = 0

    @JvmField
    var endColor = 0

    @JvmField
    var orientation // 0对应横向，1对应纵向
            = 0

    @JvmField
    var gradient: LinearGradient? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DueForView)
        // A missing colour attribute falls back to the current text colour, so with neither set
        // the gradient is one flat colour.
        startColor = typedArray.getColor(R.styleable.DueForView_startColor, getCurrentTextColor())
        endColor = typedArray.getColor(R.styleable.DueForView_endColor, getCurrentTextColor())
        orientation = typedArray.getInt(R.styleable.DueForView_orientation, 0)
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        // Before the first measure, gradient is still null, which leaves the paint without a
        // shader.
        getPaint().setShader(gradient)
        super.onDraw(canvas)
    }

    @SuppressLint("DrawAllocation")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val isVertical = orientation == 1
        // A horizontal gradient runs across the vertical middle and a vertical one down the
        // horizontal middle. For a 200×40 view that is (0,20)→(200,20) or (100,0)→(100,40), and
        // CLAMP extends the end colours past those points.
        val startX = if (isVertical) getMeasuredWidth() / 2f else 0f
        val startY = if (isVertical) 0f else getMeasuredHeight() / 2f
        val endX = if (isVertical) getMeasuredWidth() / 2f else getMeasuredWidth().toFloat()
        val endY = if (isVertical) getMeasuredHeight().toFloat() else getMeasuredHeight() / 2f
        gradient = LinearGradient(
            startX,
            startY,
            endX,
            endY,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        // Changing the orientation, or either colour in the setters below, asks for a new measure,
        // which rebuilds the gradient with the new direction and colours.
        requestLayout()
        invalidate()
    }

    fun setStartColor(startColor: String?) {
        startColor?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, while
            // null leaves the colour unchanged.
            this.startColor = Color.parseColor(it)
            requestLayout()
            invalidate()
        }
    }

    fun setEndColor(endColor: String?) {
        endColor?.let {
            this.endColor = Color.parseColor(it)
            requestLayout()
            invalidate()
        }
    }
}

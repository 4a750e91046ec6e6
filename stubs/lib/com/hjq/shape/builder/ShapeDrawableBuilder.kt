// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (library not served): keeps the
// fill, stroke, radius and gradient a caller sets and applies them to the view as a GradientDrawable.
package com.hjq.shape.builder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Starts with no fill, stroke or radius, unlike ShapeView's builder, which its view fills from the
 * XML shape attributes.
 */
class ShapeDrawableBuilder(private val view: View) {
    var solidColor: Int = 0
        @JvmName("assignSolidColor") set
    var fillColor: Int
        get() = solidColor
        set(value) { solidColor = value }
    var strokeColor: Int? = null
        @JvmName("assignStrokeColor") set
    var strokeWidth: Int = 0
        @JvmName("assignStrokeWidth") set
    var radius: Float = 0f
        @JvmName("assignRadius") set
    var gradientColor: IntArray? = null
        @JvmName("assignGradientColor") set
    var startColor: Int? = null
    var endColor: Int? = null

    // The names the project gives the start, end and stroke colours.
    var ཐཤཇཧ: Int? by this::startColor
    var ཞཧཀར: Int? by this::endColor
    var བཨཞཅ: Int? by this::strokeColor

    fun setSolidColor(color: Int): ShapeDrawableBuilder = apply { solidColor = color }

    fun setStrokeColor(color: Int?): ShapeDrawableBuilder = apply { strokeColor = color }

    fun setStrokeWidth(width: Int): ShapeDrawableBuilder = apply { strokeWidth = width }

    fun setRadius(value: Number): ShapeDrawableBuilder = apply { radius = value.toFloat() }

    fun setGradientColor(colors: IntArray?): ShapeDrawableBuilder = apply { gradientColor = colors }

    fun setGradientColors(colors: IntArray?): ShapeDrawableBuilder = apply { gradientColor = colors }

    fun setSolidGradientColors(vararg colors: Int): ShapeDrawableBuilder = apply { gradientColor = colors }

    fun clearSolidGradientColors(): ShapeDrawableBuilder = apply {
        gradientColor = null
        startColor = null
        endColor = null
    }

    /** Builds the drawable from the current values and sets it as the view's background. */
    fun build(): Drawable {
        // Always a rectangle here, while ShapeView lets a caller pick other shape types.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        val ends = listOfNotNull(startColor, endColor)
        val colors = gradientColor ?: if (ends.size > 1) ends.toIntArray() else null
        if (colors != null && colors.size > 1) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = colors
        } else {
            drawable.setColor(colors?.firstOrNull() ?: ends.firstOrNull() ?: solidColor)
        }
        val stroke = strokeColor
        if (stroke != null && strokeWidth > 0) drawable.setStroke(strokeWidth, stroke)
        view.background = drawable
        return drawable
    }

    fun intoBackground() {
        build()
    }

    fun སཧཨཙ() = intoBackground()
}

// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGADrawable (library not served): no animation,
// so it draws nothing.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity, val dynamicItem: SVGADynamicEntity) : Drawable() {
    constructor(videoItem: SVGAVideoEntity) : this(videoItem, SVGADynamicEntity())

    var currentFrame: Int = 0

    /**
     * Draws nothing, unlike SVGAPlayer, whose drawable paints the current frame.
     */
    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}

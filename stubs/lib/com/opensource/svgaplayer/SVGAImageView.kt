// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (library not served): a plain
// ImageView; starting only marks it running, there is no animation. The project names the current
// frame ཞཧཀར, stepToFrame ཐཤཇཧ and startAnimation ཧཚའན.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var isAnimating: Boolean = false
        private set

    var ཞཧཀར: Int = 0

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    fun ཐཤཇཧ(frame: Int) {
        ཞཧཀར = frame
        (drawable as? SVGADrawable)?.currentFrame = frame
    }

    fun startAnimation() {
        isAnimating = true
    }

    fun start() = startAnimation()

    fun ཧཚའན() = startAnimation()

    fun stopAnimation() {
        isAnimating = false
    }
}

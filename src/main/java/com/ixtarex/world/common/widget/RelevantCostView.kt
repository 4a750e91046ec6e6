/*
 * An SVGA image view that carries a public SVGAParser built from the same context.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

class RelevantCostView(context: Context, attrs: AttributeSet?) :
    SVGAImageView(context, attrs) {

    val svgaParser = SVGAParser(context)

}

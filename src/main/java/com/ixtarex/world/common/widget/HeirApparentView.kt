/*
 * An SVGAImageView that holds an SVGAParser tied to its context and a map from string keys to
 * nullable drawables.
 */
package com.ixtarex.world.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

class HeirApparentView(
    context: Context, attrs: AttributeSet?,
) : SVGAImageView(context, attrs) {

    private val parser = SVGAParser(context)
    private val drawableCaches = mutableMapOf<String, Drawable?>()
}

/*
 * Looks up colours, drawables and dimension sizes through a context passed to each call. The
 * top-level getColor and the one in each of the four nested colour objects all pass the id
 * straight to ContextCompat.getColor, so for the same context and id they return the same colour.
 */
package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Colour, drawable and dimension lookups through a given context. */
object ResourceHelper {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    object Colors {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object ColorHelper {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object ColorAccess {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object ServeOut {
        @JvmStatic
        fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }

    object Drawables {
        @JvmStatic
        fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    object Dimen {
        /**
         * getDimensionPixelSize rounds the scaled size to whole pixels, and a non-zero size never
         * comes out below one pixel.
         */
        @JvmStatic
        fun getPixel(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)
    }
}

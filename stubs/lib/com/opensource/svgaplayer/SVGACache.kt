// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACache (library not served): remembers the
// cache kind and directory; the stand-in parser downloads nothing to cache.
package com.opensource.svgaplayer

import android.content.Context
import java.io.File

object SVGACache {
    enum class Type {
        DEFAULT,
        FILE
    }

    var type: Type = Type.DEFAULT
        private set

    var cacheDir: File? = null
        private set

    @JvmStatic
    @JvmOverloads
    fun onCreate(context: Context?, type: Type = Type.DEFAULT) {
        this.type = type
        cacheDir = context?.let { File(it.cacheDir, "svga") }
    }
}

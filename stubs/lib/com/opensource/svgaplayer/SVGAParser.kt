// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (library not served): no SVGA decoding
// here, so every decode reports onError and the callers show their still image.
package com.opensource.svgaplayer

import android.content.Context
import java.net.URL

class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)

        fun onError()
    }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        // Fails synchronously; the library answers later, asynchronously.
        callback?.onError()
    }

    companion object {
        @JvmStatic
        val shared = SVGAParser(null)
    }
}

/*
 * Handles the result of an SVGA parse: on success the parsed animation becomes a drawable that is
 * set on the view and started, then the callback runs; on failure only a placeholder is shown.
 */
package app.ui.dialog

import app.extensions.ViewUtils
import com.ixtarex.world.common.widget.RelevantCostView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class ImageLoadListener(val imageView: RelevantCostView,  val callback: () -> Unit) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
        imageView.apply {
            setImageDrawable(drawable)
            start()
        }
        // Runs only after playback has started; the error path never calls it.
        callback.invoke()
    }

    override fun onError() {
        ViewUtils.setPlaceholder(imageView, "ic_default_img", 0, 0)
    }
}

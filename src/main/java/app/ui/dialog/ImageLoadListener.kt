package app.ui.dialog

import app.base.DynamicEntity
import app.base.QueryAutoRenewing
import app.base.SvgaDrawable
import app.utils.ViewUtils
import com.ixtarex.world.common.widget.RelevantCostView
import com.opensource.svgaplayer.SVGAParser

internal class ImageLoadListener(val imageView: RelevantCostView,  val callback: () -> Unit) :
    SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: QueryAutoRenewing) {
        val drawable = SvgaDrawable(videoItem, DynamicEntity())
        imageView.apply {
            setImageDrawable(drawable)
            start()
        }
        callback.invoke()
    }

    /**
     * On a parse failure the callback is not invoked, so callers only hear about successful loads.
     */
    override fun onError() {
        ViewUtils.setPlaceholder(imageView, "ic_default_img", 0, 0)
    }
}

/*
 * Shows one journal item's cover as a borderless image pop-up. The picture is loaded through
 * ViewUtils, and the click goes to a ClickHandler built with kind 6 and this dialog.
 */
package app.cover

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import app.extensions.ViewUtils
import app.callback.ClickHandler
import android.app.Activity
import com.ixtarex.world.model.CoreJournal

/**
 * The home's big cover pop-up: shows [item]'s cover; a tap closes it and follows the item's link.
 */
class BigCoverDialog(private val activity: Activity, val item: CoreJournal.ItemsBean) :
    Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val cover = ImageView(activity).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        ViewUtils.loadImage(cover, item.cover)
        cover.setOnClickListener(ClickHandler(6, this))
        setContentView(cover)
        // The transparent background, full width and wrap-content height leave only the image
        // visible. FIT_CENTER with adjustViewBounds keeps the cover's proportions.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/*
 * A fixed-size popup offering two text actions that dims the current activity while it is shown.
 * The activity window is captured when the popup is built. showAsDropDown lowers that window's
 * alpha to 0.4, and DismissAlphaListener sets it back to 1 when the popup closes.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.callback.ClickHandler2
import app.profile.handlers.BookshelfViewModel
import com.ixtarex.world.R
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.DensityUtil
import pribeno.dialog.ClickListener

class ActionPopupWindow(context: Context) : PopupWindow(context) {
    val firstAction: TextView?
    val secondAction: TextView?

    var listener: BookshelfViewModel? = null

    val window = AppActivities.currentActivity().window


    init {
        width = DensityUtil.dp(180f)
        height = DensityUtil.dp(96f)
        // A click closes the popup, then is forwarded to the listener (0 the first action, 1 the
        // second); with no listener set it only closes the popup.
        val customView = LayoutInflater.from(context).inflate(R.layout.liteav_chat_dialog_action_popup, null, false)
        firstAction = customView.findViewById(R.id.typeTv)
        secondAction = customView.findViewById(R.id.followTv)
        firstAction?.setOnClickListener(ClickHandler2(7, this))
        secondAction?.setOnClickListener(ClickListener(7, this))

        isOutsideTouchable = true
        isFocusable = false
        contentView = customView
        // With a transparent background, the inflated layout's own drawing is the only visible
        // frame.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener(DismissAlphaListener(this))
    }

    /**
     * The popup has its own window, so lowering the activity window's alpha dims everything behind
     * the popup but not the popup itself.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        val lp = window.attributes
        lp.alpha = 0.4f
        window.attributes = lp
    }
}

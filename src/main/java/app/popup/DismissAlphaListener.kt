/*
 * Undoes ActionPopupWindow's dimming by setting its captured window's alpha back to 1 on dismiss.
 */
package app.popup

import android.widget.PopupWindow

class DismissAlphaListener(val popup: ActionPopupWindow) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val window = popup.window
        val lp = window.attributes
        lp.alpha = 1f
        window.attributes = lp
    }

}

package app.pray

import android.content.Context
import android.widget.PopupWindow

/** A small menu popup; callback gets the index of the item picked. */
class PrayMorePopup(context: Context) : PopupWindow(context) {
    /**
     * Not set by the constructor; it stays null until the owner assigns it.
     */
    var callback: ((Int) -> Unit)? = null
}

package app.callbacks

import android.view.View
import app.fiscal.SupportState

/** The web page's online-service icon (kind 0): opens the human support chat. */
class OnlineServiceClickAction(private val kind: Int) : View.OnClickListener {
    /**
     * Every click opens the same human support chat, whatever view it came from.
     */
    override fun onClick(v: View?) {
        SupportState.showHumanSupport()
    }
}

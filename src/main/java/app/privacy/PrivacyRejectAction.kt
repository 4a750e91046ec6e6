package app.privacy

import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import privacy.PrivacyActionHandler

/**
 * Rejecting the terms closes the app; the "turn" flag stays unset, so the dialog shows again on
 * the next start.
 */
class PrivacyRejectAction(private val activity: RemarkableDevelopmentActivity, private val kind: Int) :
    PrivacyActionHandler {
    override fun invoke() {
        // finishAffinity closes every activity in this task, not only the splash screen.
        activity.finishAffinity()
    }
}

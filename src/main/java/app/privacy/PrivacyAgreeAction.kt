/*
 * Handles the consent sheet's row choices and, when invoked, closes the splash screen. kind is
 * only handed on to PrivacyRejectAction.
 */
package app.privacy

import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.util_code.PreferenceManager2
import privacy.SheetResultHandler

/**
 * Kind 0 takes the consent dialog's choices; invoked (kind 1, the step after initSdk, the home
 * screen being open already; and as the splash routing's navigation callback) it closes the splash.
 */
class PrivacyAgreeAction(private val activity: RemarkableDevelopmentActivity, private val kind: Int) :
    SheetResultHandler, () -> Unit {

    /**
     * Rows 0 and 1 open a web page through the router with a translated title; any other index
     * outside 0 to 3 does nothing.
     */
    override fun onWork(index: Int) {
        when (index) {
            0 -> openWeb("https://h5.reader.example/#/privacyPolicy", R.string.settings_privacy_policy)
            1 -> openWeb("https://h5.reader.example/#/termsOfService", R.string.terms_of_service)
            // The sheet is found by tag and closed only if present; "turn" is stored before
            // initSdk runs, so the agreement is kept.
            2 -> {
                (activity.supportFragmentManager.findFragmentByTag("CriminalPsychology") as? DialogFragment)?.dismiss()
                PreferenceManager2.instance.putBoolean("turn", true)
                activity.initSdk()
            }
            3 -> {
                (activity.supportFragmentManager.findFragmentByTag("CriminalPsychology") as? DialogFragment)?.dismiss()
                PrivacyRejectAction(activity, kind).invoke()
            }
        }
    }

    private fun openWeb(url: String, title: Int) {
        ARouter.getInstance().build("/profile/web")
            .withString("web_url", url)
            .withString("web_title", activity.getString(title))
            .navigation(activity)
    }

    /**
     * Posts finish to the UI thread, so this can be invoked from any thread.
     */
    override fun invoke() {
        activity.runOnUiThread { activity.finish() }
    }
}

/*
 * Click callback for HelpDialogFragment that dispatches on kind. Kind 0 opens the login route
 * tagged Profile. Kind 1 logs FollowUs and opens the configured homepage URL. Kind 2 toggles the
 * red dot from a count. Any other kind opens login for visitors and the user-info route otherwise.
 */
package app.help

import android.content.Intent
import android.net.Uri
import app.analytics.Analytics
import app.extensions.setVisible
import app.fiscal.ConfigManager
import app.profile.provider.IncomingInspection
import com.alibaba.android.arouter.launcher.ARouter

class ProfileClickHandler(
    val fragment: HelpDialogFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                ARouter.getInstance()
                    .build("/login/login")
                    .withString("come_from", "Profile")
                    .navigation(fragment.requireContext())
            }
            1 -> {
                // runCatching swallows any failure, such as no app being able to view the URL, so
                // the click then does nothing.
                kotlin.runCatching {
                    Analytics.logEvent("FollowUs")
                    val url = ConfigManager.config?.facebookHomepage
                    fragment.requireContext().startActivity(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            data = Uri.parse(url)
                        })
                }
            }
            2 -> {
                // Here p1 must be an Int count; any other type throws ClassCastException, so a
                // count of 0 or less hides the dot.
                val it = p1 as Int
                fragment.binding.redDot.setVisible(it > 0)
            }
            else -> {
                if (IncomingInspection.isVisitorLogin) {
                    ARouter.getInstance()
                        .build("/login/login")
                        .withString("come_from", "Profile")
                        .navigation(fragment.requireContext())
                } else {
                    ARouter.getInstance()
                        .build("/profile/userInfo")
                        .navigation(fragment.requireContext())
                }
            }
        }
    }
}

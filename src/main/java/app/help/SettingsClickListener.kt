package app.help

import android.content.Context
import android.view.View
import app.fiscal.ConfigManager
import app.extensions.KeyboardUtils
import app.extensions.sendFeedbackEmail
import app.profile.provider.IncomingInspection
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.business.setting.ToPutItSimplyActivity

class SettingsClickListener(
    private val activity: ToPutItSimplyActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = activity as Context
        when (type) {
            // Type 0 opens the privacy policy page, 2 logs out; every other value sends mail to
            // support.
            0 -> {
                val title = context.getString(2131821015)
                KeyboardUtils.openWebPage("https://h5.reader.example/#/privacyPolicy", title)
            }

            2 -> {
                // The session is wiped, every screen closes and the sign-in hub opens as at the
                // start, as a login that expired does (BaseViewModel.onError).
                IncomingInspection.clearAll()
                AppActivities.activities.forEach { it.finish() }
                ARouter.getInstance().build("/login/login").withString("come_from", "/splash/splash").navigation(context)
            }
            else -> {
                // With no loaded config nothing happens, so the click is silently ignored.
                ConfigManager.config?.let {
                    context.sendFeedbackEmail(it.serviceEmail)
                }
            }
        }
    }
}

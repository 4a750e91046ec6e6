/*
 * Handles clicks on a settings screen. Type 0 opens a fixed web page titled with a localized
 * string, and any other type sends a feedback email to the configured service address.
 */
package app.help

import com.ixtarex.world.R
import android.content.Context
import android.view.View
import app.fiscal.ConfigManager
import app.extensions.KeyboardUtils
import app.extensions.sendFeedbackEmail
import com.ixtarex.world.business.setting.ToPutItSimplyActivity

class SettingsClickListener(
    private val activity: ToPutItSimplyActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = activity as Context
        when (type) {
            0 -> {
                val title = context.getString(R.string.reversible_cell)
                KeyboardUtils.openWebPage("https://h5.reader.example/#/privacyPolicy", title)
            }

            else -> {
                // When no config is loaded, the click does nothing.
                ConfigManager.config?.let {
                    context.sendFeedbackEmail(it.serviceEmail)
                }
            }
        }
    }
}

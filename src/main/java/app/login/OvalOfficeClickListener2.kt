/*
 * Handles clicks on the login screen. Flag 0 closes the activity. Any other flag checks the
 * trimmed email, then either shows the send-text hint or starts a login.
 */
package app.login

import android.view.View
import com.ixtarex.world.business.login.OvalOfficeActivity
import app.extensions.ViewUtils
import com.ixtarex.world.util_code.EmailFormatValidator

class OvalOfficeClickListener2(private val activity: OvalOfficeActivity, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                activity.finish()
            }
            else -> {
                // The input is trimmed before it is checked, so spaces around the email do not
                // fail validation. On failure, focus returns to the email field.
                if (!EmailFormatValidator.isValid(activity.binding.inputEdit.text.toString().trim())) {
                    ViewUtils.setVisible(activity.binding.sendText, true)
                    activity.binding.inputEdit.requestFocus()
                } else {
                    ViewUtils.setVisible(activity.binding.sendText, false)
                    activity.showLoadingDialog(false)
                    // Both fields are trimmed the same way as in the check above.
                    activity.viewModel.login(activity.binding.inputEdit.text.toString().trim(), activity.binding.codeEdit.text.toString().trim())
                }
            }
        }
    }
}

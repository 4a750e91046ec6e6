/*
 * Click listener for SalaryEarnerActivity where action 0 closes the screen and any other action
 * checks the email and the two password fields before calling emailRegisterRequest. Each failed
 * check shows its error view and moves focus, and a passing check hides that view again.
 */
package app.login

import android.text.TextUtils
import android.view.View
import app.extensions.setVisible
import com.ixtarex.world.business.login.SalaryEarnerActivity
import com.ixtarex.world.util_code.EmailFormatValidator

class IndexedClickHandler(val activity: SalaryEarnerActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> activity.finish()
            else -> {
                val code = activity.binding.secondEdit.text.toString().trim()
                // The email comes from secondEdit, and an invalid one stops here without the
                // passwords being compared.
                if(!EmailFormatValidator.isValid(code)) {
                    activity.binding.firstTextView.setVisible(true)
                    activity.binding.secondEdit.requestFocus()
                } else {
                    activity.binding.firstTextView.setVisible(false)
                    val pwd1 = activity.binding.thirdEdit.text.toString().trim()
                    val pwd2 = activity.binding.firstEdit.text.toString().trim()
                    // thirdEdit and firstEdit must match after trimming, so two empty fields also
                    // pass.
                    if(!TextUtils.equals(pwd1, pwd2)) {
                        activity.binding.thirdTextView.setVisible(true)
                        activity.binding.firstEdit.requestFocus()
                    } else {
                        activity.binding.thirdTextView.setVisible(false)
                        // The fields are read again here rather than reusing code and pwd1.
                        activity.viewModel.emailRegisterRequest(activity.binding.secondEdit.text.toString().trim(), activity.binding.thirdEdit.text.toString().trim(), SalaryEarnerCallback(activity, 1))
                    }
                }
            }
        }
    }
}

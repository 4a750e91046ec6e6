/*
 * Handles clicks on OutstandingWorkActivity's edit-profile screen. Scope 0 checks the inputName
 * text with EmailFormatValidator, then either saves the profile through the view model or shows
 * the error label and focuses the field. Any other scope makes the status bar transparent, shows
 * the regulation dialog, and rechecks auth status once that dialog closes.
 */
package app.profile.handlers

import android.view.View
import app.databinding.EditProfileBinding2
import app.pray.RegulationDialogFragment
import app.extensions.ToastUtil2
import app.extensions.ViewUtils
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.util_code.EmailFormatValidator
import com.ixtarex.world.util_code.StatusBarUtil

// Click handler of OutstandingWorkActivity; mScope selects the action.
class DispatchHolder(val act: OutstandingWorkActivity, val mScope: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mScope) {
            0 -> {
                // The inputName text checked here is the same value passed as saveProfile's third
                // argument, so only text the validator accepts is saved.
                if (EmailFormatValidator.isValid(ToastUtil2.textOf(
                        (act.binding as EditProfileBinding2).inputName.text))) {
                    // 隐藏错误提示
                    ViewUtils.setVisible((act.binding as EditProfileBinding2).emailIncorrect, false)
                    // Gender is not read from a view here: it is the activity's field, which
                    // OutstandingWorkCallback sets from a picked gender or a loaded profile.
                    act.viewModel.saveProfile(
                        this.act.birthdayText,
                        ToastUtil2.textOf((act.binding as EditProfileBinding2).nameLabel.text),
                        ToastUtil2.textOf((act.binding as EditProfileBinding2).inputName.text),
                        act.gender,
                        ToastUtil2.textOf((act.binding as EditProfileBinding2).inputPassword.text)
                    )
                } else {
                    // 显示错误提示
                    ViewUtils.setVisible((act.binding as EditProfileBinding2).emailIncorrect, true)
                    // 让输入框获取焦点
                    (act.binding as EditProfileBinding2).inputName.requestFocus()
                }
            }

            else -> {
                StatusBarUtil.setTransparent(act)
                val fragment = RegulationDialogFragment()
                fragment.show(act.supportFragmentManager, "RegulationAndControl")
                // The listener is assigned after show() and runs when the dialog is dismissed, so
                // auth status is checked again only after the user closes the regulation dialog.
                fragment.onDismissListener = {
                    act.viewModel.checkAuthStatus()
                }
            }
        }
    }
}

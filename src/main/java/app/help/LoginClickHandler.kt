/*
 * Click callback for HelpDialogFragment that acts according to kind. For kind 0, a visitor login
 * is sent to the login route tagged ForceLogin; otherwise a VerifyDialog is shown. Any other kind
 * dismisses the fragment.
 */
package app.help

import app.profile.provider.IncomingInspection
import app.ui.dialog.VerifyDialog
import com.alibaba.android.arouter.launcher.ARouter
import pribeno.dialog.ActionDispatcher

class LoginClickHandler(
    val fragment: HelpDialogFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * The argument p1 is ignored here; only kind decides the action.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                if (IncomingInspection.isVisitorLogin) {
                    ARouter.getInstance()
                        .build("/login/login")
                        .withString("come_from", "ForceLogin")
                        .navigation(fragment.requireContext())
                } else {
                    val dialog = VerifyDialog()
                    // On successful verification, an ActionDispatcher is built for the fragment
                    // and invoked at once.
                    dialog.verifyCallback = { ActionDispatcher(24, fragment)() }
                    val prevFragment = fragment.childFragmentManager
                    dialog.show(prevFragment, "")
                }
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}

package app.login2

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.login.LoginManager

// Type 0 opens email sign-in, 1 closes the dialog after a sign-in, any other type starts Facebook
// sign-in.
class DialogActionHandler(private val fragment: LoginFragment, private val type: Int) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (type) {
            0 -> {
                // "ForceLogin" makes the email screen close itself after signing in, back to the
                // screen that asked for it.
                ARouter.getInstance().build("/login/email").withString("come_from", "ForceLogin").navigation()
                fragment.dismiss()
            }
            1 -> fragment.dismiss()
            else -> {
                // The callback is registered before logInWithReadPermissions so the result,
                // delivered later through fragment.callbackManager, reaches LoginDialogCallback.
                // Every click registers it again.
                LoginManager.getInstance().registerCallback(fragment.callbackManager, LoginDialogCallback(fragment))
                LoginManager.getInstance().logInWithReadPermissions(fragment, listOf("public_profile", "email"))
            }
        }
    }
}

package app.login2

import app.auth.AuthCallback
import app.auth.AuthException
import app.util.LogUtil
import com.facebook.login.LoginResult

class LoginDialogCallback(private val loginFragment: LoginFragment) :
    AuthCallback<LoginResult> {
    override fun onCancel() {
        // Nothing to do when the user cancels.
    }

    override fun onSuccess(loginResult: LoginResult?) {
        // Throws if the result is null; the first argument 2 selects the Facebook route in the
        // view model.
        loginFragment.viewModel.login(2, loginResult!!.accessToken.ཤཚཟཕ)
    }

    override fun onError(exception: AuthException) {
        // Errors are only logged; the dialog stays open with no message shown.
        LogUtil.log("facebook callback error " + exception.message)
    }
}

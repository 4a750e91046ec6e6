package app.login2

import app.network.BuildConfig.DebugLog as LogUtil
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoginDialogCallback(private val loginFragment: LoginFragment) :
    FacebookCallback<LoginResult> {
    override fun onCancel() {
        // Nothing to do when the user cancels.
    }

    override fun onSuccess(loginResult: LoginResult) {
        // The first argument 2 selects the Facebook route in the view model.
        loginFragment.viewModel.requestEmailVerifyCode(2, loginResult.accessToken.token)
    }

    override fun onError(exception: FacebookException) {
        // Errors are only logged; the dialog stays open with no message shown.
        LogUtil.log("facebook callback error " + exception.message)
    }
}

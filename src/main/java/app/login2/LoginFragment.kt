package app.login2

import android.app.Activity
import android.content.Intent
import app.base2.BaseDialogFragment
import app.book.ui.DialogClickAction
import app.callback.CallbackRegistry
import app.ext.bind
import app.ext.loadImage
import app.ext.setVisible
import app.fiscal.ConfigManager
import app.login.LoginViewModel
import app.util.LogUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import databinding.LayoutLaughOutLoudBinding

class LoginFragment :
    BaseDialogFragment<LayoutLaughOutLoudBinding, LoginViewModel>(LayoutLaughOutLoudBinding::inflate) {

    val callbackManager = CallbackRegistry()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("result - $requestCode - $resultCode")
        // Only a successful result for request code 1, the Google sign-in request, is read here;
        // other results fall through.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                LogUtil.log("task - $task")
                // task.result throws if sign-in failed, which the catch below logs instead of
                // crashing.
                val accessToken: String? = task.result?.ཞཧཀར
                // Only record whether a token arrived, never the token itself.
                LogUtil.log("accessToken - ${if (accessToken.isNullOrEmpty()) "empty" else "received"}")
                if (!accessToken.isNullOrEmpty()) {
                    // Type 4 tells the view model the token came from Google; an empty or missing
                    // token skips login.
                    viewModel.login(4, accessToken)
                }
            } catch (exception: java.lang.Exception) {
                LogUtil.log("Exception - ${exception.message}")
            }
        }
        // Runs for every result, including the Google one, so the Facebook callbacks registered
        // here still see their results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        binding.facebookLogin.loadImage("ic_login_facebook", 0, 0)
        binding.googleLogin.loadImage("ic_login_google", 0, 0)

        // With no config loaded both buttons stay visible; only an explicit false hides one, so a
        // null flag keeps it.
        ConfigManager.config?.let { config ->
            if (config.facebookLogin == false) {
                binding.facebookLogin.setVisible(false)
            }
            if (config.googleLogin == false) {
                binding.googleLogin.setVisible(false)
            }
        }

        // Tapping the root view closes the dialog through type 0.
        binding.root.bind(SignInClickListener(this, 0))
        binding.emailLogin.bind(DialogActionHandler(this, 0))
        binding.facebookLogin.bind(DialogClickAction(13, this))
        binding.googleLogin.bind(SignInClickListener(this, 1))

        viewModel.loginResult.observe(
            this,
            DialogActionHandler(this, 1)
        )
    }
}

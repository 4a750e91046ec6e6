/*
 * Shows the sign-in dialog, binds its views to click handlers, and turns returned sign-in results
 * into a view-model request. Google results come back through onActivityResult under request code
 * 1, and a non-empty ID token is passed on with the value 4. Every result is then handed to
 * callbackManager.
 */
package app.login2

import android.app.Activity
import android.content.Intent
import app.base2.BaseDialogFragment
import app.click.bind
import app.extensions.loadImage
import app.extensions.setVisible
import app.fiscal.ConfigManager
import app.login.LoginViewModel
import app.network.BuildConfig.DebugLog as LogUtil
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.databinding.RoundedImageBinding2

class LoginFragment :
    BaseDialogFragment<RoundedImageBinding2, LoginViewModel>(RoundedImageBinding2::inflate) {

    val callbackManager = CallbackManager.Factory.create()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.log("result - $requestCode - $resultCode")
        // Failed results and other request codes skip this branch but still reach callbackManager
        // below.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                LogUtil.log("task - $task")
                // Reading task.result throws when sign-in failed, and the catch below logs that
                // instead of crashing.
                val accessToken: String? = task.result?.idToken
                // Only record whether a token arrived, never the token itself.
                LogUtil.log("accessToken - ${if (accessToken.isNullOrEmpty()) "empty" else "received"}")
                if (!accessToken.isNullOrEmpty()) {
                    viewModel.requestEmailVerifyCode(4, accessToken)
                }
            } catch (exception: java.lang.Exception) {
                LogUtil.log("Exception - ${exception.message}")
            }
        }
        // This runs for every result, so the Facebook SDK still gets its own result even after the
        // Google branch has run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        binding.leftImage.loadImage("ic_login_facebook", 0, 0)
        binding.rightImage.loadImage("ic_login_google", 0, 0)

        // A flag hides its image only when it is explicitly false, so a null flag or a missing
        // config leaves both images shown.
        ConfigManager.config?.let { config ->
            if (config.facebookLogin == false) {
                binding.leftImage.setVisible(false)
            }
            if (config.googleLogin == false) {
                binding.rightImage.setVisible(false)
            }
        }

        // Type 0 dismisses the dialog when the root is tapped, and type 1 on the right image
        // starts Google sign-in.
        binding.root.bind(SignInClickListener(this, 0))
        binding.textView.bind(DialogActionHandler(this, 0))
        binding.leftImage.bind(DialogActionHandler(this, 2))
        binding.rightImage.bind(SignInClickListener(this, 1))

        viewModel.festivalData.observe(this) { DialogActionHandler(this, 1).invoke(binding.root) }
    }
}

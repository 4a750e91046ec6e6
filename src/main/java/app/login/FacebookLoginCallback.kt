/*
 * Forwards the outcome of a Facebook login to SedimentaryCycleActivity. On success the access
 * token string goes to the activity's view model through requestEmailVerifyCode with first
 * argument 2. Success, cancel and error each set shouldCloseFacebook to false, and errors are also
 * logged.
 */
package app.login

import app.network.BuildConfig.DebugLog
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.ixtarex.world.business.login.SedimentaryCycleActivity

class FacebookLoginCallback(private val activity: SedimentaryCycleActivity) :
    FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        val accessToken = loginResult.accessToken
        activity.mViewModel.requestEmailVerifyCode(2, accessToken.token)
        activity.shouldCloseFacebook = false
    }

    override fun onCancel() {
        activity.shouldCloseFacebook = false

    }

    override fun onError(error: FacebookException) {
        DebugLog.log("facebook callback error " + error.message)
        activity.shouldCloseFacebook = false
    }

}

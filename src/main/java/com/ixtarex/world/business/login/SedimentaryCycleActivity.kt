/*
 * Login screen reached by the "/login/login" route, offering Facebook, Google and visitor sign-in
 * plus links to terms and privacy text. onCreate requests config if none is cached, sets the top
 * bar from the route in comeFrom, wires each control to its listener and hides providers the
 * config turns off. A Google sign-in returns through onActivityResult, which passes its ID token
 * to the view model and then forwards every result to the Facebook callback manager. Any value
 * from the view model's festivalData closes the screen. onStart can close a lingering Facebook
 * activity while shouldCloseFacebook is set.
 */
package com.ixtarex.world.business.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.CallbackManager
import com.facebook.FacebookActivity
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.SpanUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.login.AccountTermsClickListener
import app.login.FacebookLoginClickListener
import app.login.GoogleSignInClickListener
import app.login.LoginViewModel
import app.network.AncestralTemple
import app.network.BuildConfig.DebugLog as LogHelper
import app.fiscal.ConfigManager
import app.click.ThrottledClickListener
import app.callbacks.CallbackDispatcher
import app.click.onClick
import app.extensions.setImage
import app.extensions.setMargins
import app.databinding.ReaderPanelBinding
import kotlinx.coroutines.Dispatchers

@Route(path = "/login/login")
class SedimentaryCycleActivity :
    MultipurposeUseActivity<ReaderPanelBinding, LoginViewModel>() {

    companion object {
        /**
         * Request code that onActivityResult matches to pick out the Google sign-in result.
         */
        const val GOOGLE_LOGIN = 1
    }

    /**
     * Read and cleared in onStart; while true, the next start closes an open FacebookActivity.
     */
    @JvmField
    var shouldCloseFacebook = false
    /**
     * Receives each activity result from onActivityResult so the Facebook SDK can complete its
     * login flow.
     */
    @JvmField
    val callbackManager = CallbackManager.Factory.create()

    /**
     * Route that opened this screen, injected by ARouter; onCreate compares it with
     * "/splash/splash".
     */
    @JvmField
    @Autowired(name = "come_from")
    var comeFrom = ""

    override fun setLayoutId() = R.layout.activity_pledge_of_allegiance

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogHelper.log("result - $requestCode - $resultCode")
        // Only successful results are parsed; a cancelled Google sign-in goes straight on to the
        // Facebook forwarding below.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                GOOGLE_LOGIN -> {
                    try {
                        // Reading task.result throws when sign-in failed; the catch logs the
                        // message and leaves the screen open.
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        LogHelper.log("task - $task")
                        val accessToken = task.result?.idToken
                        // The token itself is not written to the log
                        LogHelper.log("accessToken - ${if (accessToken.isNullOrEmpty()) "empty" else "received"}")
                        // A missing or empty token sends no request, so the user stays on this
                        // screen.
                        if (!accessToken.isNullOrEmpty()) {
                            mViewModel.requestEmailVerifyCode(4, accessToken)
                        }
                    } catch (e: Exception) {
                        LogHelper.log("Exception - ${e.message}")
                    }
                }
            }
        }
        // Runs for every request code and result code, after the Google branch, so the Facebook
        // SDK also sees its own results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config is requested only when none is cached. With a stored ad id the request is made at
        // once. Otherwise the AncestralTemple work on Dispatchers.IO runs first, and both onWork
        // and onError make the same request, so the config call happens even if that work fails.
        if (ConfigManager.config == null) {
            val action = { mViewModel.requestConfig() }
            val adId = PreferenceManager2.getInstance().sharedPreferences.getString("GoogleAdId", "")
            if (!adId.isNullOrBlank()) {
                action.invoke()
            } else {
                AncestralTemple.Factory.create(Dispatchers.IO) {
                    onWork = {
                        action.invoke()
                    }
                    onError = {
                        action.invoke()
                    }
                }
            }
        }

        binding.secondIcon.setImage("ic_login_facebook", 0, 0)
        binding.thirdIcon.setImage("ic_login_google", 0, 0)

        // Top margin is the status bar height plus 10 dp, both in pixels: a 63 px status bar and
        // dp(10f) of 30 px at density 3 give 93 px.
        binding.bottomDivider.setMargins(0, statusBarHeight + DensityUtil.dp(10f), DensityUtil.dp(20f), 0)
        binding.thirdTag.setMargins(0, statusBarHeight + DensityUtil.dp(10f), DensityUtil.dp(20f), 0)
        binding.firstIcon.setMargins(DensityUtil.dp(15), statusBarHeight + DensityUtil.dp(10f), 0, 0)

        binding.bottomDivider.isVisible = true
        // From the splash route the skip tag shows and the back icon hides; from any other route
        // it is the reverse.
        binding.thirdTag.isVisible = comeFrom == "/splash/splash"
        binding.firstIcon.isVisible = comeFrom != "/splash/splash"
        // Skip signs in as a visitor (CallbackDispatcher 6), whose result opens home and closes this
        // screen. Throttled at 2000 ms so repeated taps on skip within that window do not start
        // more than one visitor sign-in.
        binding.thirdTag.setOnClickListener(ThrottledClickListener(1, 2000L, CallbackDispatcher(6, this)))
        binding.firstIcon.onClick {
            finish()
        }
        binding.firstTag.onClick(GoogleSignInClickListener(this, 0))
        binding.secondTag.onClick(AccountTermsClickListener(this, 0))
        binding.secondIcon.onClick(FacebookLoginClickListener(this, 1))
        binding.thirdIcon.onClick {
            // Builds a Google client that asks for an ID token, a server auth code and the email.
            // Its result comes back to onActivityResult under GOOGLE_LOGIN.
            GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()).apply {
                startActivityForResult(signInIntent, GOOGLE_LOGIN)
            }
        }
        // A transparent highlight means tapping a link span shows no highlight box.
        binding.countText.setHighlightColor(Color.TRANSPARENT)
        binding.countText.setHintTextColor(Color.TRANSPARENT)
        SpanUtils.with(binding.countText).apply {
            append("By proceeding, you consent to our\n")
            append("Terms of Service").setClickSpan(ContextCompat.getColor(this@SedimentaryCycleActivity, R.color.color_ff589bf4)) {
                AccountTermsClickListener(this@SedimentaryCycleActivity, 1).onClick(it)
            }
            append(" and ")
            append("Privacy Policy.").setClickSpan(ContextCompat.getColor(this@SedimentaryCycleActivity, R.color.color_ff589bf4)) {
                FacebookLoginClickListener(this@SedimentaryCycleActivity, 2).onClick(it)
            }
            // Appends a zero-width space after the last link so the text does not end on a
            // clickable span.
            append("\u200B")
            create()
        }

        ConfigManager.config?.let {
            // Each flag is compared with false explicitly, so a null flag keeps its button
            // visible.
            if (it.facebookLogin == false) {
                binding.secondIcon.isVisible = false
            }
            if (it.googleLogin == false) {
                binding.thirdIcon.isVisible = false
            }
            // The dividers and timeText are hidden only when both providers are off.
            if (it.facebookLogin == false && it.googleLogin == false) {
                binding.firstDivider.isVisible = false
                binding.secondDivider.isVisible = false
                binding.timeText.isVisible = false
            }
        }

        // Any emission closes the screen, whatever its value.
        mViewModel.festivalData.observe(this) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            if (shouldCloseFacebook) {
                if (AppActivities.isActivityOpen(FacebookActivity::class.java)) {
                    AppActivities.finishActivity(FacebookActivity::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Reset in finally, so one setting of the flag leads to at most one close attempt,
            // even if that attempt throws.
            shouldCloseFacebook = false
        }
    }

}

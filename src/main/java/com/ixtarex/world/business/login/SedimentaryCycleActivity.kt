package com.ixtarex.world.business.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.CallbackManager
import com.facebook.FacebookActivity
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppUtils
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.SpanUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.login.LoginViewModel
import app.network.BuildConfig
import app.network.LogHelper
import app.network.launchRequest
import app.fiscal.ConfigManager
import app.click.ThrottledClickListener
import app.click.onClick
import app.view.color
import app.view.isVisible
import app.view.setImage
import app.view.setMargins
import app.dispatch.AppDispatchers
import app.databinding.ReaderPanelBinding

@Route(path = "/login/login")
class SedimentaryCycleActivity :
    MultipurposeUseActivity<ReaderPanelBinding, LoginViewModel>() {

    companion object {
        const val GOOGLE_LOGIN = 1
    }

    private var shouldCloseFacebook = false
    val callbackManager = CallbackManager.Factory.create()

    @JvmField
    @Autowired(name = "come_from")
    var comeFrom = ""

    override fun setLayoutId() = R.layout.reader_panel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogHelper.log("result - $requestCode - $resultCode")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                GOOGLE_LOGIN -> {
                    // task.result throws if the sign-in task failed, so the catch keeps a failed
                    // Google sign-in from crashing the activity.
                    try {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        LogHelper.log("task - $task")
                        // The member read from the signed-in account is passed on as the token; a
                        // null account or member leaves it null and no login is attempted.
                        val accessToken = task.result?.ཞཧཀར
                        // The token itself is not written to the log
                        LogHelper.log("accessToken - ${if (accessToken.isNullOrEmpty()) "empty" else "received"}")
                        if (!accessToken.isNullOrEmpty()) {
                            // The 4 identifies the Google provider to loginByThirdParty; other
                            // providers would pass a different number.
                            mViewModel.loginByThirdParty(4, accessToken)
                        }
                    } catch (e: Exception) {
                        LogHelper.log("Exception - ${e.message}")
                    }
                }
            }
        }
        // Runs for every result code, including GOOGLE_LOGIN, so Facebook's LoginManager still
        // receives the results of the sign-in it started.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config is requested only when none is cached. With a stored ad id it runs at once;
        // otherwise it runs on the io dispatcher, and onError retries the same request, so a
        // failure there still asks once more.
        if (ConfigManager.getConfig() == null) {
            val action = { mViewModel.requestConfig() }
            val adId = PreferenceManager2.getInstance().sharedPreferences.getString("GoogleAdId", "")
            if (adId.isNotBlank()) {
                action.invoke()
            } else {
                launchRequest(context = AppDispatchers.io) {
                    onWork {
                        action.invoke()
                    }
                    onError {
                        action.invoke()
                    }
                }
            }
        }

        binding.ivFacebookLogin.setImage("ic_login_facebook")
        binding.ivGoogleLogin.setImage("ic_login_google")

        binding.skipView.setMargins(left = 0, top = statusBarHeight + DensityUtil.dp(10f), right = DensityUtil.dp(20f), bottom = 0)
        binding.skip.setMargins(left = 0, top = statusBarHeight + DensityUtil.dp(10f), right = DensityUtil.dp(20f), bottom = 0)
        binding.back.setMargins(left = DensityUtil.dp(15), top = statusBarHeight + DensityUtil.dp(10f), right = 0, bottom = 0)

        binding.skipView.isVisible = true
        // Skip shows only when this screen was opened from the splash route and back shows
        // otherwise, so exactly one of the two is visible.
        binding.skip.isVisible = comeFrom == "/splash/splash"
        binding.back.isVisible = comeFrom != "/splash/splash"
        // Throttled at 2000 ms so repeated taps on skip within that window do not call finish more
        // than once.
        binding.skip.setOnClickListener(ThrottledClickListener(1, 2000L) {
            finish()
        })
        binding.back.onClick {
            finish()
        }
        binding.loginEmail.onClick {
            // This reuses GOOGLE_LOGIN as its request code, so a RESULT_OK from this screen also
            // goes through the Google branch of onActivityResult; the catch absorbs the resulting
            // failure.
            startActivityForResult(Intent(this, ContributedScheduleActivity::class.java).apply {
                putExtra("come_from", "/login/login")
            }, GOOGLE_LOGIN)
        }
        binding.registerEmail.onClick {
            startActivity(Intent(this, SpecificErrorActivity::class.java).apply {
                putExtra("come_from", "/login/login")
            })
        }
        binding.ivFacebookLogin.onClick {
            LoginManager.getInstance().loginBehavior = LoginBehavior.WEB_ONLY
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))

        }
        binding.ivGoogleLogin.onClick {
            GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(BuildConfig.WEB_CLIENT_ID)
                .requestServerAuthCode(BuildConfig.WEB_CLIENT_ID)
                .requestEmail()
                .build()).apply {
                startActivityForResult(signInIntent, GOOGLE_LOGIN)
            }
        }
        // Transparent highlight hides the tint that clickable spans otherwise show when pressed.
        binding.countText.setHighlightColor(Color.TRANSPARENT)
        binding.countText.setHintTextColor(Color.TRANSPARENT)
        SpanUtils.with(binding.countText).apply {
            append("By proceeding, you consent to our\n")
            append("Terms of Service").appendClickable(color(com.ixtarex.world.R.color.color_ff589bf4)) {
                startActivity(Intent(this@SedimentaryCycleActivity, ContributedScheduleActivity::class.java).apply {
                    putExtra("come_from", "/login/login")
                })
            }
            append(" and ")
            append("Privacy Policy.").appendClickable(color(com.ixtarex.world.R.color.color_ff589bf4)) {
                startActivity(Intent(this@SedimentaryCycleActivity, SpecificErrorActivity::class.java).apply {
                    putExtra("come_from", "/login/login")
                })
            }
            // A trailing zero-width space after the last clickable span keeps taps on the empty
            // area past the text from landing on the "Privacy Policy." link.
            append("\u200B")
            create()
        }

        ConfigManager.getConfig()?.let {
            // Compared with false rather than negated, so a null flag leaves the button visible.
            if (it.isFacebookLogIn == false) {
                binding.ivFacebookLogin.isVisible = false
            }
            if (it.isGoogleLogIn == false) {
                binding.ivGoogleLogin.isVisible = false
            }
            // The divider and "or" label are hidden only when both third-party buttons are hidden,
            // since they separate those buttons from email login.
            if (it.isFacebookLogIn == false && it.isGoogleLogIn == false) {
                binding.lineLeft.isVisible = false
                binding.lineRight.isVisible = false
                binding.tvOr.isVisible = false
            }
        }

        // Any emitted login result closes this screen, whatever its value.
        mViewModel.resultLiveData.observe(this) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            if (shouldCloseFacebook) {
                if (AppUtils.hasActivity(FacebookActivity::class.java)) {
                    AppUtils.finishActivity(FacebookActivity::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared in finally so the close attempt runs at most once per set, even if closing
            // the Facebook activity throws.
            shouldCloseFacebook = false
        }
    }

}

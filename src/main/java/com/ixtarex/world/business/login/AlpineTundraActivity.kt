/*
 * Shows the address a verification mail was sent to and runs a two-minute resend cooldown on the
 * title text. The page also lets the user open a mail app or close itself. The cooldown starts in
 * onCreate and again whenever the view model's verifyData emits true after a resend request.
 * startCountDown cancels any running timer first, so only one timer updates the title at a time.
 */
package com.ixtarex.world.business.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import app.click.setOnClick
import app.databinding.OrderActionsBinding
import app.extensions.setViewPadding
import app.util.ResourceHelper
import app.login.EmailVerifyViewModel

@Route(path = "/login/emailVerify")
class AlpineTundraActivity : MultipurposeUseActivity<OrderActionsBinding, EmailVerifyViewModel>() {
    @JvmField
    @Autowired(name = "email")
    var mEmail = ""
    var countDownTimer: CountDownTimer? = null
    override fun setLayoutId(): Int {
        return R.layout.activity_experience_in
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top padding is the status bar height plus 10dp, which keeps the back icon below the
        // status bar.
        mBinding.iconView.setViewPadding(
            15.dp,
            (statusBarHeight + 10.dp),
            0,
            0
        )
        mBinding.detailText.text = getString(R.string.verify_code_sent_to_email, mEmail)
        mBinding.iconView.setOnClick { finish() }
        // Opens the mail app, where the mail the server sent confirms the address.
        mBinding.secondaryButton.setOnClick {
            // runCatching stops a tap from crashing the page when no activity can handle the mail
            // selector intent.
            runCatching {
                startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        // The title text doubles as the resend control, and startCountDown keeps it disabled while
        // the cooldown runs.
        mBinding.titleText.setOnClick {
            viewModel.requestEmailCode(mEmail)
        }

        // The layout has no code field: this page is the "open your mail" step, so next closes it.
        mBinding.primaryButton.setOnClick {
            finish()
        }
        viewModel.verifyData.observe(this, {
            // Only a true value restarts the cooldown; false leaves the current title state as it
            // is.
            if (it) {
                startCountDown()
            }
        })
        startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks that would otherwise write to the binding of a destroyed
        // activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown() {
        mBinding.titleText.isEnabled = false
        countDownTimer?.cancel()
        // 2 * 60 * 1000 gives 120000 ms with 1000 ms ticks, so there are about 120 updates; with
        // 119500 ms left, integer division shows 119 seconds.
        countDownTimer = object : CountDownTimer(2 * 60 * 1000.toLong(), 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.titleText.isEnabled = false
                mBinding.titleText.setTextColor(ResourceHelper.Colors.getColor(this@AlpineTundraActivity, R.color.noInstall))
                mBinding.titleText.text = getString(R.string.resend_code_countdown, millisUntilFinished / 1000)
            }

            // Only here does the title become enabled again, with black text and the plain resend
            // label.
            override fun onFinish() {
                mBinding.titleText.isEnabled = true
                mBinding.titleText.setTextColor(ResourceHelper.Colors.getColor(this@AlpineTundraActivity, R.color.black))
                mBinding.titleText.text = getString(R.string.resend_code)
            }
        }.start()
    }

}

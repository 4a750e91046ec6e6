package com.ixtarex.world.business.login

import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import click.setOnClick
import app.databinding.OrderActionsBinding
import extensions.TimeUtils
import extensions.setViewPadding
import mail.MailHelper
import res.ResourceHelper
import app.login.EmailVerifyViewModel

/**
 * ARouter fills mEmail from the "email" extra; if that extra is absent it stays the empty string.
 */
@Route(path = "/login/emailVerify")
class AlpineTundraActivity : MultipurposeUseActivity<OrderActionsBinding, EmailVerifyViewModel>() {
    @JvmField
    @Autowired(name = "email")
    var mEmail = ""
    /**
     * Held so the running countdown can be cancelled on restart and in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    override fun setLayoutId(): Int {
        return R.layout.activity_email_verify
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.back.setViewPadding(
            15.dp,
            (statusBarHeight + 10.dp),
            0,
            0
        )
        mBinding.detailText.text = getString(R.string.verify_code_sent_to_email, mEmail)
        mBinding.back.setOnClick { finish() }
        mBinding.openMail.setOnClick {
            ThirdPartyGateway.launch_app(
                mContext,
                MailHelper.getMailAppPackageName(mEmail)
            )
        }

        mBinding.resend.setOnClick {
            getViewModel().requestEmailCode(mEmail)
        }

        mBinding.next.setOnClick {
            getViewModel().verifyEmailCode(mEmail, TimeUtils.toText(mBinding.editTextField.text))
        }
        // Every successful result restarts the two-minute lockout, so resend stays disabled after
        // a new code is sent.
        getViewModel().resultLiveData.observe(this, {
            if (it.isSuccess()) {
                startCountDown()
            }
        })
        // The screen opens with the lockout already running, since a code has just been sent.
        startCountDown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Disables resend for 120000 ms with a tick every 1000 ms, so the label counts down from 119
     * or 120 to 1.
     */
    fun startCountDown() {
        mBinding.resend.isEnabled = false
        // Cancelling first keeps two timers from both updating the button when resend is tapped
        // again.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(2 * 60 * 1000.toLong(), 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.resend.isEnabled = false
                mBinding.resend.setTextColor(ResourceHelper.Colors.getColor(this@AlpineTundraActivity, R.color.noInstall))
                // Integer division floors, so 59999 ms left shows as 59 seconds.
                mBinding.resend.text = getString(R.string.resend_code_countdown, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mBinding.resend.isEnabled = true
                mBinding.resend.setTextColor(ResourceHelper.Colors.getColor(this@AlpineTundraActivity, R.color.black))
                mBinding.resend.text = getString(R.string.resend_code)
            }
        }.start()
    }

}

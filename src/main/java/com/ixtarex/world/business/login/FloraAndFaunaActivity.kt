package com.ixtarex.world.business.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import click.setOnClick
import app.databinding.EditFormBinding
import extensions.TimeUtils
import extensions.addWatcher
import extensions.setViewPadding
import res.ResourceHelper
import statusbar.StatusBarHelper
import app.login.UserLiveDataViewModel

/**
 * ARouter injects mEmail from the "email" extra; it defaults to the empty string.
 */
@Route(path = "/login/resetPassword")
class FloraAndFaunaActivity : MultipurposeUseActivity<EditFormBinding, UserLiveDataViewModel>() {
    @JvmField
    @Autowired(name = "email")
    var mEmail = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.back.setViewPadding(
            15.dp,
            (statusBarHeight + 10.dp),
            0,
            0
        )
        // The email address is shown as the confirm button's text.
        mBinding.confirmButton.text = mEmail
        // All three fields share one watcher action, so any edit re-checks the whole form.
        mBinding.confirmPassword.addWatcher {
            updateNextButtonState()
        }

        mBinding.setPassword.addWatcher {
            updateNextButtonState()
        }

        mBinding.verifyCode.addWatcher {
            updateNextButtonState()
        }
        mBinding.next.setOnClick {
            // Both passwords are sent as typed, without trimming and without checking here that
            // they match.
            getViewModel().resetPassword(
                mEmail,
                mBinding.verifyCode.text.toString(),
                mBinding.setPassword.text.toString(),
                mBinding.confirmPassword.text.toString(),
                "reset_password"
            )
        }
        mBinding.back.setOnClick {
            finish()}
        getViewModel().value.observe(this, {
            if (it.isSuccess()) {
                SDKCenter.LoginAction.loginSuccess()
            }
        })
    }
    /**
     * Next is enabled only when the code is non-blank and both trimmed passwords have at least 6
     * characters; "  12345 " counts as 5.
     */
    fun updateNextButtonState() {
        val b =
            TimeUtils.toText(mBinding.verifyCode.text).trim().isNotBlank()&&
                TimeUtils.toText(mBinding.setPassword.text).trim().length>=6 &&TimeUtils.toText(mBinding.confirmPassword.text).trim().length>=6

        mBinding.next.isEnabled = b
        // Alpha 0.3 dims the disabled button so its state can be seen.
        if (mBinding.next.isEnabled) {
            mBinding.next.alpha = 1f
        } else {
            mBinding.next.alpha = 0.3f
        }
    }

    override fun setupStatusBar() {
        StatusBarHelper.forActivity(this)
            .setTransparent()
            .setStatusBarColor(ResourceHelper.Colors.getColor(this, android.R.color.transparent))
            .setLightMode(false)
            .apply()
    }

}

/*
 * Screen at "/login/resetPasswordVerify" where the user enters an email to start a password reset.
 * A text watcher shows the clear button whenever the field is not blank and enables the verify
 * button only for a valid email. The click hands the email to the view model, and each string the
 * view model's value stream emits leads to the reset-password route with that string as the
 * "email" extra.
 */
package com.ixtarex.world.business.login

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.EmailFormatValidator
import app.click.ClickHelper
import app.databinding.EditTextFormBinding
import app.util.StringUtils
import app.util.TextHelper
import app.util.TextWatcherUtils
import app.extensions.ViewUtils
import app.login.StringLiveDataViewModel

/**
 * 重置密码验证
 */
@Route(path = "/login/resetPasswordVerify")
class RadiatorFinActivity : MultipurposeUseActivity<EditTextFormBinding, StringLiveDataViewModel>() {

    companion object {
        const val FLAG_NONE = 0
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_homogeneous_distribution
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same offset as the login screen: 15dp on the left, and status bar height plus 10dp on
        // top.
        ViewUtils.setPadding(binding.imgIcon, DensityUtil.dp2px(15), statusBarHeight + DensityUtil.dp2px(10), 0, 0)
        ClickHelper.bind(binding.imgIcon) {
            finish()
        }
        ClickHelper.bind(binding.verifyButton) {
            // The raw, untrimmed text is what is sent for verification.
            viewModel.sendEmailFindPasswordVerify(TextHelper.valueOf(binding.inputEditText.text))
        }
        ClickHelper.bind(binding.pasteButton) {
            binding.inputEditText.setText("")
        }

        TextWatcherUtils.addTextChangedListener(binding.inputEditText) {
            // A whitespace-only field counts as empty here, so the clear button is hidden.
            ViewUtils.visibleOrGone(binding.pasteButton, !StringUtils.isEmpty(TextHelper.valueOf(binding.inputEditText.text).trim()))
            binding.verifyButton.isEnabled = EmailFormatValidator.isValid(TextHelper.valueOf(binding.inputEditText.text))
        }

        // Each emission opens the reset-password screen for that email; this screen stays on the
        // back stack.
        viewModel.value.observe(this, Observer {
            ARouter.getInstance().build("/login/resetPassword").withString("email", it).navigation()
        })
    }

}

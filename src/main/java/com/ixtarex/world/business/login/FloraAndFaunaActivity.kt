/*
 * Collects three reset fields for the routed email and submits them through the view model's
 * resetPassword call with the "reset_password" tag. Each field's text watcher reruns
 * updateNextButtonState, which enables the submit button only when all three fields pass their
 * checks. When the view model's value emits, the screen closes RadiatorFinActivity through
 * AppActivities and then finishes itself.
 */
package com.ixtarex.world.business.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import app.click.setOnClick
import app.databinding.EditFormBinding
import app.util.TimeUtils
import androidx.core.widget.doAfterTextChanged
import com.ixtarex.world.util_code.AppActivities
import app.extensions.setViewPadding
import app.util.ResourceHelper
import statusbar.StatusBarHelper
import app.login.UserLiveDataViewModel

@Route(path = "/login/resetPassword")
class FloraAndFaunaActivity : MultipurposeUseActivity<EditFormBinding, UserLiveDataViewModel>() {
    @JvmField
    @Autowired(name = "email")
    var mEmail = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_eukaryotic_cell
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.iconImage.setViewPadding(
            15.dp,
            (statusBarHeight + 10.dp),
            0,
            0
        )
        // confirmButton only displays the routed email on this screen; it gets no click handler.
        mBinding.confirmButton.text = mEmail
        mBinding.inputEdit.doAfterTextChanged {
            updateNextButtonState()
        }

        mBinding.secondInput.doAfterTextChanged {
            updateNextButtonState()
        }

        mBinding.thirdInput.doAfterTextChanged {
            updateNextButtonState()
        }
        // Argument order matters: thirdInput, secondInput and inputEdit fill the view model's
        // second, third and fourth parameters.
        mBinding.cancelButton.setOnClick {
            viewModel.resetPassword(
                mEmail,
                mBinding.thirdInput.text.toString(),
                mBinding.secondInput.text.toString(),
                mBinding.inputEdit.text.toString(),
                "reset_password"
            )
        }
        mBinding.iconImage.setOnClick {
            finish()}
        // The new password signed the account in: both reset screens close.
        viewModel.value.observe(this, {
            AppActivities.closeActivity(RadiatorFinActivity::class.java)
            finish()
        })
    }
    fun updateNextButtonState() {
        // thirdInput must hold non-blank text and the other two fields need at least 6 characters
        // after trimming; for example, "  abc12 " trims to 5 characters and keeps the button
        // disabled.
        val b =
            TimeUtils.toText(mBinding.thirdInput.text).trim().isNotBlank()&&
                TimeUtils.toText(mBinding.secondInput.text).trim().length>=6 &&TimeUtils.toText(mBinding.inputEdit.text).trim().length>=6

        mBinding.cancelButton.isEnabled = b
        // Alpha follows the enabled flag: 1 when enabled and 0.3 when disabled.
        if (mBinding.cancelButton.isEnabled) {
            mBinding.cancelButton.alpha = 1f
        } else {
            mBinding.cancelButton.alpha = 0.3f
        }
    }

    /**
     * Makes the status bar transparent with light mode turned off; the layout draws behind it,
     * which is why onCreate adds the status bar height to the icon's padding.
     */
    override fun setupStatusBar() {
        StatusBarHelper.forActivity(this)
            .setTransparent()
            .setStatusBarColor(ResourceHelper.Colors.getColor(this, android.R.color.transparent))
            .setLightMode(false)
            .apply()
    }

}

/*
 * Email-and-password login screen opened through the "/login/email" route. init binds close,
 * forgot-password, clear and login clicks, and attaches text watchers so that updateButtonState
 * re-derives the confirm button's enabled state and alpha, and the visibility of the error text
 * and clear icons, after every edit. Results return through three LiveData streams: value and
 * passwordHint both go to OvalOfficeCallback with different second arguments, with passwordHint
 * first emptying the password field, while resultState only re-runs updateButtonState.
 */
package com.ixtarex.world.business.login

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.EmailFormatValidator
import app.click.ClickHelper
import app.databinding.FormBinding
import app.login.OvalOfficeCallback
import app.util.ResourceHelper
import app.util.StringUtils
import app.util.TextHelper
import app.util.TextWatcherUtils
import app.extensions.ViewUtils
import keyboard.RootLayoutListener
import statusbar.StatusBarHelper
import viewmodel.OvalOfficeViewModel

@Route(path = "/login/email")
class OvalOfficeActivity : MultipurposeUseActivity<FormBinding, OvalOfficeViewModel>() {
    @JvmField
    @Autowired(name = "come_from")
    var comeFrom: String = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_wander_about
    }

    override fun init() {
        // The status bar is made transparent in setupStatusBar, so the close icon gets
        // statusBarHeight plus 10dp of top padding (and 15dp on the left) to sit below it.
        ViewUtils.setPadding(binding.clearImage, DensityUtil.dp2px(15), statusBarHeight + DensityUtil.dp2px(10), 0, 0)
        ClickHelper.bind(binding.clearImage) {
            finish()
        }
        ClickHelper.bind(binding.hintText) {
            finish()
        }
        // Opens the reset-password verify screen (RadiatorFinActivity) without finishing this one.
        ClickHelper.bind(binding.cancelText) {
            ARouter.getInstance().build("/login/resetPasswordVerify").navigation()
        }
        ClickHelper.bind(binding.confirmButton) {
            // Sends the untrimmed field text; the click can only happen once updateButtonState has
            // enabled the button.
            viewModel.login(TextHelper.valueOf(binding.inputEdit.text), TextHelper.valueOf(binding.codeEdit.text))
        }
        ClickHelper.bind(binding.backIcon) {
            // Clearing the text fires the watcher, which then hides this icon.
            binding.inputEdit.setText("")
        }
        ClickHelper.bind(binding.searchIcon) {
            binding.codeEdit.setText("")
        }

        TextWatcherUtils.addTextChangedListener(binding.inputEdit) { updateButtonState() }
        TextWatcherUtils.addTextChangedListener(binding.codeEdit) { updateButtonState() }
        // The account goes to OvalOfficeCallback, which opens home or the preference page, or
        // closes this screen after a forced login.
        viewModel.value.observe(this, Observer {
            OvalOfficeCallback(this, 0).invoke(it)
        })

        viewModel.passwordHint.observe(this, Observer {
            // The empty password makes the watcher disable the confirm button, because 0 is less
            // than 6.
            binding.codeEdit.setText("")
            OvalOfficeCallback(this, 1).invoke(it)
        })

        viewModel.resultState.observe(this, Observer {
            // The emitted value is ignored; the button state is rebuilt from the current fields.
            updateButtonState()
        })

        // Layout listener on the root view that moves the next button
        val layoutBinding = binding
        val root: View? = layoutBinding.root
        if (root != null) {
            root.viewTreeObserver?.addOnGlobalLayoutListener(RootLayoutListener(root, layoutBinding.confirmButton))
        }
    }

    // Enables the next button for a valid email and a password of at least 6 characters
    fun updateButtonState() {
        binding.confirmButton.isEnabled =
            EmailFormatValidator.isValid(TextHelper.valueOf(binding.inputEdit.text)) && TextHelper.valueOf(binding.codeEdit.text).length >= 6
        if (StringUtils.isEmpty(
                TextHelper.valueOf(binding.inputEdit.text).trim()
            )
        ) {
            ViewUtils.visibleOrGone(binding.sendText, false)
            ViewUtils.visibleOrGone(binding.backIcon, false)
        } else {
            ViewUtils.visibleOrGone(binding.sendText, !EmailFormatValidator.isValid(TextHelper.valueOf(binding.inputEdit.text)))
            ViewUtils.visibleOrGone(binding.backIcon, true)
        }
        if (StringUtils.isEmpty(
                TextHelper.valueOf(binding.codeEdit.text).trim()
            )
        ) {
            ViewUtils.visibleOrGone(binding.searchIcon, false)
        } else {
            ViewUtils.visibleOrGone(binding.searchIcon, true)
        }
        // A disabled button is dimmed to 30% opacity instead of being hidden.
        if (binding.confirmButton.isEnabled) binding.confirmButton.alpha =
            1f else binding.confirmButton.alpha = 0.3f
    }
    override fun setupStatusBar() {
        val statusBar = StatusBarHelper.of(this)
        val transparent = ResourceHelper.ColorHelper.getColor(statusBar.activity, android.R.color.transparent)
        statusBar.barParams.statusBarColor = transparent
        statusBar.setImmersive(false)
        statusBar.apply()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}

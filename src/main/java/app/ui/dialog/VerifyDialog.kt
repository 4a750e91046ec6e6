/*
 * Two-button confirm dialog in which only the right button runs verifyCallback. Tapping the root
 * or the left button just closes it.
 */
package app.ui.dialog

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.onClick
import app.databinding.FrameTextBinding

class VerifyDialog :
    BaseDialogFragment<FrameTextBinding, BaseViewModel>(FrameTextBinding::inflate) {

    var verifyCallback: (() -> Unit)? = null

    override fun initView() {
        binding.root.onClick {
            dismiss()
        }
        binding.leftButton.onClick {
            dismiss()
        }
        
        // The callback runs before dismissing; with none set, the button only closes the dialog.
        binding.rightButton.onClick { 
            verifyCallback?.invoke()
            dismiss()
        }
    }

}

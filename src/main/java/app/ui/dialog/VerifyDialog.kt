package app.ui.dialog

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.onClick
import com.ixtarex.world.databinding.ConnectiveTissueBinding

class VerifyDialog :
    BaseDialogFragment<ConnectiveTissueBinding, BaseViewModel>(ConnectiveTissueBinding::inflate) {

    var verifyCallback: (() -> Unit)? = null

    override fun initView() {
        // Tapping anywhere on the root dismisses without running verifyCallback; only tvVerity
        // runs it, before dismissing.
        binding.root.onClick {
            dismiss()
        }
        binding.btnLater.onClick {
            dismiss()
        }
        
        binding.tvVerity.onClick { 
            verifyCallback?.invoke()
            dismiss()
        }
    }

}

package app.ui.dialog

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.fiscal.ConfigManager
import app.utils.ViewUtils
import app.utils.onClick
import com.ixtarex.world.databinding.LayoutBromineWaterBinding
import pribeno.dialog.ActionDispatcher

/**
 * Shows the changelog from ConfigManager and sends the user to update; with laterHidden fixed at
 * true, only the update path is offered.
 */
class UpdateDialog : BaseDialogFragment<LayoutBromineWaterBinding, BaseViewModel>(LayoutBromineWaterBinding::inflate) {

    var actionDispatcher: ActionDispatcher? = null

    // When true the update is mandatory: the later button is hidden and the dialog cannot be cancelled.
    private val laterHidden by lazy {
        true
    }

    override fun initView() {
        ViewUtils.setVisible(binding.btnLater, !laterHidden)
        // isCancelable is only changed while a Dialog exists, so calling this before
        // onCreateDialog leaves it untouched.
        if (dialog != null) {
            isCancelable = !laterHidden
        }

        // With no config loaded, the title keeps its layout text.
        ConfigManager.config?.let {
            binding.titleText.text = it.changeLog
        }
        binding.btnLater.onClick {
            dismiss()
        }
        binding.btnUpdate.onClick {
            InputBinder.updateActivity(requireActivity())
        }
    }
}

/*
 * Update prompt that shows the config changelog and sends the user to the app store. Whether the
 * later button and cancelling are allowed is driven by laterHidden.
 */
package app.ui.dialog

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.fiscal.AppUpdateChecker
import app.fiscal.ConfigManager
import app.click.onClick
import app.extensions.ViewUtils
import app.databinding.ConfirmDialogBinding
import pribeno.dialog.ActionDispatcher

class UpdateDialog : BaseDialogFragment<ConfirmDialogBinding, BaseViewModel>(ConfirmDialogBinding::inflate) {

    var actionDispatcher: ActionDispatcher? = null

    // When true the update is mandatory: the later button is hidden and the dialog cannot be cancelled.
    val laterHidden by lazy {
        true
    }

    override fun initView() {
        ViewUtils.setVisible(binding.cancelButton, !laterHidden)
        // isCancelable is only changed when the dialog object exists; otherwise the base class
        // setting stays.
        if (dialog != null) {
            isCancelable = !laterHidden
        }

        // With no config loaded, the title keeps the layout's own text.
        ConfigManager.config?.let {
            binding.titleText.text = it.changeLog
        }
        binding.cancelButton.onClick {
            dismiss()
        }
        // Confirm does not dismiss, so the dialog is still there when the user comes back from the
        // store.
        binding.confirmButton.onClick {
            AppUpdateChecker.openAppStore(null)
        }
    }
}

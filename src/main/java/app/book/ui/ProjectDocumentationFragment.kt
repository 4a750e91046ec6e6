/*
 * Shows a full-screen dialog that attaches click handlers to two buttons and picks its text and
 * background colours from the night-mode check. The opener sets callback before showing it.
 * onClose reads the same backing field but yields null if it was never set, so closing can go
 * ahead without it.
 */
package app.book.ui

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.click.ClickHelper
import app.callback.ClickHandler2
import app.config.BookUnlockManager
import app.databinding.ToolbarGuidelineBinding as ProjectDocumentationBinding
import app.profile.actions.ComponentProvider
import app.extensions.AppPlaceholder
import me.jessyan.autosize.R
import pribeno.dialog.ClickListener

class ProjectDocumentationFragment : BaseDialogFragment<ProjectDocumentationBinding, BaseViewModel>(
    ProjectDocumentationBinding::inflate
) {
    
    /**
     * Backing field for both callback and onClose. Reading callback before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel3: ComponentProvider

    // The opener sets it as callback; ClickHandler2 17 runs it as onClose after closing.
    var callback: ComponentProvider
        get() = viewModel3
        set(value) {
            viewModel3 = value
        }
    val onClose: ComponentProvider?
        get() = if (::viewModel3.isInitialized) viewModel3 else null

    override fun isFullScreen(): Boolean = true

    override fun initView() {
        ClickHelper.onClick(
            binding.topUp,
            ClickHandler2(17, this)
        )

        ClickHelper.onClick(
            binding.gotIt,
            ClickListener(21, this)
        )

        // isUnlocked is only isNightMode(), so this branch follows the night-mode state. Both
        // branches set the same two text colours, set the root shape's fill colour and clear its
        // stroke. Only the colour resources differ.
        if (BookUnlockManager.isUnlocked) {
            binding.dateText.setTextColor(AppPlaceholder.getColor(R.color.accounting_policy))
            binding.priceText.setTextColor(AppPlaceholder.getColor(R.color.deputy_director))
            binding.rootLayout.getShapeDrawableBuilder().apply {
                this.solidColor = AppPlaceholder.getColor(R.color.natural_scenery)
                strokeColor = null as Int?
                build()
            }
        } else {
            binding.dateText.setTextColor(AppPlaceholder.getColor(R.color.contempt_of_court))
            binding.priceText.setTextColor(AppPlaceholder.getColor(R.color.terminal_user))
            binding.rootLayout.getShapeDrawableBuilder().apply {
                this.solidColor = AppPlaceholder.getColor(R.color.profitability_analysis)
                strokeColor = null as Int?
                build()
            }
        }

        // The format string receives app_name for both of its arguments.
        binding.priceText.text = getString(R.string.engraving_machine, getString(R.string.app_name), getString(R.string.app_name))
    }
    

}

/**
 * These aliases map the dialog's names onto the binding's statusButton and primaryButton.
 */
private val ProjectDocumentationBinding.topUp get() = statusButton
private val ProjectDocumentationBinding.gotIt get() = primaryButton

private val BookUnlockManager.isUnlocked get() = isNightMode()

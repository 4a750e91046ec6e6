/*
 * Builds a small, non-full-screen dialog whose root, share and feedback views each get a click
 * action object that carries a numeric code and this fragment. initView picks the container
 * background and button text colours once, from BookUnlockManager.isNightMode(). The theme
 * therefore does not change while the dialog is open.
 */
package app.book.ui

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.callback.DispatchLambda
import app.config.BookUnlockManager
import app.databinding.ShapeTextPairBinding as DismissFromBinding
import app.reader.callback.ReaderStateHandler
import app.util.ResUtils
import app.click.ClickBinder
import com.ixtarex.world.R

class DismissFromFragment : BaseDialogFragment<DismissFromBinding, BaseViewModel>(DismissFromBinding::inflate) {
    override fun isFullScreen(): Boolean
        = false
    /**
     * confirmHandler reads this, so it must be assigned before that getter is used, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReaderStateHandler
    override fun initView() {
        // The root gets its own action, code 0, separate from the codes 1 and 25 bound to the two
        // buttons below.
        ClickBinder.bind(binding.root, DialogClickAction(0, this))
        ClickBinder.bind(binding.share, ActionHandler(1, this))
        ClickBinder.bind(binding.feedback, DispatchLambda(25, this))
        // Both branches set the same three views; only the colours differ, with app_night_bg as
        // the container colour at night.
        if (BookUnlockManager.isNightMode()) {
            binding.container.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.app_night_bg))
                .clearSolidGradientColors()
                .intoBackground()
            binding.share.setTextColor(ResUtils.getColor(R.color.color_1E1E1E))
            binding.feedback.setTextColor(ResUtils.getColor(R.color.color_1E1E1E))
        } else {
            binding.container.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.color_1E1E1E))
                .clearSolidGradientColors()
                .intoBackground()

            binding.share.setTextColor(ResUtils.getColor(R.color.true_blue))
            binding.feedback.setTextColor(ResUtils.getColor(R.color.true_blue))
        }
    }

    // Share closes the dialog and hands the view to the presenter (ActionHandler 1).
    val confirmHandler: ReaderStateHandler?
        get() = presenter
}

/**
 * share and feedback are aliases for the binding's cancelButton and confirmButton, so the share
 * click is wired to the cancel view.
 */
private val DismissFromBinding.share get() = cancelButton
private val DismissFromBinding.feedback get() = confirmButton

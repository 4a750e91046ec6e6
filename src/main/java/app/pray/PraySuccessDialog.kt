/*
 * Dialog that shows a success icon, closes on its OK button, and picks one of two color schemes
 * for a tag background and two text views. The first scheme is used only when the
 * RouterKey.BOOLEAN argument is true and BookUnlockManager reports the "bookId" argument as
 * unlocked.
 */
package app.pray

import android.annotation.SuppressLint
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.config.BookUnlockManager
import app.extensions.getColor
import app.click.onClick
import app.extensions.setResImage
import com.ixtarex.world.R
import app.databinding.TitleShapeBinding as LayoutPrayForBinding

class PraySuccessDialog : BaseDialogFragment<LayoutPrayForBinding, BaseViewModel>(LayoutPrayForBinding::inflate) {
    /**
     * Read once on first access; a missing bundle or a missing key gives false.
     */
    private val enableShape by lazy {
        arguments?.getBoolean(RouterKey.BOOLEAN, false) ?: false
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.successIcon.setResImage("success_icon", 0, 0)
        binding.btnOk.onClick {
            dismiss()
        }
        // A missing bundle or missing bookId falls back to 0 before the unlock check.
        if (enableShape && BookUnlockManager.isUnlocked(arguments?.getInt("bookId") ?: 0)) {
            binding.tagLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.color_FFECF6))
                .intoBackground()
            binding.countView.setTextColor(getColor(R.color.color_B5))
            binding.labelView.setTextColor(getColor(R.color.color_CF6))
        } else {
            binding.tagLayout.shapeDrawableBuilder.setSolidColor(getColor(R.color.color_EBCB))
                .intoBackground()
            binding.countView.setTextColor(getColor(R.color.color_BA))
            binding.labelView.setTextColor(getColor(R.color.color_9E))
        }
    }
}

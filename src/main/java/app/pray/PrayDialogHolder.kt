package app.pray

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.callback.ClickHandler2
import app.click.ClickHelper
import app.databinding.TextTripleBinding
import picture.PictureDialog

/**
 * The avatar's picture sheet: choosing the album asks the system picker of [target] for an image
 * (ClickHandler2 11); cancel closes the sheet (ClickHandler2 8).
 */
class PrayDialogHolder : BaseDialogFragment<TextTripleBinding, BaseViewModel>(TextTripleBinding::inflate) {
    var target: PictureDialog? = null

    override fun initView() {
        // 11 and 8 select the action inside ClickHandler2 and must match its cases.
        ClickHelper.setClick(binding.subtitleText, ClickHandler2(11, this))
        ClickHelper.setClick(binding.detailText, ClickHandler2(8, this))
    }
}

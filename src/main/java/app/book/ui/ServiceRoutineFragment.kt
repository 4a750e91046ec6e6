/*
 * Shows a full-screen dialog that reports itself as not cancelable by the user and offers two text
 * actions. add is bound through DispatchLambda with code 27, and nextTime through
 * DialogClickAction with code 2, both receiving this fragment. initView sets the background and
 * text colours once, from night mode. presenter and listener are lateinit and must be set by the
 * caller before anything reads them.
 */
package app.book.ui

import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.callback.DispatchLambda
import app.config.BookUnlockManager
import app.databinding.GuidelineHeaderBinding as ServiceRoutineBinding
import app.reader.callback.SinkFinishAction
import app.reader.callback.SinkLoadAction
import app.util.ResUtils
import app.click.ClickBinder
import com.ixtarex.world.R

class ServiceRoutineFragment : BaseDialogFragment<ServiceRoutineBinding, BaseViewModel>(ServiceRoutineBinding::inflate) {

    override fun isFullScreen(): Boolean
        = true

    lateinit var presenter: SinkLoadAction
    /**
     * finishAction returns this, so reading it before assignment throws; presenter is not read
     * anywhere in this class.
     */
    lateinit var listener: SinkFinishAction
    override fun isCancelableByUser(): Boolean {
        return false
    }

    override fun initView() {
        ClickBinder.bind(binding.add, DispatchLambda(27, this))
        ClickBinder.bind(binding.nextTime, DialogClickAction(2, this))
        // Only the container colour and the textView colour depend on the mode; the two action
        // views keep their layout styling.
        if (BookUnlockManager.isNightMode()) {
            binding.shapeLayout.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.app_night_bg))
                .clearSolidGradientColors()
                .intoBackground()
            binding.textView.setTextColor(ResUtils.getColor(R.color.color_white))
        } else {
            binding.shapeLayout.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.color_1E1E1E))
                .clearSolidGradientColors()
                .intoBackground()
            binding.textView.setTextColor(ResUtils.getColor(R.color.color_BABABA))
        }
    }

    // "Next time" closes the dialog and leaves the reader (DialogClickAction 2).
    val finishAction: SinkFinishAction?
        get() = listener
}

/**
 * add and nextTime are aliases for the binding's primaryText and secondaryText.
 */
private val ServiceRoutineBinding.add get() = primaryText
private val ServiceRoutineBinding.nextTime get() = secondaryText

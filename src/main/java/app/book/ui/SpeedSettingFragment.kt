/*
 * Hosts a full-screen, not user-cancelable dialog built around a seek bar whose position is
 * mirrored in speed. initView seeds speed from the "speed" argument, and every progress change
 * then overwrites it, so item always returns the latest value. Exit and claim are bound to
 * DialogClickAction 1 and ActionHandler 2 with this fragment. The container colour, label colours
 * and progress drawable follow night mode.
 */
package app.book.ui

import android.widget.SeekBar
import app.base2.BaseDialogFragment
import app.base2.BaseViewModel
import app.callbacks.CallbackDispatcher
import app.config.BookUnlockManager
import app.databinding.ItemSeekBarBinding as EssentialDifferenceBinding
import app.util.ResUtils
import app.click.ClickBinder
import com.ixtarex.world.R
import com.ixtarex.world.util_code.DensityUtil
import pribeno.dialog.ActionDispatcher

class SpeedSettingFragment : BaseDialogFragment<EssentialDifferenceBinding, BaseViewModel>(EssentialDifferenceBinding::inflate) {

    @JvmField
    var speed = 0
    lateinit var listener: CallbackDispatcher
    lateinit var presenter: ActionDispatcher
    override fun isFullScreen(): Boolean
        = true

    override fun isCancelableByUser(): Boolean {
        return false
    }

    override fun initView() {
        // Bundle.getInt already returns 0 for a missing key, so the ?: 0 only covers arguments
        // being null.
        speed = arguments?.getInt("speed") ?: 0
        // SeekBar clamps progress to its range while speed keeps the raw value. With a max of 100,
        // an argument of 150 shows a full bar, yet item returns 150 until the bar moves.
        binding.seekBar.progress = speed
        // The listener is attached after the initial progress is set, so that first assignment
        // never reaches onProgressChanged; speed already holds it.
        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic changes also update speed.
                speed = progress
            }
            // The interface requires these two callbacks; the dialog has nothing to do on touch
            // start or stop.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        ClickBinder.bind(binding.tvExit, DialogClickAction(1, this))
        ClickBinder.bind(binding.tvClaim, ActionHandler(2, this))
        // Exit and claim are styled identically in both branches. Only the container, hint and
        // title colours and the progress drawable differ.
        if (BookUnlockManager.isNightMode()) {
            binding.containerLayout.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.app_night_bg))
                .clearSolidGradientColors()
                .intoBackground()
            binding.hintText.setTextColor(ResUtils.getColor(R.color.color_white))
            binding.titleText.setTextColor(ResUtils.getColor(R.color.color_white))

            binding.tvExit.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.book_detail_tab_bg))
                .clearSolidGradientColors()
                .setStrokeColor(ResUtils.getColor(R.color.color_top_book))
                .setStrokeWidth(DensityUtil.dp(1))
                .intoBackground()
            binding.tvExit.setTextColor(ResUtils.getColor(R.color.color_top_book))

            binding.tvClaim.shapeDrawableBuilder
                .setSolidGradientColors(
                    ResUtils.getColor(R.color.color_E879FB),
                    ResUtils.getColor(R.color.color_EE86FD)
                )
                .intoBackground()
            binding.tvClaim.setTextColor(ResUtils.getColor(R.color.color_1E1E1E))

            // Night mode uses hd_jindu_bg; the day branch swaps in hd_jindu_bg_day.
            val drawable =  ResUtils.getDrawable(R.drawable.hd_jindu_bg)
            binding.seekBar.progressDrawable = drawable
        } else {
            binding.containerLayout.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.color_1E1E1E))
                .clearSolidGradientColors()
                .intoBackground()
            binding.hintText.setTextColor(ResUtils.getColor(R.color.color_BABABA))
            binding.titleText.setTextColor(ResUtils.getColor(R.color.color_BABABA))

            binding.tvExit.shapeDrawableBuilder
                .setSolidColor(ResUtils.getColor(R.color.book_detail_tab_bg))
                .clearSolidGradientColors()
                .setStrokeColor(ResUtils.getColor(R.color.color_top_book))
                .setStrokeWidth(DensityUtil.dp(1))
                .intoBackground()
            binding.tvExit.setTextColor(ResUtils.getColor(R.color.color_top_book))

            binding.tvClaim.shapeDrawableBuilder
                .setSolidGradientColors(
                    ResUtils.getColor(R.color.color_E879FB),
                    ResUtils.getColor(R.color.color_EE86FD)
                )
                .intoBackground()
            binding.tvClaim.setTextColor(ResUtils.getColor(R.color.color_1E1E1E))
            val drawable =  ResUtils.getDrawable(R.drawable.hd_jindu_bg_day)
            binding.seekBar.progressDrawable = drawable
        }

    }

    // Claim hands the chosen speed to the listener (ActionHandler 2); exit runs the presenter
    // (DialogClickAction 1).
    val item: Int
        get() = speed
    /**
     * presenter is lateinit, so reading this before it is assigned throws; listener is never read
     * in this class.
     */
    val confirmAction: ActionDispatcher?
        get() = presenter
}

/**
 * tvExit and tvClaim are aliases for the binding's actionView and countView.
 */
private val EssentialDifferenceBinding.tvExit get() = actionView
private val EssentialDifferenceBinding.tvClaim get() = countView

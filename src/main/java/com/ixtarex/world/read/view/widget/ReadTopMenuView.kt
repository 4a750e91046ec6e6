/*
 * Builds the reader's top bar by inflating its own layout, moving the back button below the notch
 * or status bar, and passing back, more and download taps to an optional listener. After
 * construction, callers set the listener, pass book details to setBatchUnlockButton to show or
 * hide the download button and its discount tag, set the title, and call applyThemeColors to pick
 * the night or day colors and icons. The touch override keeps taps on the bar from reaching views
 * beneath it.
 */
package com.ixtarex.world.read.view.widget

import com.ixtarex.world.R
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtarex.world.model.RhythmicPattern as BookDetailBean
import com.ixtarex.world.util_code.dp
import app.config.BookUnlockManager
import app.databinding.CardItemBinding
import app.click.bindClick
import app.extensions.getColor
import app.extensions.setDrawableByName
import app.extensions.setMargins
import app.extensions.setVisible
import app.profile.provider.IncomingInspection
import statusbar.StatusBarInfo as StatusBarConfig
import statusbar.getNotchHeight
import statusbar.hasNotch
import java.util.Locale
import kotlin.math.max

class ReadTopMenuView : ConstraintLayout {

    interface TopMenuListener {
        fun onBackClick()
        fun onMoreClick()
        fun onDownloadClick()
    }

    private val binding: CardItemBinding =
        CardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each click handler reads this at tap time, so a listener set after construction is used by
     * later taps, and null makes the taps do nothing.
     */
    @JvmField
    var topMenuAction: TopMenuListener? = null

    fun setTopMenuAction(action: TopMenuListener?) {
        topMenuAction = action
    }

    // Consumes every touch event
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true claims the gesture even on empty parts of the bar, so the reading view
        // underneath never receives it.
        return true
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The cast needs an Activity context; any other context throws ClassCastException here.
        val notchHeight = if ((context as Activity).hasNotch()) {
            context.getNotchHeight()
        } else {
            0
        }
        // Offset the back button by the taller of the notch and the status bar
        val statusHeight = max(notchHeight, StatusBarConfig(context).statusBarHeight)

        binding.ivBack.run {
            // The top margin is statusHeight plus 10dp, so the button sits just below the notch or
            // status bar.
            setMargins(14.dp, statusHeight + 10.dp, 0, 0)
            bindClick {
                topMenuAction?.onBackClick()
            }
        }

        binding.more.bindClick {
            topMenuAction?.onMoreClick()
        }

        binding.download.bindClick {
            topMenuAction?.onDownloadClick()
        }
    }

    fun setBatchUnlockButton(bookDetailBean: BookDetailBean?) {
        // A null bean leaves both views in whatever state they already have.
        bookDetailBean?.let {
            // A missing user or null vip counts as not VIP, so the button still shows.
            if (it.isShowDownload && IncomingInspection.getUser()?.isVip != true) {
                binding.download.setVisible(true)
                binding.ratio.setVisible(it.isShowOff)
                // A discount of 30 gives "30%OFF", while zero or a negative value gives plain
                // "OFF".
                if (it.discount > 0) {
                    binding.ratio.text =
                        String.format(Locale.getDefault(), "%d%%OFF", it.discount)
                } else {
                    binding.ratio.text = "OFF"
                }
                // Returning here skips the hiding below, which only runs when download is off or
                // the user is VIP.
                return
            }
            binding.download.setVisible(false)
            binding.ratio.setVisible(false)
        }
    }

    fun setTitle(title: String) {
        binding.nameText.text = title
    }

    fun applyThemeColors() {
        // The mode is read on each call, so call this again after night mode changes.
        val nightMode = BookUnlockManager.isNightMode()
        if (nightMode) {
            binding.rootLayout.setBackgroundColor(R.color.natural_scenery.getColor())
            binding.ivBack.setDrawableByName("night_back", 0, 0)
            binding.nameText.setTextColor(R.color.profitability_analysis.getColor())
            binding.more.setDrawableByName("night_top_menu_more", 0, 0)
            binding.download.setDrawableByName("night_top_menu_download", 0, 0)
        } else {
            binding.rootLayout.setBackgroundColor(R.color.profitability_analysis.getColor())
            binding.ivBack.setDrawableByName("icon_page_back_black", 0, 0)
            binding.nameText.setTextColor(R.color.deciduous_teeth.getColor())
            binding.more.setDrawableByName("top_menu_more", 0, 0)
            binding.download.setDrawableByName("top_menu_download", 0, 0)
        }
    }
}

// The top bar's views, by their layout ids.
private val CardItemBinding.ivBack get() = secondImage
private val CardItemBinding.more get() = thirdImage
private val CardItemBinding.download get() = firstImage
private val CardItemBinding.ratio get() = tagText

private fun Activity.hasNotch() = hasNotch(this)
private fun Activity.getNotchHeight() = getNotchHeight(this)
private val StatusBarConfig.statusBarHeight get() = height
private val Int.dp get() = dp()
private fun IncomingInspection.getUser() = accountInfo
private val com.ixtarex.world.model.ActivatedCharcoal.isVip get() = vip

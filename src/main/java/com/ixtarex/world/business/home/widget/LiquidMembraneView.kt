package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import com.ixtarex.world.model.AloofFrom
import app.databinding.RoundedImageBinding
import utils.ClickBinder
import utils.ViewUtils

/**
 * Closable image banner; closing is delegated to closeBannerAction, which the host must set.
 */
class LiquidMembraneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: RoundedImageBinding = DataBindingUtil.inflate<RoundedImageBinding>(
        LayoutInflater.from(context), R.layout.rounded_image, this, true
    )

    var bannerData: AloofFrom.Banner? = null
    var closeBannerAction: (() -> Unit)? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        // A null closeBannerAction makes the close button do nothing.
        ClickBinder.clickWithTrigger(binding.closeBanner) {
            closeBannerAction?.invoke()
        }
        ClickBinder.clickWithTrigger(binding.root) {
        }
        // Tags the close button with "close_banner" so it can be looked up by that tag.
        ViewUtils.applyTag(binding.closeBanner, "close_banner", 0, 0)
    }

    /**
     * Stores bannerData and loads its cover into topImage.
     */
    fun setData(bannerData: AloofFrom.Banner) {
        this.bannerData = bannerData
        ViewUtils.loadImage(binding.topImage, bannerData.cover)
    }
}

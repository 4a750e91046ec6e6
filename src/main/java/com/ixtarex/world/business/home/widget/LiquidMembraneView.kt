/*
 * Shows one banner image with a close control. setData stores the AloofFrom.Banner and loads its
 * cover, while clicks are wired once in init. Tapping the close image calls whatever
 * closeBannerAction holds at that moment. Tapping the root goes to a ClickHandler built with this
 * view and the context.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import com.ixtarex.world.model.AloofFrom
import app.databinding.RoundedImageBinding
import app.click.ClickBinder
import app.ui.adapter.ClickHandler
import app.extensions.ViewUtils

class LiquidMembraneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: RoundedImageBinding = DataBindingUtil.inflate<RoundedImageBinding>(
        LayoutInflater.from(context), R.layout.fragment_objective_lens, this, true
    )

    var bannerData: AloofFrom.Banner? = null
    /**
     * Read at click time, so it may be assigned after construction; when it is null the tap does
     * nothing.
     */
    var closeBannerAction: (() -> Unit)? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        ClickBinder.clickWithTrigger(binding.backgroundImage) {
            closeBannerAction?.invoke()
        }
        ClickBinder.clickWithTrigger(binding.root, ClickHandler(this, 1, context))
        ViewUtils.loadPicture(binding.backgroundImage, "close_banner", 0, 0)
    }

    fun setData(bannerData: AloofFrom.Banner) {
        this.bannerData = bannerData
        ViewUtils.loadImage(binding.roundedImage, bannerData.cover)
    }
}

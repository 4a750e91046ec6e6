/*
 * Inflates the home header layout and wires its banner carousel and title click once, at
 * construction. The banner gets its indicator view, a ScoreBannerAdapter and a listener that
 * ignores clicks. Taps on the title go to an EventRouter that holds this view.
 */
package com.ixtarex.world.business.home.widget

import app.book.adapter.ScoreBannerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import app.databinding.HomeHeaderBinding
import app.click.ClickBinder
import app.callback.EventRouter

class IdenticalWith @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Public so that owners can reach the header's child views directly.
     */
    val binding: HomeHeaderBinding = DataBindingUtil.inflate<HomeHeaderBinding>(
        LayoutInflater.from(context), R.layout.housing_estate, this, true
    )

    private val bannerAdapter by lazy { ScoreBannerAdapter() }

    var item: RefreshOneself? = null

    init {
        binding.bannerView.setIndicator(binding.potteryView, false).setAdapter(bannerAdapter).setOnBannerListener { _, _ -> }
        ClickBinder.clickWithTrigger(binding.titleText, EventRouter(13, this))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

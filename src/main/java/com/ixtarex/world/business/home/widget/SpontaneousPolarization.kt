package com.ixtarex.world.business.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import analytics.Analytics
import analytics.GotoPayCoroutine
import app.fiscal.BannerHelper
import app.callback.EventRouter
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import com.ixtarex.world.util_code.AppContextHolder
import app.databinding.AvatarListBinding2
import reader.ChapterLookup
import app.ui.adapter.IgnoreAllAdapter
import app.ui.adapter.ReadClickAction
import widget.ClickBinder
import widget.ItemBinder
import widget.ViewUtils

class SpontaneousPolarization @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var item: RefreshOneself? = null

    private val binding: AvatarListBinding2

    private val adapter by lazy {
        IgnoreAllAdapter()
    }

    init {
        binding = DataBindingUtil.inflate<AvatarListBinding2>(
            LayoutInflater.from(context),
            R.layout.avatar_list,
            this,
            true,
            null,
        )

        ItemBinder.setup(binding.recyclerView, adapter, 10f, 2131034732, 104)

        ClickBinder.bindClick(
            binding.more,
            EventRouter(14, this)
        )

        ClickBinder.bindClick(binding.bannerView, ReadClickAction(this, 1, context))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: RefreshOneself) {
        // Rows with no book items are skipped entirely, so the previous title, banner and list
        // stay on screen and item keeps its old value.
        if (item.columnInfo?.bookInfoItems.isNullOrEmpty()) {
            return
        }

        binding.countView.text = item.columnInfo?.name
        this.item = item
        // The earlier early return proves columnInfo is non-null here, so the non-null assertions
        // below cannot throw.
        if (!item.columnInfo!!.banners2.isNullOrEmpty()) {
            val ivBanner = binding.bannerView
            ViewUtils.setVisible(ivBanner, true)
            val banner = ChapterLookup.pick(item.columnInfo!!.banners2!!)
            ViewUtils.loadImage(ivBanner, banner.cover)

            Analytics.track(AppContextHolder.get().getString(R.string.items_show), "exposure", "1")
            GotoPayCoroutine.customTrack(AppContextHolder.get().getString(R.string.items_show), "exposure", "1")
            // The banner is only reported to BannerHelper when exactly one exists; with several
            // banners, only the exposure events above are sent.
            if (item.columnInfo!!.banners2!!.size == 1) {
                item.columnInfo!!.banners2!![0].id?.let {
                    // toInt throws NumberFormatException if the id string is not numeric.
                    BannerHelper.showBanner(it.toInt(), true)
                }
            }
        } else {
            ViewUtils.setVisible(binding.bannerView, false)
        }
        // The list is set last, after the banner branch, so every non-empty bind refreshes it
        // whatever the banner state.
        adapter.setData(item.columnInfo!!.bookInfoItems)
    }
}

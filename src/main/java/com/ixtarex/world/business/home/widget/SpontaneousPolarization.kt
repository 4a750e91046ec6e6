/*
 * Inflates a home-screen row into itself and wires one list adapter and two click handlers at
 * construction. It then fills the row from a RefreshOneself on each bind call. bind reads only
 * columnInfo: name goes to the text view, bookInfoItems replace the list, and banners decide
 * whether the image view is shown.
 */
package com.ixtarex.world.business.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.analytics.Analytics
import app.analytics.Analytics as GotoPayCoroutine
import app.fiscal.showBanner
import app.callback.EventRouter
import com.ixtarex.world.R
import com.ixtarex.world.model.RefreshOneself
import com.ixtarex.world.util_code.AppContextHolder
import app.databinding.AvatarListBinding2
import app.ui.adapter.IgnoreAllAdapter
import app.ui.adapter.ReadClickAction
import app.click.ClickBinder
import app.util.ItemBinder
import app.extensions.ViewUtils

class SpontaneousPolarization @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only after bind's empty check passes, so it tracks the item last shown. Both click
     * handlers are given this view.
     */
    var item: RefreshOneself? = null

    private val binding: AvatarListBinding2

    private val adapter by lazy {
        IgnoreAllAdapter()
    }

    init {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child. binding
        // must be set here, before the setup and click calls below read it.
        binding = DataBindingUtil.inflate<AvatarListBinding2>(
            LayoutInflater.from(context),
            R.layout.video_clip,
            this,
            true,
            null,
        )

        ItemBinder.setup(binding.itemList, adapter, 10f, R.color.missouri_compromise, 104)

        ClickBinder.bindClick(
            binding.nameView,
            EventRouter(14, this)
        )

        ClickBinder.bindClick(binding.avatarView, ReadClickAction(this, 1, context))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun bind(item: RefreshOneself) {
        // Also returns when columnInfo is null, which is why the later !! on columnInfo cannot
        // throw. After an early return the view keeps its previous contents.
        if (item.columnInfo?.bookInfoItems.isNullOrEmpty()) {
            return
        }

        binding.countView.text = item.columnInfo?.name
        this.item = item
        if (!item.columnInfo!!.banners.isNullOrEmpty()) {
            val ivBanner = binding.avatarView
            // Visibility is set both ways because the row is reused: a later bind without banners
            // must hide a banner shown earlier.
            ViewUtils.setVisible(ivBanner, true)
            val banner = item.columnInfo!!.banners.first()
            ViewUtils.loadImage(ivBanner, banner.cover)

            Analytics.track(AppContextHolder.get().getString(R.string.items_show), "exposure", "1")
            GotoPayCoroutine.track(AppContextHolder.get().getString(R.string.items_show), "exposure", "1")
            // showBanner runs only for a column with exactly one banner whose id is not null. With
            // two or more banners, only the first cover is displayed.
            if (item.columnInfo!!.banners.size == 1) {
                item.columnInfo!!.banners[0].id?.let {
                    showBanner(it.toInt(), true)
                }
            }
        } else {
            ViewUtils.setVisible(binding.avatarView, false)
        }
        adapter.setList(item.columnInfo!!.bookInfoItems)
    }
}

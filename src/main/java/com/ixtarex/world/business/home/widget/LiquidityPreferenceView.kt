/*
 * Runs an auto-looping image carousel over a list of AloofFrom.Banner and reports which banner
 * comes into view. The carousel is given bannerList itself in init, so setData refills that same
 * list in place and then notifies the carousel. BannerPlaceholder builds one image page per entry.
 * PageChangeListener reads the list back through getBannerData and passes the selected banner to
 * onBannerPageSelect.
 */
package com.ixtarex.world.business.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.ixtarex.world.R
import com.ixtarex.world.model.AloofFrom
import app.databinding.BannerBinding
import com.bigkoo.convenientbanner.holder.Holder as ItemHolder
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import androidx.recyclerview.widget.RecyclerView
import app.extensions.ViewUtils

class LiquidityPreferenceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: BannerBinding = DataBindingUtil.inflate<BannerBinding>(
        LayoutInflater.from(context), R.layout.pressure_test, this, true
    )
    /**
     * Never reassigned, because the carousel holds this exact instance; a new list would leave the
     * carousel showing stale pages.
     */
    private val bannerList: ArrayList<AloofFrom.Banner> = arrayListOf()
    var onBannerPageSelect: ((AloofFrom.Banner) -> Unit)? = null

    /**
     * While false, page changes are not passed to onBannerPageSelect.
     */
    var viewResume = true

    /**
     * Returns the live list, not a copy, so changes made by the caller also reach the carousel.
     */
    fun getBannerData(): ArrayList<AloofFrom.Banner> {
        return bannerList
    }

    fun setData(banners: List<AloofFrom.Banner>) {
        bannerList.clear()
        bannerList.addAll(banners)
        binding.banner.notifyDataSetChanged()
    }

    init {
        // Pages loop and turn every 3000 ms. The two drawables are the indicator images, and item
        // clicks do nothing.
        binding.banner.setPages(BannerPlaceholder(), bannerList).setPageIndicator(intArrayOf(R.drawable.rectangle_n_fbpkdz0kmp, R.drawable.rectangle_s_fbpkdz0kmp)).setCanLoop(true).startTurning(3000)
            .setOnItemClickListener { }
        binding.banner.setOnPageChangeListener(PageChangeListener(this))
    }

    class BannerViewHolder(itemView: View) : ItemHolder<AloofFrom.Banner>(itemView) {

        var imageView: ImageView? = null

        override fun bindData(data: AloofFrom.Banner) {
            imageView?.let {
                ViewUtils.loadImage(
                    it,
                    data.cover,
                    "discover_banner_default",
                    "discover_banner_default"
                )
            }
        }
    }
}

/**
 * Builds the carousel pages: one image per banner.
 */
class BannerPlaceholder : CBViewHolderCreator {

    /**
     * Uses the inflated item_banner root when it is itself an ImageView; otherwise it looks up
     * R.id.image inside it.
     */
    override fun createHolder(itemView: View): ItemHolder<*> =
        LiquidityPreferenceView.BannerViewHolder(itemView).apply {
            imageView = itemView as? ImageView ?: itemView.findViewById(R.id.image)
        }

    override fun getLayoutId(): Int = R.layout.item_banner
}

/**
 * Hands the banner shown after a page change to the view's onBannerPageSelect while it is resumed.
 */
class PageChangeListener(private val view: LiquidityPreferenceView) : OnPageChangeListener {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onPageSelected(index: Int) {
        val banners = view.getBannerData()
        // The bounds check skips any index outside the list, such as every index after setData
        // with an empty list.
        if (view.viewResume && index in banners.indices) {
            view.onBannerPageSelect?.invoke(banners[index])
        }
    }
}

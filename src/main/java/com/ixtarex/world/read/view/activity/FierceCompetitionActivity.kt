/*
 * Shows a page for one book named by the bookName and bookId extras: a banner carousel of books
 * from the view model, with a detail area under it for the current page. init sets the header
 * texts and pads for the status bar. It then attaches the banner, refresh and click listeners and
 * last calls loadBookInfo with a FierceObserver. PageChangeListener records the current page in
 * selectIndex and calls onBannerSelect, which fills the titles, counts and rating from
 * viewModel.bookList. BannerSelectListener and RecommendRefresh read that same list and repeat the
 * same load.
 */
package com.ixtarex.world.read.view.activity

import app.book.adapter.BannerImageAdapter2
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.listener.OnBannerListener
import app.reader.callback.FierceObserver
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.youth.banner.transformer.AlphaPageTransformer
import app.databinding.HomeBinding
import pribeno.dialog.ActionDispatcher
import app.callback.DispatchLambda
import app.callback.EventRouter
import app.reader.callback.IntentExtrasAction
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.click.ClickBinder
import app.extensions.ViewUtils
import app.read.viewmodel.ListStore as TimeUtils
import com.alibaba.android.arouter.launcher.ARouter

class FierceCompetitionActivity : MultipurposeUseActivity<HomeBinding, TimeUtils>() {


    /**
     * Stays -1 until PageChangeListener reports a selected page.
     */
    var selectIndex = -1//当前选择的书

    /**
     * Extras are read lazily on first access; a missing bookName becomes an empty string.
     */
    private val bookNameLazy =
        lazy { intent.getStringExtra("bookName") ?: "" }

    val bookName: String by bookNameLazy
    /**
     * A missing bookId reads as 0 and is still sent to loadBookInfo.
     */
    private val bookIdLazy = lazy { intent.getIntExtra("bookId", 0) }
    val bookId: Int by bookIdLazy

    private val bannerAdapterLazy =
        lazy { BannerImageAdapter2() }
    private val bannerAdapter: BannerImageAdapter2 by bannerAdapterLazy


    override fun init() {
        ViewUtils.loadIcon(binding.swipeIcon, "icon_book_info_swipe", 0, 0)
        // Top padding is the status bar height plus 10dp so the header clears the status bar;
        // bottom padding is 10dp.
        binding.overlayFrame.setPadding(
            0,
            statusBarHeight + DensityUtil.dp2px(10f),
            0,
            DensityUtil.dp2px(10f)
        )
        // The subtitle is always the fixed jemmy string; the extra's book name goes to priceText.
        binding.subtitleText.text = getString(R.string.jemmy)
        binding.priceText.text = bookName
        ViewUtils.loadIcon(binding.ivWatch, "icon_book_info_focus", 0, 0)
        // The banner is tied to this activity's lifecycle; its page changes and taps go to the
        // listener classes declared after this class.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setBannerRound2(DensityUtil.dp2px(8f).toFloat())
            .setBannerGalleryEffect(74, 20, 1f)
            .addPageTransformer(AlphaPageTransformer())
            .addOnPageChangeListener(PageChangeListener(this))
            .setOnBannerListener(
                BannerSelectListener(
                    5,
                    this
                )
            )
        binding.refreshLayout.setOnRefreshListener(
            RecommendRefresh(
                6,
                this
            )
        )
        ClickBinder.bind(binding.swipeUpToRead, EventRouter(17, this))
        ClickBinder.bind(binding.ivBack, FierceObserver(this, 1))
        ClickBinder.bind(binding.addLibrary, DispatchLambda(14, this))

        // Runs after every listener is attached; RecommendRefresh repeats this exact call with a
        // fresh FierceObserver.
        viewModel.loadBookInfo(bookId, FierceObserver(this, 0))

    }

    /**
     * 功能描述:滑动选中某一个
     *
     */
    fun onBannerSelect(position: Int) {
        // Indexes directly, so position must lie within viewModel.bookList; BannerSelectListener
        // instead drops out-of-range positions.
        val ignoreAll = viewModel.bookList[position]
        binding.titleText.text = ignoreAll.bookName
        binding.countText.text = ignoreAll.intro
        binding.timeText.text = ignoreAll.nowReadCount
        binding.descText.text = ignoreAll.score
        // The score text is set even when null, but the rating bar changes only when score is
        // non-null and FloatParser.parse returns a value; otherwise it keeps its previous rating.
        val argeLayoutManager = ignoreAll.score
        if (argeLayoutManager != null) {
            val numConverter = FloatParser.parse(argeLayoutManager)
            if (numConverter != null) {
                binding.learner.setRatingCount(numConverter.toFloat())
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_application_icon
    }

    companion object {
        const val defaultValue = 0
    }
}

// The not-found page's views, by their layout ids (activity_application_icon).
private val HomeBinding.swipeIcon get() = coverImage
private val HomeBinding.ivWatch get() = backImage
private val HomeBinding.swipeUpToRead get() = contentFrame
private val HomeBinding.ivBack get() = avatarImage
private val HomeBinding.addLibrary get() = submitButton

// A tap on a recommended book opens its detail page.
private class BannerSelectListener(private val kind: Int, private val activity: FierceCompetitionActivity) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // A position past the end of bookList gives null and the tap does nothing.
        val book = activity.viewModel.bookList.getOrNull(position) ?: return
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", book.bookId).navigation()
    }
}

// Pull-to-refresh loads the recommendations again.
private class RecommendRefresh(private val kind: Int, private val activity: FierceCompetitionActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // finishRefresh runs as soon as loadBookInfo returns, not from the load's callback.
        activity.viewModel.loadBookInfo(activity.bookId, FierceObserver(activity, 0))
        refreshLayout.finishRefresh()
    }
}

// The book on the banner's current page is shown below it.
private class PageChangeListener(private val activity: FierceCompetitionActivity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // selectIndex is already updated by the time onBannerSelect runs.
        activity.selectIndex = position
        activity.onBannerSelect(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

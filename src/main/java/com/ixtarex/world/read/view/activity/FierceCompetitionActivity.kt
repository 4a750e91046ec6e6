package com.ixtarex.world.read.view.activity

import app.book.adapter.BannerImageAdapter2
import androidx.appcompat.app.PageChangeListener
import banners.BannerAdapterProvider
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
import parse.FloatParser
import app.click.ClickBinder
import app.extensions.ViewUtils
import viewmodel.TimeUtils

class FierceCompetitionActivity : MultipurposeUseActivity<HomeBinding, TimeUtils>() {


    /**
     * -1 marks that no book is selected yet.
     */
    var selectIndex = -1//当前选择的书

    /**
     * Lazy lookups read intent data on first access, which happens in init after the intent is
     * available.
     */
    private val bookNameLazy =
        lazy(IntentExtrasAction(10, this))

    val bookName: String by bookNameLazy
    private val bookIdLazy = lazy(ActionDispatcher(6, this))
    val bookId: Int by bookIdLazy

    private val bannerAdapterLazy =
        lazy(BannerAdapterProvider(6))
    private val bannerAdapter: BannerImageAdapter2 by bannerAdapterLazy


    override fun init() {
        ViewUtils.loadIcon(binding.swipeIcon, "icon_book_info_swipe", 0, 0)
        // Top padding includes the status bar height so the layout clears it; the bottom keeps
        // only the 10dp margin.
        binding.overlayFrame.setPadding(
            0,
            statusBarHeight + DensityUtil.dp2px(10f),
            0,
            DensityUtil.dp2px(10f)
        )
        binding.subtitleText.text = getString(R.string.jemmy)
        binding.priceText.text = bookName
        ViewUtils.loadIcon(binding.ivWatch, "icon_book_info_focus", 0, 0)
        // This gallery call passes an explicit 1f scale, unlike the two-argument form used
        // elsewhere.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setBannerRound2(DensityUtil.dp2px(8f))
            .setBannerGalleryEffect(74, 20, 1f)
            .addPageTransformer(AlphaPageTransformer())
            .addOnPageChangeListener(PageChangeListener(this))
            .setOnBannerListener(
                com.google.firebase.crashlytics.BannerSelectListener(
                    5,
                    this
                )
            )
        binding.refreshLayout.setOnRefreshListener(
            com.google.firebase.crashlytics.IndexedListener(
                6,
                this
            )
        )
        ClickBinder.bind(binding.swipeUpToRead, EventRouter(17, this))
        ClickBinder.bind(binding.ivBack, FierceObserver(this, 1))
        ClickBinder.bind(binding.addLibrary, DispatchLambda(14, this))

        // Loading is started after all views and listeners are wired so results land in a ready
        // banner.
        viewModel.loadBookInfo(bookId, FierceObserver(this, 0))

    }

    /**
     * 功能描述:滑动选中某一个
     *
     */
    fun onBannerSelect(position: Int) {
        // position indexes viewModel.bookList directly, so banner pages must match that list's
        // order; an out-of-range position throws.
        val ignoreAll = viewModel.bookList[position]
        binding.titleText.text = ignoreAll.bookName
        binding.countText.text = ignoreAll.intro
        binding.timeText.text = ignoreAll.nowReadCount
        binding.descText.text = ignoreAll.score
        val argeLayoutManager = ignoreAll.score
        // A null score leaves the rating untouched while the text view still receives the null.
        if (argeLayoutManager != null) {
            val numConverter = FloatParser.parse(argeLayoutManager)
            // An unparseable score keeps the previous rating rather than clearing it.
            if (numConverter != null) {
                binding.learner.setRatingCount(numConverter.toFloat())
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.home
    }

    companion object {
        const val defaultValue = 0
    }
}

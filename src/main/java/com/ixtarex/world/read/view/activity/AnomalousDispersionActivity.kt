/*
 * Shows a page for one book, taken from intent extras, with a banner carousel of books and a
 * detail area under it for the book on the current page. init reads the extras and styles the
 * header. It then wires the banner, refresh and click listeners, and finally asks the view model
 * to load data for bookId. Each banner page change goes through DispatchHolder, which stores the
 * page in selectIndex and calls onBannerSelect to fill the text views and rating from
 * viewModel.bookList. Banner taps and pull-to-refresh read that same list and repeat the same load
 * call.
 */
package com.ixtarex.world.read.view.activity

import app.callbacks.CallbackDispatcher as AbstractArt
import app.book.adapter.BannerImageAdapter2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.reader.callback.AnomalousDispersionCallback as AnomalousDispersionAction
import app.reader.callback.AnomalousDispersionCallback
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.DensityUtil
import com.youth.banner.transformer.AlphaPageTransformer
import app.profile.actions.ComponentProvider
import app.databinding.HomeFragmentBinding
import app.callback.DispatchLambda
import app.reader.callback.IntentExtrasAction
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.listener.OnBannerListener
import app.click.ClickBinder
import app.extensions.ViewUtils
import app.read.viewmodel.ListStore as TimeUtils
import com.alibaba.android.arouter.launcher.ARouter

class AnomalousDispersionActivity : MultipurposeUseActivity<HomeFragmentBinding, TimeUtils>() {

    /**
     * Read from the onBookshelf extra at the start of init, false when absent; it chooses the
     * addLibrary label.
     */
    var onBookshelf = false

    // Set once the book was added to the library from this page.
    var inLibrary = false
    /**
     * Stays -1 until the banner reports a selected page; DispatchHolder sets it before calling
     * onBannerSelect.
     */
    var selectIndex = -1//当前选择的书

    /**
     * Extras are read lazily on first access, once the activity has its intent; a missing bookId
     * yields 0, which init still passes to loadBookInfo.
     */
    private val bookIdLazy =
        lazy { intent.getIntExtra("bookId", 0) }

    val bookId: Int by bookIdLazy
    private val bookNameLazy =
        lazy { intent.getStringExtra("bookName") ?: "" }

    val bookName: String by bookNameLazy
    /**
     * A missing state extra reads as 0, which selects R.string.pearl as the title in init.
     */
    private val stateLazy = lazy { intent.getIntExtra("state", 0) }
    val state: Int by stateLazy
    private val bannerAdapterLazy =
        lazy { BannerImageAdapter2() }
    private val bannerAdapter: BannerImageAdapter2 by bannerAdapterLazy

    override fun init() {
        onBookshelf = intent.getBooleanExtra("onBookshelf", false)
        ViewUtils.loadIcon(binding.swipeIcon, "icon_book_info_swipe", 0, 0)
        ViewUtils.loadIcon(binding.ivWatch, "icon_book_info_focus", 0, 0)

        // Top padding is the status bar height plus 10dp so the header clears the status bar;
        // bottom padding is 10dp.
        binding.containerLayout.setPadding(
            0,
            statusBarHeight + DensityUtil.dp2px(10f),
            0,
            DensityUtil.dp2px(10f)
        )
        binding.footerView.text = bookName
        // Only state 0 gives pearl; any other value, such as 1 or -1, gives main_title.
        binding.nameView.text =
            if (state == 0) getString(R.string.pearl) else getString(R.string.main_title)
        // The banner is tied to this activity's lifecycle; its page changes and taps go to the
        // listener classes declared after this class.
        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setBannerRound2(DensityUtil.dp2px(8f).toFloat())
            .setBannerGalleryEffect(74, 23)
            .addPageTransformer(AlphaPageTransformer())
            .addOnPageChangeListener(DispatchHolder(6, this))
            .setOnBannerListener(
                IndexedListener(
                    5,
                    this
                )
            )
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(
                10,
                this
            )
        )

        ClickBinder.bind(binding.swipeUpToRead, DispatchLambda(13, this))
        ClickBinder.bind(binding.ivBack, AnomalousDispersionAction(this, 1))
        // With onBookshelf true the button reads action_delete, with false it reads
        // action_reading.
        binding.addLibrary.text =
            if (onBookshelf) getString(R.string.action_delete) else getString(
                R.string.action_reading
            )
        ClickBinder.bind(binding.addLibrary, AbstractArt(14, this))

        // Runs after every listener is attached; RefreshListener repeats this exact call with a
        // fresh callback.
        viewModel.loadBookInfo(bookId, AnomalousDispersionAction(this, 0))

    }

    /**
     * 功能描述:滑动选中某一个
     *
     */
    fun onBannerSelect(position: Int) {
        // Indexes directly, so position must lie within viewModel.bookList; the tap listener
        // instead drops out-of-range positions through getOrNull.
        val ignoreAll = viewModel.bookList[position]
        binding.welcomeView.text = ignoreAll.bookName
        binding.priceView.text = ignoreAll.intro
        binding.seeAllView.text = ignoreAll.nowReadCount
        binding.moreText.text = ignoreAll.score
        val argeLayoutManager = ignoreAll.score
        // The score text is set even when null, but the rating bar changes only when score is
        // non-null and FloatParser.parse returns a value; otherwise it keeps its previous rating.
        if (argeLayoutManager != null) {
            val numConverter = FloatParser.parse(argeLayoutManager)
            if (numConverter != null) {
                binding.learnerView.setRatingCount(numConverter.toFloat())
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_accomplish_nothing
    }

    companion object {
        const val defaultValue = 0
    }
}

// The end page's views, by their layout ids (activity_accomplish_nothing).
private val HomeFragmentBinding.swipeIcon get() = coverView
private val HomeFragmentBinding.ivWatch get() = badgeView
private val HomeFragmentBinding.swipeUpToRead get() = cardLayout
private val HomeFragmentBinding.ivBack get() = avatarView
private val HomeFragmentBinding.addLibrary get() = topButton

// A tap on a recommended book opens its detail page.
private class IndexedListener(private val kind: Int, private val activity: AnomalousDispersionActivity) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // A position past the end of bookList gives null and the tap does nothing.
        val book = activity.viewModel.bookList.getOrNull(position) ?: return
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", book.bookId).navigation()
    }
}

// Pull-to-refresh loads the recommendations again.
private class RefreshListener(private val kind: Int, private val activity: AnomalousDispersionActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // finishRefresh runs as soon as loadBookInfo returns, not from the load's callback.
        activity.viewModel.loadBookInfo(activity.bookId, AnomalousDispersionAction(activity, 0))
        refreshLayout.finishRefresh()
    }
}

// The book on the banner's current page is shown below it.
private class DispatchHolder(private val kind: Int, private val activity: AnomalousDispersionActivity) : OnPageChangeListener {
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

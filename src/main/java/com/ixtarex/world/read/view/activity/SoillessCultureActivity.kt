/*
 * Runs the book detail page behind the "/read/bookInfo" route. init wires the view clicks, sets up
 * the tag and similar-book lists, subscribes to the view model's live data and event-bus keys, and
 * only then asks the view model for the book named by mBookId. Pull-to-refresh repeats that same
 * request. Each onResume refetches the detail, copies any stored reading progress from the local
 * database onto the loaded book, and sends an analytics event once a book is present. Private
 * extension properties at the end map binding and view model members to the names this screen
 * uses.
 */
package com.ixtarex.world.read.view.activity

import app.reader.adapter.SimilarListAdapter
import com.ixtarex.world.common.db.RecoilForce
import app.analytics.Analytics
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.book.ui.SurveyAdapter
import app.book.ui.ChapterListDialog
import androidx.lifecycle.LiveData
import com.ixtarex.world.model.HailFrom
import app.reader.callback.ActivityClickListener
import app.reader.callback.ActivityLiveDataObserver
import app.reader.callback.EventObserver
import app.reader.callback.ReadNowClickListener
import app.reader.callback.SoillessCultureCallback
import app.reader.callback.SoillessCultureObserver
import app.click.bindClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.dp
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dao.PrimitiveReligionRepository as ReadHistoryDao
import app.databinding.MainContentBinding2
import pribeno.dialog.ActionDispatcher
import pribeno.dialog.ClickListener
import app.callbacks.CallbackDispatcher
import app.click.bind
import app.extensions.launchSafely
import app.extensions.setIcon
import app.fiscal.FiscalPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ErrorHandler
import app.read.viewmodel.BookDetailState
import com.ixtarex.world.model.PublicOfficial

@Route(path = "/read/bookInfo")
class SoillessCultureActivity : MultipurposeUseActivity<MainContentBinding2, BookDetailState>() {

    /**
     * Resolved on first use, which is the IO coroutine started in onResume.
     */
    private val readHistoryDao: ReadHistoryDao by lazy { RecoilForce.getInstance(this).getAfoulDao() }

    /**
     * Filled from the "is_deep_link" route parameter and defaults to false.
     */
    @Autowired(name = "is_deep_link")
    @JvmField
    var isDeepLink = false

    override fun init() {
        binding.swipeIcon.setIcon("icon_book_info_swipe", 0, 0)
        binding.shareIcon.setIcon("share_icon", 0, 0)
        binding.ivBack.bindClick(ReadNowClickListener(this, 0))
        binding.chapter.bindClick(ActivityClickListener(this, 0))
        binding.like.bindClick(ClickListener(12, this))
        binding.readNow.bindClick(ReadNowClickListener(this, 1))
        binding.share.bindClick(ActivityClickListener(this, 1))
        binding.bookInfo.bind(SoillessCultureCallback(this, 0))
        initKeyAdapter()
        initAdapter()
        // The footer height is converted from dp to pixels before it is set.
        binding.refreshLayout.setFooterHeightPx(40.dp())

        // Reissues the same request as init, for the current mBookId.
        binding.refreshLayout.setOnRefreshListener {
            getBookInfo(mBookId)
        }

        mViewModel.apply {
            bookInfo.observe(this@SoillessCultureActivity, SoillessCultureObserver(this@SoillessCultureActivity, 0))
            unlockState.observe(this@SoillessCultureActivity, SoillessCultureCallback(this@SoillessCultureActivity, 2))
            readLead.observe(this@SoillessCultureActivity) { CallbackDispatcher(15, this@SoillessCultureActivity)(it) }
            chapterState.observe(this@SoillessCultureActivity, SoillessCultureObserver(this@SoillessCultureActivity, 1))
        }
        // observeSticky also delivers the last value posted before this registration, while
        // "ADD_TO_LIBRARY" uses plain observe and only receives posts made after it.
        LiveEventBus.get<Any?>("PublicOfficial")
            .observeSticky(this, EventObserver(1, this))
        LiveEventBus.get<Any?>("ADD_TO_LIBRARY")
            .observe(this, ActivityLiveDataObserver(this, 1))
        // Placed after every observer is registered, so the first result reaches all of them.
        getBookInfo(mBookId)
    }

    /**
     * The dialog's selection is cast to Int before dispatch, and a value of any other type throws
     * ClassCastException.
     */
    val lazyAdapter: ChapterListDialog by lazy {
        ChapterListDialog(this).apply { onSelected = { SoillessCultureCallback(this@SoillessCultureActivity, 1)(it as Int) } }
    }
    val recommendAdapter: SimilarListAdapter by lazy { SimilarListAdapter() }
    val tagAdapter: SurveyAdapter by lazy { SurveyAdapter() }

    private fun initKeyAdapter() {
        binding.secondListView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.secondListView.adapter = tagAdapter
    }

    private fun initAdapter() {
        val mng = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.layoutManager = mng
        binding.listView.adapter = recommendAdapter
        // The click arguments are ignored and the adapter's selectInfo is read instead. A null
        // selection drops the click.
        recommendAdapter.onItemClick = { _, _ ->
            val info = recommendAdapter.selectInfo
            if (null != info) {
                // Opens another instance of this same route, passing the chosen book's id under
                // "bookId", the key mBookId is filled from.
                ARouter.getInstance().build("/read/bookInfo")
                    .withInt("bookId", info.id).navigation()
            }
        }
    }

    private fun getBookInfo(bookId: Int) {
        mViewModel.getBookInfo(bookId)
    }

    override fun setLayoutId() = R.layout.activity_cultural_context

    override fun onResume() {
        super.onResume()
        // The flag is cleared after its first use, so later resumes of this instance skip this
        // block.
        if (isDeepLink) {
            FiscalPolicy.enabled = true
            isDeepLink = false
        }
        // Detail is refetched on every resume, alongside the full load started in init. The refetch
        // brings a new book, so the stored reading progress is copied onto it once it has landed.
        mViewModel.getBookDetail(mBookId) {
            // Copy the stored reading progress onto the loaded book
            lifecycleScope.launchSafely(Dispatchers.IO + ErrorHandler()) {
                // Returns null when no history row exists for this book, and the book is then left
                // unchanged.
                val dbBean = readHistoryDao.getById(mBookId)
                // Switches back to the main thread before touching the live data's value.
                withContext(Dispatchers.Main) {
                    dbBean?.let {
                        // The fields are changed on the object bookInfo already holds. No new
                        // value is set, so observers are not notified of this change.
                        mViewModel.bookInfo.value?.let { book ->
                            book.percent = it.percent
                            book.progress = it.progress
                        }
                    }
                }
            }
        }
        // onResume can run before the first load completes; until bookInfo holds a value the
        // analytics event below is not sent.
        if (mViewModel.bookInfo.value == null) return
        // Reached only after a book has been loaded, so the event is sent on every later resume.
        Analytics.track("work_click", "home")
    }

    companion object {
        /**
         * Used as mBookId when the route carries no "bookId".
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled from the "bookId" route parameter, the same key the similar-book click passes.
     */
    @JvmField
    @Autowired(name = "bookId")
    var mBookId = DEFAULT_INDEX
}

// The detail page's views, by their layout ids (activity_cultural_context).
private val MainContentBinding2.swipeIcon get() = backView
private val MainContentBinding2.shareIcon get() = closeView
private val MainContentBinding2.ivBack get() = iconView
private val MainContentBinding2.chapter get() = headerLayout
private val MainContentBinding2.like get() = bodyLayout
private val MainContentBinding2.readNow get() = actionButton
private val MainContentBinding2.share get() = footerLayout
private val MainContentBinding2.bookInfo get() = tenderView

// The detail view model's live data under the names this screen reads.
@Suppress("UNCHECKED_CAST")
private val BookDetailState.unlockState get() = hailFromList as LiveData<List<HailFrom>>
/**
 * readLead is observed in init and handed to CallbackDispatcher(15, …).
 */
private val BookDetailState.readLead get() = message2
private val BookDetailState.chapterState get() = loading2

/**
 * Exposes bookId under the name id.
 */
private val HailFrom.id get() = bookId

/*
 * Runs the book reader screen, opened through the "/read/bookRead" route with a book id, start
 * chapter and jump flag. loadBook makes ReaderViewModel select the chapter and load the reading
 * config, and observers on the view model, the shared unlock objects and app-wide event buses then
 * reload the book or refresh the page adapter. showChapters puts the previous, current and next
 * chapter items into one PoisonousGas list, so a page index counts from the start of the previous
 * chapter. onResume starts read-time tracking on the page shown, onPause stops the timer and
 * starts a report cycle, and onDestroy resets the shared unlock state. The extension members at
 * the end give layout fields and helper calls the names the activity uses.
 */
package com.ixtarex.world.read.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.Bullet_proofVest
import com.ixtarex.world.model.HeroWorship
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.read.R
import com.ixtarex.world.read.view.adapter.PoisonousGas
import com.ixtarex.world.util_code.AppContextHolder
import app.extensions.DateUtil
import com.ixtarex.world.util_code.DensityUtils
import com.ixtarex.world.util_code.PreferenceManager2
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import java.util.concurrent.CopyOnWriteArrayList
import app.click.ClickHelper
import app.fiscal.ConfigManager
import app.databinding.MultiViewBinding
import app.book.ui.ChapterListDialog
import app.book.ui.ServiceRoutineFragment
import app.book.ui.ConsecutiveDaysDialog
import app.book.ui.DismissFromFragment
import app.reader.callback.ReaderStateHandler
import app.reader.callback.ReaderActionHandler
import app.fiscal.FiscalPolicy
import app.reader.callback.SinkLoadAction
import app.profile.provider.IncomingInspection
import app.profile.event.ProfileEvent as ProfileEvents
import app.progress.PageStyles
import app.progress.ReadTimeTracker
import app.progress.SchoolAdministration
import app.progress.ReadPaints as StyleManager
import app.reader.callback.PageModeListener as AutoReadListener
import app.reader.callback.ReaderPageListener as PageListener
import app.reader.callback.ReaderPanelListener
import app.reader.callback.SinkIntoReadListener
import app.util.ResourceHelper
import statusbar.BarFlag
import statusbar.StatusBarHelper
import task.launchTask
import app.util.ResourceUtils
import app.extensions.ViewUtils
import app.extensions.launchSafely
import app.read.viewmodel.ReaderViewModel
import welfare.LoadingViewModel
import app.reader.callback.SinkFinishAction
import pribeno.dialog.PribeNoDialog
import app.progress.ReadTaskListLoader
import androidx.lifecycle.MutableLiveData
import com.ixtarex.world.model.HormoneReceptor
import com.ixtarex.world.read.view.widget.BodeWell
import com.ixtarex.world.read.view.widget.CollegeDegree
import com.ixtarex.world.read.view.widget.MassFraction
import com.ixtarex.world.read.view.widget.ReadTopMenuView
import app.databinding.ReaderFooterBinding
import kotlinx.coroutines.coroutineScope

@Route(path = "/read/bookRead")
class SinkInto : MultipurposeUseActivity<MultiViewBinding, ReaderViewModel>() {
    var exitDialogCount = 0

    @JvmField
    @Autowired(name = "bookId") var mBookId : Int = 0
    @JvmField
    @Autowired(name = "chapter") var mStartChapter : Int = 1
    @JvmField
    @Autowired(name = "is_jump") var isJump : Boolean = false

    var isPageLoaded = false
    var pageCount = 0
    var loadAttempts = 0
    var pendingState = 0
    var letItBeShown = false
    var chapterShowCount = 0
    var lastOpenTime = 0L

    /**
     * Shows only the error view; both arguments are ignored.
     */
    override fun showErrorUi(title: String?, errorMessage: String?) {
        ViewUtils.setVisible(mBinding.errorView, true)
        ViewUtils.setVisible(mBinding.loadingView, false)
        ViewUtils.setVisible(mBinding.pageView, false)
    }

    override fun showSuccessUi() {
        ViewUtils.setVisible(mBinding.pageView, true)
        ViewUtils.setVisible(mBinding.errorView, false)
        ViewUtils.setVisible(mBinding.loadingView, false)
    }

    /**
     * Keeps the page view visible under the loading view, so pages already shown stay behind the
     * overlay during a reload.
     */
    fun showLoadingUi() {
        ViewUtils.setVisible(mBinding.pageView, true)
        ViewUtils.setVisible(mBinding.errorView, false)
        ViewUtils.setVisible(mBinding.loadingView, true)
    }

    /**
     * Gives the same visibility as showSuccessUi; the catalogue observer calls it once a catalogue
     * arrives.
     */
    fun hiddenLoadingUi() {
        ViewUtils.setVisible(mBinding.pageView, true)
        ViewUtils.setVisible(mBinding.errorView, false)
        ViewUtils.setVisible(mBinding.loadingView, false)
    }

    override fun init() {
        ViewUtils.setImage(mBinding.ivWelfare, "ic_welfare", 0, 0)
        // 禁止截屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Read mode 1 shows pages without header and footer; updatePageView re-checks the mode on
        // each page change and applies the same rule.
        val model = ConfigManager.getReadMode()
        mBinding.pageView.pageMode = model
        if (model == 1) {
            mBinding.pageHeader.visibility = View.GONE
            mBinding.pageFooter.visibility = View.GONE
        } else {
            mBinding.pageHeader.visibility = View.VISIBLE
            mBinding.pageFooter.visibility = View.VISIBLE
        }

        updateBackground()
        mBinding.pageView.setOnPageGestureListener(PageListener(this))
        mBinding.pageView.setOnAutoReadStateChangeListener(AutoReadListener(this))

        // All adapter callbacks are set before setAdapter, so the first bound page already has
        // them; onBind tries the welfare dialog on each bind, and that dialog shows only when the
        // config's welfareState is 1.
        pageAdapter.onItemClick = SinkIntoReadListener(this)
        pageAdapter.onBind = { showLetItBeDialog() }
        pageAdapter.actionHandler = ReaderActionHandler(this, 3)
        mBinding.pageView.setAdapter(pageAdapter)

        mBinding.massFraction.setMenuAction(ReaderPanelListener(this))
        mBinding.pageHeader.updateLayoutParams {
            height = DensityUtils.dp(50f)
        }

        mBinding.pageFooter.updateLayoutParams {
            height = DensityUtils.dp(30f)
        }

        // 错误页–重试按钮
        mBinding.errorView.retryClickListener = { loadBook() }

        ClickHelper.setClick(mBinding.ivWelfare) { showLetItBeDialog() }

        ClickHelper.setClick(mBinding.ivWelfareSvg) { showLetItBeDialog() }

        // Starts the first load; the observers registered after it still get the view model's
        // current values when the activity becomes active.
        loadBook()

        mBinding.pageView.mBookId = mBookId

        mBinding.pageView.exitAutoRead = { setStatusBarVisible(false) }

        mViewModel.catalogue.observe(this) { hiddenLoadingUi() }

        mViewModel.uiEvent.observe(this) { pageAdapter.notifyDataSetChanged() }

        mViewModel.errorEvent.observe(this, ReaderStateHandler(this, 1))

        mViewModel.pendingChapter.observe(this, ReaderStateHandler(this, 2))

        // The bookDetail value goes straight to an action handler built with mode 1.
        mViewModel.bookDetail.observe(this) { ReaderActionHandler(this, 1)(it) }

        // Each of these app-wide events reloads the book or refreshes the add-to-library style
        // while this screen is alive.
        LiveEventBus.get<Any>("PublicOfficial").observe(this) { loadBook() }
        LiveEventBus.get<Any>("ADD_TO_LIBRARY").observe(this) { mBinding.massFraction.updateAddToLibraryStyle() }
        LiveEventBus.get<Any>("bikini_bottom_success").observe(this) { mViewModel.loadBook() }

        SchoolAdministration.freePassVest.observe(this) { pageAdapter.notifyDataSetChanged() }
        ProfileEvents.userInfoChanged.observe(this) { mViewModel.loadBook() }
        SchoolAdministration.unlockChapter.observe(this) { mViewModel.loadBook() }

        IncomingInspection.loginInfoLiveData.observe(this) { loadBook() }

        val bookId = mBookId.toString()
        val reportBookIds = FiscalPolicy.getReportBookIds()
        // The read report is sent at most once per book: the id must be in the report list and not
        // yet reported, and a web-to-app line must exist.
        if (reportBookIds.isNotEmpty()
            && reportBookIds.contains(bookId)
            && !FiscalPolicy.isReadBookReported(bookId)
        ) {
            FiscalPolicy.getWeb2AppLine()?.let { web2AppLine ->
                launchTask { FiscalPolicy.reportBookRead(web2AppLine, bookId) }
            }
        }
        ResourceUtils.addBackPressedCallback(this) { handleBackPress() }
    }

    /**
     * With no catalogue yet it retries the chapter selection, otherwise it reloads the book.
     */
    fun onTopBackClicked() {
        if (mViewModel.catalogue.value == null) {
            mViewModel.selectChapter(mStartChapter, isJump)
        } else {
            mViewModel.loadBook()
        }
    }

    /**
     * Decides what a back press does, in order: with no catalogue it leaves at once; then a
     * per-book, per-day recommendation dialog, which finishes the screen when its listener fires;
     * then a free book leaves; then the add-to-library dialog shows once per book per day;
     * otherwise it finishes.
     */
    fun handleBackPress() {

        if (mViewModel.catalogue.value == null) {
            finish()
            return
        }

        // For book 42 the key is "42todayFirstBack" followed by the current day formatted as
        // yyyy-MM-dd, so the flag starts over each day; it defaults to true.
        val key = mBookId.toString() + "todayFirstBack" + DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd")
        val showRecommendDialog = PreferenceManager2.getInstance().getBoolean(key, true)
        if (showRecommendDialog) {
            ConsecutiveDaysDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt("bookId", mBookId)
                    }
                    listener = { this@SinkInto.finish() }
                }
                .show(supportFragmentManager, "recommendBookDialog")
            return
        }

        if (mViewModel.catalogue.value?.isFree == true) {
            finish()
            return
        }

        val showAddToLibraryDialog = PreferenceManager2.getInstance().getBoolean(mBookId.toString() + "showAddLibrary" + DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd"), true)
        if (showAddToLibraryDialog) {
            readBackConfirmDialog
                .show(supportFragmentManager, "readBackConfirmDialog")

            // The flag is cleared right after the dialog is shown, so a second back press on the
            // same day goes on to finish().
            PreferenceManager2.getInstance().putBoolean(mBookId.toString() + "showAddLibrary" + DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd"), false)
            return
        }

        finish()
    }

    /**
     * Built once on first use and reused for every back press, with its presenter and listener
     * bound to this activity.
     */
    private val readBackConfirmDialog  by lazy {  ServiceRoutineFragment().apply { presenter = SinkLoadAction(this@SinkInto, 0); listener = SinkFinishAction(this@SinkInto, 0) } }

    override fun setLayoutId(): Int {
        return R.layout.activity_motor_tricycle
    }

    /**
     * Re-applies the current reading style to the status bar, background, header and footer texts
     * and the menu panels; showChapters calls it after each chapter load.
     */
    fun updateBackground() {
        val statusBar = StatusBarHelper.getInstance(this)
        // Dark status bar icons are used only for logged-in, non-visitor users.
        statusBar.setLight(!ConfigManager.isVisitorLogin())
        statusBar.apply()

        // 获取当前阅读样式
        val style = PageStyles.currentStyle
        var textColor: Int
        if (style.backgroundType ==
            ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            //图片
            val image  = style.backgroundImage
            // The image loads asynchronously and sets both background views when ready; the text
            // colour is taken from the image's colour value at once, without waiting for the
            // bitmap.
            Glide.with(this).asBitmap().priority(Priority.HIGH).load(image?.url)
                .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapBg = BitmapDrawable(resources, resource)
                    mBinding.ivBackground.setImageDrawable(bitmapBg)
                    mBinding.firstIcon.setImageDrawable(bitmapBg)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            textColor = Color.parseColor(image?.color)
        } else {
            //颜色
            val color = style.backgroundColor
            //背景色
            val colorBg = ColorDrawable(ResourceHelper.getColor(AppContextHolder.get(), color?.bgRes ?: 0))
            mBinding.ivBackground.setImageDrawable(colorBg)
            val colorTitleBg =  ColorDrawable(ResourceUtils.getColor(color?.bgRes ?: R.color.missouri_compromise))

            mBinding.firstIcon.setImageDrawable(colorTitleBg)

            //字体
            textColor =
                if (color != null && color.type == 0X0) {
                    // Colour type 0 always uses the fixed color_3d3330 text colour instead of the
                    // colour's own textRes.
                    ResourceHelper.getColor(AppContextHolder.get(), R.color.color_3d3330)
                } else {
                    ResourceHelper.getColor(AppContextHolder.get(), color?.textRes ?: 0)
                }
        }

        mBinding.firstText.setTextColor(textColor)
        mBinding.firstText.alpha = 0.4f

        // The first text takes its colour from the style read before this refresh; the second text
        // re-reads PageStyles.currentStyle after the paints are refreshed.
        StyleManager.refresh()
        val currentStyle = PageStyles.currentStyle
        if (currentStyle.backgroundType == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            //图片
            val image = currentStyle.backgroundImage
            textColor = Color.parseColor(image?.color)
        } else {
            //颜色
            val color = currentStyle.backgroundColor
            textColor =
                if (color != null && color.type == 0X0) {
                    ResourceHelper.getColor(AppContextHolder.get(), R.color.color_3d3330)
                } else {
                    ResourceHelper.getColor(AppContextHolder.get(), color?.textRes ?: 0)
                }
        }
        mBinding.secondText.setTextColor(textColor)
        mBinding.secondText.alpha = 0.4f

        val massFraction = mBinding.massFraction
        val panelBinding = massFraction.viewBinding
        // Each menu panel re-applies its theme so it matches the new background.
        panelBinding.topBar.updateTheme()
        panelBinding.bottomBar.refreshTheme()
        panelBinding.settingPanel.applyTheme()
        massFraction.updateAddToLibraryStyle()
    }

    /**
     * 章节阅读
     */
    fun showChapters(worship : HeroWorship) {
        // Order matters: previous, current, then next chapter, so current-chapter pages start at
        // index prevTxtChapterSize.
        val chapters = CopyOnWriteArrayList<SeedlingNursery>()
        if (worship.prevTxtChapter != null) {
            chapters.addAll(worship.prevTxtChapter!!)
        }
        if (worship.curTxtChapter != null) {
            chapters.addAll(worship.curTxtChapter!!)
        }

        if (worship.nextTxtChapter != null) {
            chapters.addAll(worship.nextTxtChapter!!)
        }
        // The unlock catalogue is given to the adapter before submit, so the new pages bind with
        // the current unlock state.
        pageAdapter.coinUnlocked = mViewModel.catalogue.value
        pageAdapter.submit(chapters)

        mBinding.pageView.requestLayout()
        updateBackground()
        if (!FiscalState.insertId.isBlank()) {
            val viewModel = mViewModel
        }
    }

    /**
     * 底部更新阅读进度
     */
     fun updatePageView(position : Int) {
        // Out-of-range positions are ignored.
        val page = pageAdapter.pages.getOrNull(position) ?: return
        page.run {
            // Blank titles or progress texts keep the previous header and footer text.
            title?.run {
                if (!this.isBlank()) {
                    mBinding.firstText.text = this
                }
            }
            progress?.run {
                if (!this.isBlank()) {
                    mBinding.secondText.text = this
                }
            }
            // Type 1 pages never show the footer; the header follows read mode 1 as in init.
            if (type == 1) {
                if (1 == ConfigManager.getReadMode()) {
                    ViewUtils.setVisible(mBinding.pageHeader, false)
                } else {
                    ViewUtils.setVisible(mBinding.pageHeader, true)
                }
                ViewUtils.setVisible(mBinding.pageFooter, false)
            } else {
                if (1 == ConfigManager.getReadMode()) {
                    ViewUtils.setVisible(mBinding.pageFooter, false)
                    ViewUtils.setVisible(mBinding.pageHeader, false)
                } else {
                    ViewUtils.setVisible(mBinding.pageFooter, true)
                    ViewUtils.setVisible(mBinding.pageHeader, true)
                }
            }
        }
    }

     /**
      * States: 0 hides every welfare view; 1 shows the animated icon with its red dot; 2 shows the
      * static icon and makes the animated one INVISIBLE, keeping its layout space. Other values
      * leave the views as they are.
      */
     fun setWelfareState(welfareState : Int) {
        when (welfareState) {
            0 -> {
                ViewUtils.setVisible(mBinding.ivWelfare, false)
                ViewUtils.setVisible(mBinding.ivWelfareSvg, false)
                ViewUtils.setVisible(mBinding.ivWelfareRedDot, false)
            }
            1 -> {
                ViewUtils.setVisible(mBinding.ivWelfareSvg, true)
                ViewUtils.setVisible(mBinding.ivWelfareRedDot, true)
                ViewUtils.setVisible(mBinding.ivWelfare, false)
            }
            2 -> {
                ViewUtils.setVisible(mBinding.ivWelfare, true)
                mBinding.ivWelfareSvg.visibility = View.INVISIBLE
                ViewUtils.setVisible(mBinding.ivWelfareRedDot, false)
            }
        }

        // The adapter gets the state too, so pages redraw with it.
        pageAdapter.type = welfareState
        pageAdapter.notifyDataSetChanged()
    }

    val currentPage: SeedlingNursery?
        get() {
            // Position 0 stands for the first page of the current chapter: with a previous chapter
            // of 12 items, index 12 is read instead.
            val currentPosition : Int   = if (mBinding.pageView.lastSelectedPosition == 0) (mViewModel.progress?.prevTxtChapterSize ?:0) else mBinding.pageView.lastSelectedPosition
            return pageAdapter.pages.getOrNull(currentPosition)
        }

    val pribeNoViewModel : LoadingViewModel by viewModels()

    private val bookMoreDialog by lazy {  DismissFromFragment().apply { presenter = ReaderStateHandler(this@SinkInto, 3) } }

    fun showBookMoreDialog() {
        bookMoreDialog.show(supportFragmentManager, "bookMoreDialog")
    }

    override fun onResume() {
        super.onResume()
        // Waits 500 ms before hiding the status bar, so it is hidden again after the screen is
        // shown.
        lifecycleScope.launchSafely {
            delay(500)
            setStatusBarVisible(false)
        }

        IncomingInspection.getToken()
        // Same position rule as currentPage; tracking starts on that page, or on null if the list
        // is shorter.
        val currentPosition: Int = if (mBinding.pageView.lastSelectedPosition == 0)  (mViewModel.progress?.prevTxtChapterSize?:0) else mBinding.pageView.lastSelectedPosition
        ReadTimeTracker.startTracking(pageAdapter.pages.getOrNull(currentPosition))
    }

    private val pageAdapterLazy = lazy { PoisonousGas() }

    fun loadBook() {
        // Today's reading tasks are loaded only while none are held, so reloading the book does
        // not fetch them again.
        if (ReadTimeTracker.pendingRecords.isEmpty()) {
            launchTask { ReadTimeTracker.loadRecords() }
        }
        // The book id must be set before refresh and selectChapter, which load data for it.
        mViewModel.bookId = mBookId
        mViewModel.refresh()
        showLoadingUi()
        mViewModel.selectChapter(mStartChapter, isJump)
        mViewModel.loadReadConfig()
        // These observers are added on each loadBook call with this activity as owner.
        IncomingInspection.accountInfoLiveData.observe(this, ReaderStateHandler(this, 0))
        pribeNoViewModel.pribeNoOpen.observe(this) { state: Int -> setWelfareState(state) }
        pribeNoViewModel.loadPribeNo()
    }

    fun setStatusBarVisible(visible: Boolean) {
        val statusBar = StatusBarHelper.getInstance(this)
        // Hiding uses the status-bar-only flag, while showing uses the full show flag.
        statusBar.setVisible(if (visible) BarFlag.FLAG_SHOW_BAR else  BarFlag.FLAG_HIDE_STATUS_BAR)
        statusBar.apply()
    }

    override fun onPause() {
        super.onPause()

        val currentPosition = if (mBinding.pageView.lastSelectedPosition == 0) mViewModel.progress?.prevTxtChapterSize?: 0 else mBinding.pageView.lastSelectedPosition
        // cancel here stops the shared pending timer of ReadTimeTracker; clearing currentNursery
        // means the next onResume starts tracking afresh.
        ReadTimeTracker.currentNursery?.cancel()
        ReadTimeTracker.currentNursery = null

        val bookBookMarkBean = pageAdapter.pages.getOrNull(currentPosition)
        bookBookMarkBean?.let {
            // The report cycle gets the progress of the page shown; no page at that index means no
            // report.
            ReadTimeTracker.startReportCycle(mViewModel.bookId, it.percent, it.chapter)
        }
    }

    public override fun onRestart() {
        super.onRestart()
        // Returning from another screen refreshes the view model and asks again for the unlock and
        // free-pass states.
        mViewModel.refresh()
        SchoolAdministration.refreshBook(mBookId)
    }

    override fun shouldUseImmersiveStatusBar(): Boolean {
        return !ConfigManager.isVisitorLogin()
    }

    /**
     * isJump is not read from the new intent and keeps its previous value; progress is cleared so
     * the new book starts from its own progress.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mBookId = intent.getIntExtra("bookId", 0)
        mStartChapter = intent.getIntExtra("chapter", 1)
        // The menu is hidden before loading so the new book does not open with it showing.
        mBinding.massFraction.hideMenu()
        mViewModel.progress = null
        loadBook()
    }

    fun showLetItBeDialog() {
        if (FeatureSwitch.isEnabled()) {
            return
        }

        val pribeNoDialog = PribeNoDialog()
        pribeNoDialog.show(supportFragmentManager, "LetItBe")
        // The listener is set after show() and both of its callbacks do nothing.
        pribeNoDialog.sinkIntoListener = object : SinkIntoListener {
            override val outer = this@SinkInto

            override fun onCancel() {

            }

            override fun onConfirm() {

            }

        }
    }

    val pageAdapter: PoisonousGas
        /**
         * 当前章节对应页面列表适配器
         */
        get() = pageAdapterLazy.value

    // Chapter a video unlock is running for.
    var mUnlockChapter = 0

    // Seconds between two recorded reading marks.
    var statusBarFlag = 0

    /**
     * Exposes the lazily built chapter list dialog; picking a chapter goes to an action handler
     * built with mode 5.
     */
    val mEpisodesDialog: ChapterListDialog
        get() = episodesDialog

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val episodesDialog by lazy { ChapterListDialog(this).apply { onSelected = ReaderActionHandler(this@SinkInto, 5) } }

    override fun onDestroy() {
        super.onDestroy()
        // These are shared objects, so the values set here are what the next reader screen starts
        // with.
        SchoolAdministration.bonusUnlockedState.value = true
        SchoolAdministration.freePassVest.value = Bullet_proofVest(0)
    }

}

// The reader screen's views, by their layout ids (activity_motor_tricycle).
private val MultiViewBinding.pageView get() = bookStoreView
private val MultiViewBinding.errorView get() = executionView
private val MultiViewBinding.loadingView get() = studyView
private val MultiViewBinding.ivBackground get() = secondIcon
private val MultiViewBinding.ivWelfare get() = thirdIcon
private val MultiViewBinding.ivWelfareRedDot get() = fourthIcon
private val MultiViewBinding.ivWelfareSvg get() = animationView
private val MultiViewBinding.pageHeader get() = linearContainer
private val MultiViewBinding.pageFooter get() = frameContainer

// The menu panels under the names the theme refresh uses.
private val MassFraction.viewBinding get() = binding
private val ReaderFooterBinding.topBar get() = dayView
private val ReaderFooterBinding.bottomBar get() = degreeView
private val ReaderFooterBinding.settingPanel get() = wellView
/**
 * Each panel type applies the theme through its own method.
 */
private fun ReadTopMenuView.updateTheme() = applyThemeColors()
private fun CollegeDegree.refreshTheme() = applyThemeColors()
private fun BodeWell.applyTheme() = updateNightMode()

// The paints re-read the current reading style.
private fun StyleManager.refresh() = applyTheme()

// Read mode 1 is the curl page mode, whose pages fill the screen without header and footer.
private fun ConfigManager.getReadMode() = app.config.BookUnlockManager.pageMode

/**
 * Used for the status bar icon colour and for the immersive status bar choice.
 */
private fun ConfigManager.isVisitorLogin() = IncomingInspection.isVisitorLogin()

private val ProfileEvents.userInfoChanged get() = events

// Unlock state of the book: refreshed bonus state reloads the pages.
private val SchoolAdministration.unlockChapter get() = bonusUnlocked

/**
 * Queries the bonus unlock state, then the free pass card, for the given book.
 */
private fun SchoolAdministration.refreshBook(bookId: Int) {
    queryBonusUnlockState(bookId)
    queryFreePassCard(bookId)
}

// Reading tasks of today; loaded once and kept while the reader is open.
private val ReadTimeTracker.pendingRecords get() = readTaskList

/**
 * coroutineScope returns only after every coroutine the loader starts in that scope has finished,
 * so launchTask's job ends with the load.
 */
private suspend fun ReadTimeTracker.loadRecords() = coroutineScope { ReadTaskListLoader()(this) }

// The welfare entry is off when the config does not switch it on.
private object FeatureSwitch {
    /**
     * A null config also counts as enabled, so the welfare dialog shows only when a config is
     * present and its welfareState is 1.
     */
    fun isEnabled() = ConfigManager.config?.welfareState != 1
}

// Id of a pending web-to-app install report; none is kept in this build.
private object FiscalState {
    var insertId = ""
}

// Tracking reading time starts on the page shown.
private fun ReadTimeTracker.startTracking(page: SeedlingNursery?) = setNursery(page)

// A book opened from a web-to-app link is reported as read from the reader.
private fun FiscalPolicy.reportBookRead(line: com.ixtarex.world.model.AssembleLine, bookId: String) = reportBookRead(line, true)

// Leaving a page stops the read-time timer running for it.
private fun SeedlingNursery.cancel() {
    // Acts on ReadTimeTracker's shared pendingTimer, not on the page it is called on, and nulls
    // it, so a second call does nothing.
    ReadTimeTracker.pendingTimer?.cancel()
    ReadTimeTracker.pendingTimer = null
}

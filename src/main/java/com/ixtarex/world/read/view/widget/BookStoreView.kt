/*
 * Hosts the reader's pages in a RecyclerView that works in three page modes: 0 pages sideways and
 * snaps one page at a time, 1 curls pages using a MarshGas layout and dispatchDraw, and 2 scrolls
 * freely in the vertical direction. Every constructor runs initView, which reads the mode from
 * BookUnlockManager, sizes PageArea, installs the matching layout manager and a PageNavigator
 * touch listener, and then assigns pageMode to set orientation and snapping. The scroll callbacks
 * keep lastSelectedPosition current and report page changes and reached edges to the
 * PageEventListener. Auto-read runs a six-second BookItem timer, which stops on detach, on focus
 * loss or when the book's switch is turned off.
 */
package com.ixtarex.world.read.view.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as uf4fuf56uf53uf51_2
import androidx.recyclerview.widget.LinearLayoutManager as VerticalDistribution
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.ScreenUtil
import app.config.BookUnlockManager
import pagecurl.ServeOut as CurlPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ErrorHandler
import page.PageArea
import page.ReaderStyle
import app.reader.bind.BookApi as ReaderActionHandler
import timer.BookItem
import app.book.ui.BookStoreViewMeasureRunnable
import java.util.concurrent.TimeUnit

class BookStoreView : RecyclerView, LifecycleObserver {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    var exitAutoRead: (() -> Unit)? = null

    /**
     * This is the curl-mode layout manager. initView or enableMarshGasMode creates it, and
     * resetLinearLayoutManager unhooks it.
     */
    var marshGas: MarshGas? = null

    /**
     * Holds the running auto-read timer, or null when auto-read is stopped. start replaces it and
     * stopAutoRead clears it.
     */
    var scrollInterval: BookItem? = null
    private var mPageMode = 2 // 0横向滑动, 1仿真模式, 2自由滑动
    /**
     * Adapter position of the page treated as current. hasPrevious and hasNext compare against it,
     * and a page change is reported only when a scroll callback finds a different position.
     */
    var lastSelectedPosition = 0 // 0表示起始页
    /**
     * onScrollStateChanged reads this to choose which end, later or earlier, to test for a reached
     * edge.
     */
    var forward = false // false前一页，true后一页
    @JvmField
    var topMargin = 0
    private var bottomMargin = 0
    var mBookId = 0
    /**
     * scrollToPageWithOffset sets this to the requested offset, and onScrolled later recomputes it
     * from the first child.
     */
    var mLastVisibleItemViewOffset = 0

    var onPageEventListener: PageEventListener? = null
        private set

    fun setOnPageGestureListener(listener: PageEventListener?) {
        onPageEventListener = listener
    }

    /**
     * In mode 1, dispatchDraw casts this to MarshGasDrawCallback, so in that mode it must be of
     * that type.
     */
    private var dispatchDrawCallback: DispatchDrawCallback? = null

    fun setDispatchDrawCallBack(dispatchDrawCallback: DispatchDrawCallback?) {
        this.dispatchDrawCallback = dispatchDrawCallback
    }

    /**
     * 通过偏移量滚动（Y轴）.
     *
     * @param position 目标位置
     * @param offset   偏移量
     */
    fun scrollToPageWithOffset(position: Int, offset: Int) {
        // Recorded before scrolling so the idle and scroll callbacks compare against the target
        // page.
        lastSelectedPosition = position
        val manager = linearLayoutManager
        if (manager != null) {
            // 2: 自由滑动模式
            if (2 == mPageMode) {
                mLastVisibleItemViewOffset = offset
                manager.scrollToPositionWithOffset(position, offset)
            } else {
                // Paged modes drop the offset and jump to the page itself.
                super.scrollToPosition(position)
            }
        } else {
            // The offset is also ignored when no LinearLayoutManager exists, as after initView
            // starts in curl mode.
            super.scrollToPosition(position)
        }
    }

    /**
     * Keeps lastSelectedPosition in step with every direct jump.
     */
    override fun scrollToPosition(position: Int) {
        this.lastSelectedPosition = position
        super.scrollToPosition(position)
    }

    fun switchPageMode(pageMode: Int) = resetLinearLayoutManager(pageMode)

    fun setScrolling(scrolling: Boolean) {
    }

    // 是否有前一页
    fun hasPrevious(): Boolean {
        return lastSelectedPosition > 0
    }

    // 是否有下一页
    fun hasNext(): Boolean {
        // An adapter must be set. With itemCount 5, positions 0 through 3 report a next page.
        return lastSelectedPosition < adapter!!.itemCount - 1
    }

    /**
     * @param pageMode = 0 横向滚动模式
     * @param pageMode = 1 仿真翻页模式
     * @param pageMode = 2 自由滑动模式
     *
     *
     * 切换阅读方式
     */

    private var linearLayoutManager: VerticalDistribution? = null
    /**
     * Switches to a LinearLayoutManager mode. It recomputes sizes and unhooks the old MarshGas
     * from its animator, its touch listener and this view. It then reuses or creates the linear
     * manager, swaps in a new PageNavigator, and applies pageMode last.
     */
    fun resetLinearLayoutManager(pageMode: Int) {
        mPageMode = pageMode
        updateSizes(pageMode)

        // 清理旧的gas对象
        marshGas?.let { old ->
            old.animator?.apply {
                removeAllUpdateListeners()
                removeAllListeners()
            }
            old.bookStoreView?.let { view ->
                old.touchListener?.let { view.removeOnItemTouchListener(it) }
            }
            old.touchListener = null
            old.bookStoreView = null
            old.curl = null
        }
        // Cleared so that a later enableMarshGasMode builds a fresh MarshGas instead of reusing
        // the one just unhooked.
        marshGas = null

        if (null == linearLayoutManager) {
            linearLayoutManager = object : VerticalDistribution(context) {
                override fun canScrollHorizontally(): Boolean {
                    // Horizontal scrolling is refused only when mPageMode is 4. In every other
                    // mode, the orientation set by pageMode decides the axis.
                    return 4 != this@BookStoreView.mPageMode
                }
            }
            // PageArea receives the full screen size only when the manager is first created here.
            // Later resets leave PageArea as it was.
            PageArea.width = screenWidth
            PageArea.height = screenHeight
        }

        // Removed first so two navigators never handle the same touches.
        if (null != pageTouchListener) {
            removeOnItemTouchListener(pageTouchListener!!)
        }
        pageTouchListener = PageNavigator(context, this)
        addOnItemTouchListener(pageTouchListener!!)
        setLayoutManager(linearLayoutManager)
        // Must run after the layout manager is attached, because the setter changes that manager's
        // orientation and uses snapHelper.
        this.pageMode = pageMode
    }


    @JvmField
    var screenWidth = 0
    var statusBarHeight = 0

    @JvmField
    var screenHeight = 0
    /**
     * Mode 0 subtracts the reader offset, the navigation bar and both margins. For example, a
     * screen height of 2000 with offset 40, bar 100 and margins 50 and 30 gives 1780. Mode 1
     * subtracts only the bar. Mode 2 posts BookStoreViewMeasureRunnable to the view's queue and
     * leaves screenHeight unchanged until it runs.
     */
    fun updateSizes(showMode: Int) {
        this.screenWidth = ScreenUtil.getScreenWidth()
        val screenHeight = ScreenUtil.getScreenHeight()
        when (showMode) {
            0 -> {
                this.screenHeight =
                    screenHeight - ReaderStyle.offsetHeight - navigationBarHeight - topMargin - bottomMargin
            }
            1 -> {
                this.screenHeight = screenHeight - navigationBarHeight
            }
            2 -> {
                post(BookStoreViewMeasureRunnable(this, screenHeight))
            }
        }
    }

    /**
     * initView creates this once. The pageMode setter attaches it for paged modes and detaches it
     * for free scrolling.
     */
    private var snapHelper: uf4fuf56uf53uf51_2? = null
    /**
     * Switches to curl mode. A MarshGas is built only when none exists. It gets the full width and
     * screenHeight plus the reader offset, while PageArea.height loses both margins and the
     * offset. For example, height 1780, margins 80 and offset 40 give PageArea.height 1660 and a
     * MarshGas height of 1820.
     */
    fun enableMarshGasMode(pageMode: Int) {
        mPageMode = pageMode

        updateSizes(pageMode)

        //  先移除旧的触摸监听器
        if (pageTouchListener != null) {
            removeOnItemTouchListener(pageTouchListener!!)
        }

        if (marshGas == null) {
            val yOffset = topMargin + bottomMargin
            val offsetHeight = ReaderStyle.offsetHeight
            PageArea.width = screenWidth
            PageArea.height = screenHeight - yOffset - offsetHeight
            marshGas = MarshGas(this, screenWidth, screenHeight + offsetHeight)
            setLayoutManager(marshGas)
        }

        //  创建和添加事件监听器
        pageTouchListener = PageNavigator(context, this)
        addOnItemTouchListener(pageTouchListener!!)

        //  设置布局管理器和页面模式
        setLayoutManager(marshGas)
        // The setter also orients any existing LinearLayoutManager, and it attaches the snap
        // helper because this mode is not 2.
        this.pageMode = pageMode
    }

    fun start() {
        // Runs on the main dispatcher with ErrorHandler in the launch context.
        CoroutineScope(Dispatchers.Main).launch(ErrorHandler()) {
            // Stopping first means a repeated start never leaves two timers firing.
            stopAutoRead()
            val interval = BookItem(6L, TimeUnit.SECONDS)
            // On each tick, the tick value goes to a ReaderActionHandler built with this view and
            // 2.
            interval.listeners.add { ReaderActionHandler(this@BookStoreView, 2).invoke(it, null) }
            interval.start()
            scrollInterval = interval
        }
    }

    private var autoReadStateListener: AutoReadStateListener? = null
    fun setOnAutoReadStateChangeListener(listener: AutoReadStateListener?) {
        autoReadStateListener = listener
    }

    /**
     * 处理自动阅读状态的统一方法
     */
    fun handleAutoReadState(bookId: Int, openSwitch: Boolean) {
        // A bookId of 0 or below is never stored, so the decision then rests on whatever
        // isAutoReadOpen already reports for that id.
        if (bookId > 0) {
            BookUnlockManager.autoReadMap[bookId] = openSwitch
        }

        // 根据自动阅读开关启停自动阅读
        val isAutoReadEnabled = BookUnlockManager.isAutoReadOpen(bookId)
        if (isAutoReadEnabled) {
            start()
        } else {
            stopAutoRead()
            // Only the stop path notifies autoReadStateListener. Starting is silent.
            autoReadStateListener?.onAutoReadStopped()
        }
    }

    /**
     * 停止自动阅读
     */
    fun stopAutoRead() {
        // 先取消定时任务
        scrollInterval?.stop()
        scrollInterval = null
        stopScroll()
    }


    @JvmField
    var navigationBarHeight = 0

    // 读取导航栏高度，没有导航栏时为0
    private fun readNavigationBarHeight(): Int {
        var result = 0
        val res = AppContextHolder.getContext().resources
        val resourceId = res.getIdentifier(
            "navigation_bar_height", "dimen", "android"
        )
        // Without the dimension resource, the result stays 0.
        if (resourceId > 0) {
            var hasNavBar = false
            val rs = AppContextHolder.getContext().resources
            val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                hasNavBar = rs.getBoolean(id)
            }
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val m =
                    systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String?
                // navigation bar is not present when qemu.hw.mainkeys=1
                if ("1" == navBarOverride) {
                    hasNavBar = false
                } else if ("0" == navBarOverride) {
                    hasNavBar = true
                }
            } catch (ignored: Exception) {
            }
            if (hasNavBar) {
                result = res.getDimensionPixelSize(resourceId)
            }
        }
        return result
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 窗口分离时停止自动阅读
        stopAutoRead()
    }

    /**
     * Acts only when the book's auto-read switch is on. Gaining focus restarts the timer, and
     * losing focus stops it without notifying autoReadStateListener.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        val autoRead = BookUnlockManager.isAutoReadOpen(mBookId)
        //当前页 自动阅读打开
        if (autoRead) {
            if (hasWindowFocus) {
                start()
            } else {
                stopAutoRead()
            }
        }
    }


    override fun onScrollStateChanged(state: Int) { // 滚动状态改变监听器
        super.onScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_IDLE -> {
                // Works only at idle, and requires linearLayoutManager to exist whenever the view
                // settles.
                val last =
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                if (null != onPageEventListener) { // 达到边界
                    // With auto-read on, only the later end counts. In mode 2 that is the vertical
                    // end, otherwise the horizontal end. The edge is reported as forward when the
                    // current page is the last fully visible one.
                    if (BookUnlockManager.isAutoReadOpen(mBookId) &&
                        (if (2 == mPageMode) {
                            !canScrollVertically(1)
                        } else {
                            !canScrollHorizontally(1)
                        })
                    ) {
                        if (lastSelectedPosition == last) {
                            onPageEventListener!!.onPageEdgeReached(last, true)
                        }
                    } else if ((forward && (if (2 == mPageMode) !canScrollVertically(1) else !canScrollHorizontally(
                            1
                        )) ||
                                !forward && (if (2 == mPageMode) !canScrollVertically(
                            -1
                        ) else !canScrollHorizontally(-1))) &&
                        lastSelectedPosition == last
                    ) {
                        onPageEventListener!!.onPageEdgeReached(last, forward)
                    }
                    // Paged modes report a new page when the fully visible page differs. A value
                    // of -1, meaning no page is fully visible, is skipped.
                    if (2 != mPageMode && -1 != last && lastSelectedPosition != last) { // 当翻到新的一页时, 回调onPageSelected方法
                        lastSelectedPosition = last
                        onPageEventListener!!.onPageSelected(last, forward)
                    }
                    val visible =
                        linearLayoutManager!!.findLastVisibleItemPosition()
                    // In free scrolling, the last partly visible page is reported whenever there
                    // is one.
                    if (2 == mPageMode && -1 != visible) {
                        onPageEventListener!!.onAdvancePageVisible(visible)
                    }
                }
            }
        }
    }

    /**
     * 瀑布流
     */
    override fun onScrolled(dx: Int, dy: Int) { // 滚动事件监听器
        // Only free-scroll mode tracks offset and selection here. Paged modes rely on the idle
        // callback.
        super.onScrolled(dx, dy)
        if (2 == mPageMode && 0 != dy) { // 获得当前可见的第一个item
            var firstVisibleItem: View? = null
            firstVisibleItem = getChildAt(0)
            if (null != firstVisibleItem) {
                val offset =
                    if (firstVisibleItem.top == 0) 0 else firstVisibleItem.bottom
                mLastVisibleItemViewOffset = offset
            }
            if (null != onPageEventListener) {
                val last =
                    linearLayoutManager!!.findLastVisibleItemPosition()
                if (-1 != last && lastSelectedPosition != last) {
                    lastSelectedPosition = last
                    // A positive dy, moving toward later items, is reported as forward.
                    onPageEventListener!!.onPageSelected(last, dy > 0)
                }
            }
        }
    }


    /**
     * The current PageNavigator. Every mode switch removes it before adding a new one.
     */
    private var pageTouchListener: PageNavigator? = null

    interface AutoReadStateListener {
        fun onAutoReadStopped()
    }

    interface DispatchDrawCallback

    interface PageEventListener {
        fun onPageRequested(position: Int, forward: Boolean)
        fun onBoundaryReached()
        fun onPageSelected(position: Int, forward: Boolean)
        fun onPageEdgeReached(position: Int, forward: Boolean)
        fun onAdvancePageVisible(position: Int)

        // A finished curl turn selects the page it landed on.
        fun onPageFlipEnd(position: Int, forward: Boolean) = onPageSelected(position, forward)

        // A curl with no page on that side reports the edge.
        fun onPageFlipStart(position: Int, forward: Boolean) = onPageEdgeReached(position, forward)
    }

    /**
     * Mode 2 turns the linear manager vertical and detaches the snapper. Every other mode turns it
     * horizontal and attaches the snapper so flings settle on one page. With MarshGas as the
     * layout, only the snap helper changes. snapHelper must already exist.
     */
    var pageMode: Int
        get() = mPageMode
        set(mode) {
            mPageMode = mode
            // 2: 自由滑动模式为纵向滚动，其余为横向翻页
            if (2 == mode) {
                linearLayoutManager?.setOrientation(RecyclerView.VERTICAL)
                snapHelper!!.attachToRecyclerView(null)
            } else {
                linearLayoutManager?.setOrientation(RecyclerView.HORIZONTAL)
                snapHelper!!.attachToRecyclerView(this)
            }
        }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, and the curl is painted over them.
        super.dispatchDraw(canvas)
        // 1: 仿真翻页模式
        if (mPageMode == 1) {
            val callback = dispatchDrawCallback
            if (null != callback) {
                val bookStoreViewMeasure =
                    (callback as MarshGasDrawCallback).སམཟབ as MarshGas
                val curl = bookStoreViewMeasure.curl
                val currentView = bookStoreViewMeasure.currentView
                val adjacency = bookStoreViewMeasure.adjacentView
                curl!!
                // Nothing is drawn unless both views exist. Once the callback is set, curl must be
                // non-null.
                if (currentView != null && adjacency != null) {
                    val path = curl.path
                    // A next turn curls the current view over the adjacent one. A pre turn swaps
                    // their roles, so the adjacent page curls back over the current view.
                    if (curl.direction == CurlPage.Direction.next) {
                        curl.calcPoints()
                        curl.drawCurrentPageArea(canvas, currentView, path)
                        curl.drawShadow(canvas)
                        curl.drawCurrentBackArea(canvas, currentView)
                        curl.drawNextPageArea(canvas, adjacency)
                    } else if (curl.direction == CurlPage.Direction.pre) {
                        curl.calcPoints()
                        curl.drawCurrentPageArea(canvas, adjacency, path)
                        curl.drawShadow(canvas)
                        curl.drawCurrentBackArea(canvas, adjacency)
                        curl.drawNextPageArea(canvas, currentView)
                    }
                }
            }
        }
    }

    /**
     * Order matters here. Margins and the navigation bar height are read before updateSizes uses
     * them, and snapHelper is created before the pageMode setter needs it.
     */
    fun initView(context: Context) { // overScrollMode=never时, 滑动到pager页无阴影
        overScrollMode = OVER_SCROLL_NEVER
        statusBarHeight = ScreenUtil.getScreenHeight()
        topMargin = DensityUtil.dp2px(50f)
        bottomMargin = DensityUtil.dp2px(30f)
        // 初始化导航栏高度
        navigationBarHeight = readNavigationBarHeight()
        mPageMode = BookUnlockManager.getPageMode()
        snapHelper = uf4fuf56uf53uf51_2()
        updateSizes(mPageMode)

        // Curl mode 1 gets a MarshGas sized as in enableMarshGasMode. Every other mode gets the
        // linear manager with full-screen PageArea.
        if (1 != mPageMode) {
            val manager = object : VerticalDistribution(context) {
                override fun canScrollHorizontally(): Boolean {
                    return 4 != this@BookStoreView.mPageMode
                }
            }
            linearLayoutManager = manager
            PageArea.width = screenWidth
            PageArea.height = screenHeight
            setLayoutManager(manager)
        } else {
            val yOffset = topMargin + bottomMargin
            val offsetHeight = ReaderStyle.offsetHeight
            PageArea.width = screenWidth
            PageArea.height = screenHeight - yOffset - offsetHeight
            marshGas = MarshGas(this, screenWidth, screenHeight + offsetHeight)
            setLayoutManager(marshGas)
        }
        pageTouchListener = PageNavigator(context, this)
        addOnItemTouchListener(pageTouchListener!!)
        // Assigned through the setter so orientation and snapping match the chosen manager.
        pageMode = mPageMode
    }


    /**
     * Each constructor runs initView, so the view is configured whether it is built in code or
     * inflated.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(context)
    }


    /**
     * Watches touches without consuming them. Every intercepted event feeds a GestureDetector
     * whose PageGestureListener gets this view and this listener.
     */
    abstract class BaseTouchListener(context: Context, view: BookStoreView) :
        RecyclerView.OnItemTouchListener {
        val bookStoreView: BookStoreView = view
        val mGestureDetector: GestureDetector = GestureDetector(
            context, PageGestureListener(
                view, this
            )
        )

        /**
         * RecyclerView calls this only after an intercept returns true, and that never happens
         * here.
         */
        final override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {

        }

        final override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            mGestureDetector.onTouchEvent(event)
            // Returning false lets the RecyclerView keep scrolling and dispatching children as
            // usual.
            return false
        }

        final override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { // default implementation ignored

        }

        abstract fun onGestureEnd()

        abstract fun onPageSelectedAt(position: Int)

        abstract fun isAutoReading(): Boolean

        abstract fun onPageModeChanged(pageMode: Int)

        abstract fun onLayoutChanged(layoutId: Int)

        abstract fun onGasModeChanged(sideWidth: Int)
    }

}

/**
 * Exposes BookUnlockManager.pageMode, which initView reads to pick the starting mode.
 */
private fun BookUnlockManager.getPageMode() = pageMode

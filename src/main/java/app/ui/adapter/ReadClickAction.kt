/*
 * Acts as a View click listener whose behaviour is fixed by the click selector, with target and
 * childTarget cast to different concrete types in each branch. Branch 0 opens the book-info route
 * with the book id. Branch 1 follows the first banner of a column, logs the click and requests an
 * interstitial. Branch 2 switches the reader to page mode 2 for auto-scroll and remembers the
 * previous mode. Any other value opens an item's deep link through a BookViewModel context.
 * Objects that do not match a branch's casts fail only when the view is clicked.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.home.widget.SpontaneousPolarization
import com.ixtarex.world.model.CoreJournal
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.CollegeDegree
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager2
import app.bookshelf.BookViewModel
import app.config.BookUnlockManager
import app.fiscal.DeepLinkRouter
import app.fiscal.showInterstitial
import app.analytics.Analytics
import app.analytics.Analytics as EventLogger
import app.extensions.ToastUtil2

/**
 * 阅读相关项的点击回调，按 [click] 分支处理：
 * 0 打开书籍详情，1 处理 banner 点击，2 切换自动滚动翻页，其它打开条目深链。
 *
 * @param target 宿主主对象。
 * @param click 分支 selector。
 * @param childTarget 宿主子对象。
 */
class ReadClickAction(
    @JvmField val target: Any?,
    @JvmField val click: Int,
    @JvmField val childTarget: Any?
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (click) {
            0 -> {
                val book = target as IgnoreAll
                val adapter = childTarget as IgnoreAllAdapter
                ARouter.getInstance()
                    .build("/read/bookInfo")
                    .withInt("bookId", book.bookId)
                    .navigation(adapter.context)
            }
            1 -> {
                val sp = target as SpontaneousPolarization
                // Returns before any routing, logging or interstitial when the column has no
                // banners; the later !! accesses rely on this check.
                if (sp.item?.columnInfo?.banners == null ||
                    sp.item!!.columnInfo!!.banners!!.isEmpty()
                ) return
                val item = sp.item!!.columnInfo!!.banners!!.firstOrNull()!!
                val url = item.cmd
                // A null cmd skips only the navigation; the event is still logged and the
                // interstitial is still requested.
                if (url != null) {
                    DeepLinkRouter.handleDeepLink(childTarget as Context, url, false)
                }
                Analytics.event(
                    AppContextHolder.context.getString(R.string.event_open_banner),
                    "click",
                    "1"
                )
                EventLogger.event(
                    AppContextHolder.context.getString(R.string.event_open_banner),
                    "click",
                    "1"
                )
                val banner = sp.item!!.columnInfo!!.banners!!.firstOrNull()!!
                // A banner without an id is passed as 0.
                showInterstitial(
                    banner.id ?: 0
                )
            }
            2 -> {
                val ctx = target as Context
                val activity = ctx as SinkInto
                val page = activity.currentPage
                // A current page of type 1 stops the switch with a toast, before childTarget is
                // cast.
                if (page != null && page.type == 1) {
                    ToastUtil2.show("Content not unlocked")
                    return
                }
                val cd = childTarget as CollegeDegree
                // With no current page the mode switch always happens. With a page it happens only
                // when BookUnlockManager does not report that book as unlocked, so an unlocked
                // book leaves the mode unchanged.
                if (page == null) {
                    // 保存当前翻页模式后切换为模式 2
                    val pre = BookUnlockManager.pageMode
                    // The previous mode is written before pageMode is reassigned, so the stored
                    // value is the mode in effect before the click; swapping these steps would
                    // store 2.
                    PreferenceManager2.instance
                        .put(pre, "shared_book_page_mode_pre")
                    BookUnlockManager.pageMode = 2
                    // If the widget has no bottomMenuAction, the mode still changes but
                    // onAutoScrollClick is not called.
                    cd.bottomMenuAction?.onAutoScrollClick()
                } else {
                    if (!BookUnlockManager.isUnlocked(page.bookId)) {
                        val pre = BookUnlockManager.pageMode
                        PreferenceManager2.instance
                            .put(pre, "shared_book_page_mode_pre")
                        BookUnlockManager.pageMode = 2
                        cd.bottomMenuAction?.onAutoScrollClick()
                    }
                }
            }
            else -> {
                // target must be a BookViewModel and childTarget a CoreJournal.ItemsBean; the
                // item's cmd is passed on unchanged.
                DeepLinkRouter.handleDeepLink(
                    (target as BookViewModel).requireContext(),
                    (childTarget as CoreJournal.ItemsBean).cmd,
                    false
                )
            }
        }
    }
}

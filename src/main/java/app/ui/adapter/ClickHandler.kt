/*
 * Holds one click action for a book, a banner or a journal entry and runs it when invoked with the
 * clicked View. As a Function1<View, Unit> it fits wherever a View click lambda is expected. type
 * decides how target and extra are cast, so each type must come with matching objects or the casts
 * throw ClassCastException.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.analytics.Analytics as EventTracker
import app.analytics.Analytics as UserBehaviorLogger
import app.bookshelf.BookViewModel
import app.fiscal.DeepLinkRouter
import app.fiscal.showInterstitial
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.home.widget.LiquidMembraneView
import com.ixtarex.world.model.CoreJournal
import com.ixtarex.world.model.IgnoreAll

/** Click action for a book, a banner or a journal item, picked by [type]. */
class ClickHandler(
    @JvmField val target: Any,
    @JvmField val type: Int,
    @JvmField val extra: Any
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (type) {
            0 -> {
                target as IgnoreAll
                extra as LoopingAdapter
                ARouter.getInstance().build("/read/bookInfo").withInt("bookId", target.bookId)
                    .navigation(extra.context)
            }
            1 -> {
                val banner = target as LiquidMembraneView
                extra as Context
                if (!TextUtils.isEmpty(banner.bannerData?.cmd)) {
                    // EventTracker and UserBehaviorLogger both alias app.analytics.Analytics, so
                    // one click reaches it through track and then log.
                    EventTracker.track("library", "click", "Banner")
                    UserBehaviorLogger.log("library", "click", "Banner")
                    DeepLinkRouter.handleDeepLink(extra, banner.bannerData!!.cmd, false)
                    // The !! throws if bannerData has no id.
                    showInterstitial(banner.bannerData!!.id!!)
                }
            }
            else -> {
                target as BookViewModel
                extra as CoreJournal.ItemsBean
                DeepLinkRouter.handleDeepLink(target.requireContext(), extra.cmd, false)
            }
        }
    }
}

/*
 * Shows banner cards in a RecyclerView, each stretched to the parent's width, with outer margins
 * only at the ends of the list. In circular mode three times as many positions are reported, and
 * each one is mapped back to an item by modulo. While a fragment is set, binding attaches a
 * listener. The listener reads the banner from the fragment's LiquidityPreferenceView, routes by
 * its command or id, and reports analytics.
 */
package app.banner

import analytics.Analytics
import analytics.EventLogger
import analytics.StatsReporter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.uf66uf5auf53uf60_2
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.home.widget.LiquidityPreferenceView
import com.ixtarex.world.business.home.widget.WidgetPlaceholder
import com.ixtarex.world.util_code.AppContextHolder
import holder.BannerHolder
import kotlin.jvm.internal.uf5buf58uf49uf62_2
import net.garrimex.R
import router.BannerFlow
import app.fiscal.DeepLinkRouter

class BannerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = ArrayList<Any?>()
    var config: WidgetPlaceholder? = null
    var helper: ServeOut? = null
    var fragment: uf66uf5auf53uf60_2? = null
    /**
     * Switches getItemCount between items.size and three times that.
     */
    var circular = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        // parent.width is 0 until the parent has been laid out; the card width is that value minus
        // what ཟནཝཤ returns for 0f.
        val width = parent.width
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = width - uf5buf58uf49uf62_2.ཟནཝཤ(
            view.context,
            (0).toFloat()
        )
        view.layoutParams = layoutParams

        val holder = LiquidityPreferenceView.BannerViewHolder(view)
        holder.imageView = view.findViewById(R.id.image)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BannerHolder
        val itemView = holder.itemView

        val size = itemCount
        val margin = uf5buf58uf49uf62_2.ཟནཝཤ(
            itemView.context, (0).toFloat()
        )
        itemView.setPadding(margin, 0, margin, 0)

        // Only position 0 gets a left margin and only position itemCount - 1 gets a right one;
        // with 4 items in circular mode that is position 11, the last copy.
        val leftMargin = if (position == 0) uf5buf58uf49uf62_2.ཟནཝཤ(itemView.context, (0).toFloat()) + margin else 0
        val rightMargin = if (position == size - 1) uf5buf58uf49uf62_2.ཟནཝཤ(itemView.context, (0).toFloat()) + margin else 0

        val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Reassigning layoutParams requests a new layout, so it happens only when the margins
        // differ.
        if (params.leftMargin != leftMargin || params.topMargin != 0 || params.rightMargin != rightMargin || params.bottomMargin != 0) {
            params.setMargins(leftMargin, 0, rightMargin, 0)
            itemView.layoutParams = params
        }

        // With 4 items in circular mode, position 9 maps to item 9 % 4 = 1; getItemCount is 0 when
        // there are no items, so a modulo by zero is never reached.
        val dstPos = position % items.size
        val any = items[dstPos]
        holder.bindData(any)
        if (fragment != null) {
            holder.itemView.setOnClickListener(BannerClickListener(dstPos))
        }
    }

    // In circular mode the items are repeated three times
    override fun getItemCount(): Int {
        val size = items.size
        return if (size == 0) {
            0
        } else if (circular) {
            size * 3
        } else {
            size
        }
    }

    /**
     * The captured item index is looked up in the fragment's bannerList, so that list must line up
     * with items.
     */
    inner class BannerClickListener(val mRedirectPos: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // fragment is read again on click because it may have been cleared after binding.
            if (fragment == null) {
                return
            }

            val fragment = fragment
            val binding = fragment!!.སམཟབ as LiquidityPreferenceView
            val bannerList = binding.bannerList
            val redirectPos = mRedirectPos
            val cmd = bannerList[redirectPos].cmd
            if (cmd != null) {
                if ("invite" == cmd) {
                    StatsReporter.logEvent("Banner", "click", "banner_1")
                    EventLogger.logEvent("Banner", "click", "banner_1")
                }
                DeepLinkRouter.handleDeepLink(binding.context, cmd, false)
            }

            val resId = bannerList[redirectPos].id
            // Without a command the book-info route opens, with bookId 0 if the id is null; any
            // non-null id also triggers showInterstitial.
            if (cmd == null) {
                ARouter.getInstance().build("/read/bookInfo")
                    .withInt("bookId", resId ?: 0)
                    .navigation()
            }

            if (resId != null) {
                val bookId = resId
                BannerFlow.showInterstitial(bookId)
            }

            val pos = redirectPos
            // Indexes 0 to 4 log a click under a localized section name to both reporters; higher
            // indexes log nothing here.
            when (pos) {
                0 -> {
                    StatsReporter.logEvent(AppContextHolder.context.getString(R.string.home), "click", "1")
                    EventLogger.logEvent(AppContextHolder.context.getString(R.string.home), "click", "1")
                }

                1 -> {
                    StatsReporter.logEvent(AppContextHolder.context.getString(R.string.match), "click", "1")
                    EventLogger.logEvent(AppContextHolder.context.getString(R.string.match), "click", "1")
                }

                2 -> {
                    StatsReporter.logEvent(AppContextHolder.context.getString(R.string.mine), "click", "1")
                    EventLogger.logEvent(AppContextHolder.context.getString(R.string.mine), "click", "1")
                }

                3 -> {
                    StatsReporter.logEvent(AppContextHolder.context.getString(R.string.bookshelf), "click", "1")
                    EventLogger.logEvent(AppContextHolder.context.getString(R.string.bookshelf), "click", "1")
                }

                4 -> {
                    StatsReporter.logEvent(AppContextHolder.context.getString(R.string.book_store),"click", "1"
                    )
                    EventLogger.logEvent(AppContextHolder.context.getString(R.string.book_store),"click", "1")
                }
            }

            // Runs on every click that passes the fragment check.
            Analytics.reportClick("Banner")
        }


    }
}

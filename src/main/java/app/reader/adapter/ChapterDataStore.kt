/*
 * Lists books in the chapter dialog, each with its name, cover and a tap area that reports the
 * item to listener.onComplete. When a row is attached, its width is set so that three items fill
 * the screen width less 63dp. The name colour follows BookUnlockManager.isPlainBackground, so rows
 * must be rebound for a change there to show.
 */
package app.reader.adapter

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.PhoneticSymbol
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.DensityUtil
import app.book.ui.ChapterDialogHandler
import app.config.BookUnlockManager
import app.extensions.AppPlaceholder
import app.click.bind
import app.extensions.ViewUtils

class ChapterDataStore : BaseListAdapter<PhoneticSymbol, BaseViewHolder>(R.layout.item_chapter_list, null) {
    var listener: ChapterDialogHandler? = null
    var onBookClick: ((Int) -> Unit)? = null
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemView: View = holder.itemView
        when (val layoutParams: ViewGroup.LayoutParams? = itemView.layoutParams) {
            null -> {
                // Rows without layout params stop here instead of getting an unsized width.
                throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            }
            else -> {
                val manager: WindowManager? =
                    AppContextHolder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val screenWidth = if (manager == null) {
                    -1
                } else {
                    val point = Point()
                    manager.defaultDisplay.getSize(point)
                    point.x
                }
                // At 1080px width and density 3, dp(63) is 189, so each item is (1080 - 189) / 3 =
                // 297px.
                layoutParams.width = (screenWidth - DensityUtil.dp(63)) / 3
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PhoneticSymbol) {
        holder.getView<TextView>(R.id.chapter_name_text_view).text = item.bookName
        // The click is bound again on every convert, so a recycled view reports its current item.
        holder.getView<View>(R.id.click_layout).bind { listener?.onComplete(item) }
        holder.getView<TextView>(R.id.chapter_name_text_view)
            .setTextColor(AppPlaceholder.getColor(if (BookUnlockManager.isPlainBackground) R.color.color_999999 else R.color.color_white))
        ViewUtils.loadBookCover(holder.getView<ImageView>(R.id.book_cover_image_view), item.cover)
    }
}

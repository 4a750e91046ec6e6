/*
 * Shows the bookshelf grid with two row kinds chosen by RichardRoe's item type: type 1 is a book
 * (SolarModule) with cover, badges and reading progress, and type 2 is the add tile. convert first
 * sets the vertical margins from the holder's position. It then picks the layout branch from the
 * view type, which it finds by looking up the item's position in data. items and setItems give
 * outside code read access to, and replacement of, the underlying list.
 */
package app.book.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.book.ui.ActionHandler
import app.callbacks.ItemClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.RichardRoe
import com.ixtarex.world.model.SolarModule
import com.ixtarex.world.util_code.dp2px
import com.makeramen.roundedimageview.RoundedImageView
import app.click.bindClick
import app.extensions.load
import app.extensions.loadRes
import app.extensions.setVisible

class MultiTypeAdapter : BaseMultiItemQuickAdapter<RichardRoe, BaseViewHolder>() {
    init {
        // The numbers registered here must match the itemType each RichardRoe reports, or the
        // adapter has no layout for it.
        addItemType(1, R.layout.item_book_rack_book)
        addItemType(2, R.layout.item_book_rack_add)
    }

    val items get() = data

    fun setItems(list: List<RichardRoe>) = setList(list)


    override fun convert(helper: BaseViewHolder, item: RichardRoe) {
        // Finds the item's index by searching data; that index is used only to look up the view
        // type below.
        val position = getItemPosition(item)
        val data = item.data
        (helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            when (helper.absoluteAdapterPosition) {
                0 -> {
                    it.topMargin = dp2px(20f)
                    it.bottomMargin = 0
                }
                // The last adapter position gets 12dp above and an extra 15dp below. The first row
                // gets 20dp on top, and every other row gets 12dp.
                itemCount - 1 -> {
                    it.topMargin = dp2px(12f)
                    it.bottomMargin = dp2px(15f)
                }
                else -> {
                    it.topMargin = dp2px(12f)
                    it.bottomMargin = 0
                }
            }

        }

        when (getItemViewType(position)) {
            2 -> {
                helper.getView<ImageView>(R.id.iv_add).loadRes("icon_add", 0, 0)
                helper.itemView.bindClick(ItemClickListener(14))
            }
            1 -> {

                helper.getView<RoundedImageView>(R.id.iv_book)
                    .load((data as SolarModule).cover)
                val textHit = helper.getView<TextView>(R.id.tv_hot)
                val imageCr = helper.getView<View>(R.id.iv_cr)
                val imageWhat = helper.getView<View>(R.id.iv_has_notwatch)
                // The hot label shows only for recommend values 1 and 2; any other value hides it.
                if (data.recommend == 1 || data.recommend == 2) {
                    textHit.setVisible(true)
                } else {
                    textHit.setVisible(false)
                }
                imageCr.setVisible(false)
                imageWhat.setVisible(data.hasUpdate)

                helper.setText(R.id.tv_book_name, data.bookName)
                // readPercent is a fraction: 0.456 becomes progress 45 and "45%". A value of 1.2
                // gives progress 120 but the text is capped at "100%".
                helper.getView<ProgressBar>(R.id.pb_progress).progress =
                    (data.readPercent * 100).toInt()
                helper.setText(R.id.tv_percent, "${Math.min((data.readPercent * 100).toInt(), 100)}%")

                helper.itemView.bindClick(ActionHandler(16, data))
            }
        }
    }
}

/*
 * Shows PotassiumSilicate tags as chips whose background and text colour cycle through five lazily
 * built resource lists by item position. Margins are recomputed each time a row attaches, after
 * the header offset is removed.
 */
package app.book.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.click.ClickHelper
import app.extensions.ViewUtils
import app.extensions.color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.PotassiumSilicate
import com.ixtarex.world.util_code.DensityUtil

class TagListAdapter : BaseQuickAdapter<PotassiumSilicate, BaseViewHolder>(R.layout.item_tag_2, null) {
    /**
     * Only the last chip's right margin depends on headerCount: 0 gives 51dp, any other value
     * gives 8dp.
     */
    var headerCount: Int = 0
    private val backgroundResIds: Lazy<List<Int>> = lazy {
        listOf(
            R.drawable.tag_bg_1,
            R.drawable.tag_bg_2,
            R.drawable.tag_bg_3,
            R.drawable.tag_bg_4,
            R.drawable.tag_bg_5
        )
    }
    private val textColorResIds: Lazy<List<Int>> = lazy {
        listOf(
            R.color.tag_text_1,
            R.color.tag_text_2,
            R.color.tag_text_3,
            R.color.tag_text_4,
            R.color.tag_text_5
        )
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Subtracting one when a header exists turns the adapter position into a data index, so
        // the first tag at adapter position 1 still gets the 8dp left margin; middle rows are
        // reset to zero.
        val pos = position - (if (hasHeaderLayout()) 1 else 0)
        if (pos == 0) {
            ViewUtils.setMargins(holder.itemView, DensityUtil.dp(8f), 0, 0, 0)
        } else if (pos == data.lastIndex) {
            ViewUtils.setMargins(holder.itemView, 0, 0, DensityUtil.dp(if (headerCount == 0) 51f else 8f), 0)
        } else {
            ViewUtils.setMargins(holder.itemView, 0, 0, 0, 0)
        }
    }

    protected override fun convert(holder: BaseViewHolder, item: PotassiumSilicate) {
        val tagView = holder.getView<TextView>(R.id.textView)
        tagView.setText(item.name?.replace(" ", "\n"))
        // getItemPosition searches data for the item, so the style index is that index modulo 5;
        // the tag at index 6 gets tag_bg_2.
        tagView.setBackgroundResource(
            backgroundResIds.value.get(
                getItemPosition(item) % backgroundResIds.value.size
            )
        )
        // the text color is picked with the same index as the background
        tagView.setTextColor(
            color(
                textColorResIds.value.get(
                    getItemPosition(item) % backgroundResIds.value.size
                )
            )
        )
        ClickHelper.setOnClick(holder.itemView, TagClickListener(item, 0))
    }
}

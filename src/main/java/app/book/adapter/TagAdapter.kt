/*
 * Draws tag chips from PotassiumSilicate items. Each name has its spaces turned into line breaks,
 * and the background and text color are picked by cycling through two lazily built lists. Edge
 * margins are applied on attach. They are shifted by one when a header layout exists, so the first
 * and last real tags get wider gaps. Each chip's click goes to a TagClickListener(item, 1).
 */
package app.book.adapter

import android.widget.TextView
import app.profile.actions.ComponentProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import app.click.setOnClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.PotassiumSilicate
import com.ixtarex.world.util_code.dp
import com.ixtarex.world.util_code.dp2px
import app.extensions.getColor
import app.extensions.setMargins

class TagAdapter(
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tag, null) {
    /**
     * Public counter that only affects the last tag's right margin: 8dp when it is 0, and 51dp
     * otherwise.
     */
    var headerCount = 0
    /**
     * Built on first access by calling the ComponentProvider as a function returning the list. The
     * entries are used as background resource ids.
     */
    private val bgColors: List<Int> by lazy(ComponentProvider(18) as () -> List<Int>)

    private val textColors: List<Int> by lazy(ComponentProvider(19) as () -> List<Int>)

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.bindingAdapterPosition) {
            -1 -> return
        }
        // With a header, adapter position 1 becomes pos 0 and gets the 51dp left margin.
        val pos = holder.bindingAdapterPosition - if (hasHeaderLayout()) 1 else 0
        when (pos) {
            0 -> holder.itemView.setMargins(51.dp, 0, 0, 0)

            data.lastIndex -> holder.itemView.setMargins(
                0, 0, dp2px(if (headerCount == 0) 8f else 51f), 0
            )
            else -> {
                holder.itemView.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as PotassiumSilicate
        // A null name leaves the text null, and a name like "Sci Fi" is shown on two lines.
        helper.getView<TextView>(R.id.lb_text_item_home_tag_name).text =
            item.name?.replace(" ", "\n")
        helper.getView<TextView>(R.id.lb_text_item_home_tag_name)
            .setBackgroundResource(
                bgColors[getItemPosition(item) % bgColors.size]
            )
        helper.getView<TextView>(R.id.lb_text_item_home_tag_name)
            .setTextColor(textColors[getItemPosition(item) % bgColors.size].getColor())
        helper.itemView.setOnClick(TagClickListener(item, 1))
    }
}

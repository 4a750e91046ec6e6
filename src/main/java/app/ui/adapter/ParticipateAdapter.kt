/*
 * Binds ParticipateIn entries to cards with a banner image, a date range and theme text. For
 * status 1, SpanUtils builds the theme text behind a leading icon and a gap.
 */
package app.ui.adapter

import com.ixtarex.world.R
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.ParticipateIn
import app.extensions.ViewUtils
import com.ixtarex.world.util_code.SpanUtils

class ParticipateAdapter
    : BaseQuickAdapter<Any, BaseViewHolder>(com.ixtarex.world.R.layout.item_participate_layout, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val any = item as ParticipateIn
        val image = holder.getView<ImageView>(com.ixtarex.world.R.id.image)
        ViewUtils.loadBanner(image, any.post_img, "discover_banner_default", "discover_banner_default")
        holder.setText(com.ixtarex.world.R.id.time,any.getDateRange())
        if(any.status == 1){
            // 前置图标和空白，再接主题文字
            val utils = SpanUtils.with(holder.getView<TextView>(com.ixtarex.world.R.id.th))
            utils.applyLast()
            // Each span's type and fields are set before the next applyLast or append call, which
            // commits them. Reordering these lines would attach the icon or the gap to the wrong
            // segment.
            utils.type = 1
            utils.imageResourceId = R.drawable.television_studio
            utils.applyLast()
            utils.type = 2
            // The gap is 20 in whatever unit SpanUtils uses for spaceSize, placed between the icon
            // and the theme text.
            utils.spaceSize = 20
            utils.append(any.theme)
            utils.create()
        }else{
            // Other statuses build plain theme text with no icon prefix.
            val utils = SpanUtils.with(holder.getView<TextView>(com.ixtarex.world.R.id.th))
            utils.append(any.theme)
            utils.create()
        }

    }
}

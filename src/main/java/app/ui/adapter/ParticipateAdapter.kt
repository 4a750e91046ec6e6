package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.adapter.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.model.ParticipateIn
import com.ixtarex.world.util.ViewUtils
import com.ixtarex.world.util_code.SpanUtils
import net.garrimex.R

class ParticipateAdapter
    : BaseAdapter(com.ixtarex.world.R.layout.item_participate_layout, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val any = item as ParticipateIn
        val image = holder.getView<ImageView>(R.id.image)
        ViewUtils.loadBanner(image, any.postImg, "discover_banner_default", "discover_banner_default")
        holder.setText(R.id.time,any.dateRange)
        // Status 1 puts a leading image and a 20-unit gap before the theme text; other statuses
        // show the theme alone.
        if(any.status == 1){
            // 前置图标和空白，再接主题文字
            val utils = SpanUtils.with(holder.getView<TextView>(com.ixtarex.world.R.id.th))
            // Each applyLast closes the span before the next type, resource or size is set.
            utils.applyLast()
            utils.type = 1
            utils.imageResourceId = 2131165565
            utils.applyLast()
            utils.type = 2
            utils.spaceSize = 20
            utils.append(any.theme)
            utils.create()
        }else{
            val utils = SpanUtils.with(holder.getView<TextView>(com.ixtarex.world.R.id.th))
            utils.append(any.theme)
            utils.create()
        }

    }
}

/*
 * Binds StatisticalData rows into pass-card list items. The constructor's type chooses the row
 * layout (the recharge layout for 1) and, in convert, whether the time line shows useTime (type 0)
 * or expireTime (any other type). Each row joins a prefix from TextWatcherUtils with the formatted
 * time, shows the record's detail as its name, and picks an icon from the record's own type field.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.StatisticalData
import com.ixtarex.world.util_code.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.TextWatcherUtils
import app.extensions.ViewUtils

/**
 * 通行卡记录列表适配器。
 * [type]==1 用 item_used_pass_card_recharge，其它用 item_used_pass_card；
 * [type]==0 按使用时间显示，其它按过期时间显示。
 */
class PassCardProvider(@JvmField val type: Int) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        if (type == 1) R.layout.item_used_pass_card_recharge else R.layout.item_used_pass_card,
        null
    ) {
    /**
     * Items arrive as Any and are cast to StatisticalData in each branch, so a list holding any
     * other type fails with a ClassCastException when the row is bound.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        when (type) {
            0 -> {
                val data = item as StatisticalData
                val tvIcon = helper.getView<ImageView>(R.id.tvPassIcon)
                val tvType = helper.getView<TextView>(R.id.tvPassActionTime)
                val tvChapterName = helper.getView<TextView>(R.id.tvPassActionName)
                val tvCount = helper.getView<TextView>(R.id.tvPassCount)
                val prefix = TextWatcherUtils.getPrefix(data.useTime)
                // The pattern begins with a space, which keeps the formatted time apart from the
                // prefix when the two are joined below.
                val time = DateUtil.millis2String(data.useTime, " dd, yyyy HH:mm")
                tvType.text = "${prefix}${time}"
                tvChapterName.text = data.detail
                tvCount.text = data.title
                // Only record type 1 selects the special icon; every other value, including 0,
                // falls to the normol icon.
                if (data.type == 1) {
                    ViewUtils.loadIcon(tvIcon, "ic_pass_card_special", 0, 0)
                } else {
                    ViewUtils.loadIcon(tvIcon, "ic_pass_card_normol", 0, 0)
                }
            }
            else -> {
                val data = item as StatisticalData
                val tvType = helper.getView<TextView>(R.id.tvPassActionTime)
                val tvIcon = helper.getView<ImageView>(R.id.tvPassIcon)
                val tvCount = helper.getView<TextView>(R.id.tvPassCount)
                val tvChapterName = helper.getView<TextView>(R.id.tvPassActionName)
                val prefix = TextWatcherUtils.getPrefix(data.expireTime)
                val time = DateUtil.millis2String(data.expireTime, " dd, yyyy HH:mm")
                tvType.text = "${prefix}${time}"
                tvChapterName.text = data.detail
                // Unlike the type-0 branch, the count text depends on the record type here: record
                // type 1 shows its title, and any other value shows the fixed "All books" label.
                if (data.type == 1) {
                    tvCount.text = data.title
                    ViewUtils.loadIcon(tvIcon, "ic_pass_card_special", 0, 0)
                } else {
                    tvCount.text = "All books"
                    ViewUtils.loadIcon(tvIcon, "ic_pass_card_normol", 0, 0)
                }
            }
        }
    }
}

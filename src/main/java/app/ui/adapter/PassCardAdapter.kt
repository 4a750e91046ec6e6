/*
 * Binds StatisticalData rows into a layout chosen by the caller, filling cover, title, time and
 * amount. Rows with type 1 show their own title and the special cover; every other type shows the
 * fixed "All books" title and the normal cover.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.TextWatcherUtils
import app.extensions.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.StatisticalData
import com.ixtarex.world.util_code.TimeUtils

class PassCardAdapter constructor(
    layoutResId: Int,
    data: MutableList<Any?>?
) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        helper.let {
            val data = item as StatisticalData

            val cover = helper.getView<ImageView>(R.id.item_main_classification_iv_cover)
            val title = helper.getView<TextView>(R.id.item_main_classification_iv_title)
            val time = helper.getView<TextView>(R.id.tv_time)
            val amount = helper.getView<TextView>(R.id.item_cart_amount)

            val prefix = TextWatcherUtils.getDatePrefix(data.createTime)

            // The pattern begins with a space, so the day follows getDatePrefix's text with one
            // space between them.
            time.text = prefix + TimeUtils.millis2String(data.createTime, " dd, yyyy HH:mm")
            amount.text = data.detail

            if (data.type == 1) {
                title.text = data.title
                // Cover icons are looked up by resource name rather than by id.
                ViewUtils.setImageResourceByName(cover, "ic_pass_card_special", 0, 0)
            } else {
                title.text = "All books"
                ViewUtils.setImageResourceByName(cover, "ic_pass_card_normol", 0, 0)
            }
        }
    }
}

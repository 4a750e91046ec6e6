/*
 * Fills one row per TribalSociety with its tag, price, base coins, bonus and percentage, and hides
 * each label whose value is empty or zero.
 */
package app.ui.adapter

import app.billing.BillingManager
import app.extensions.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.TribalSociety
import com.ixtarex.world.util_code.SpanUtils
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter

class SocietyItemAdapter(layoutResId: Int, data: MutableList<TribalSociety>?) :
    BaseQuickAdapter<TribalSociety, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TribalSociety) {

        holder.setText(R.id.tag_view, item.tag)
        // The tag label is hidden when tag is null, empty or only whitespace.
        ViewUtils.setVisible(holder.getView(R.id.tag_view), !item.tag.isNullOrBlank())

        // A non-blank store price for the productId is shown as it is at size 32. Otherwise "US$ "
        // at size 22 comes before item.price at size 32, and each setSize sizes the text appended
        // just before it.
        val value = BillingManager.instance.formattedPrices[item.productId]
        if (value != null && !value.isBlank()) {
            SpanUtils.of(holder.getView(R.id.price_view)).append(value)
                .setSize(32)
                .build()
        } else {
            SpanUtils.of(holder.getView(R.id.price_view))
                .append("US$ ")
                .setSize(22)
                .append(item.price)
                .setSize(32)
                .build()
        }

        holder.setText(R.id.coin_view, item.baseCoins.toString())
        holder.setText(R.id.bonus_view, "+" + item.bonusValue + " Bonus")
        // %% prints a literal percent sign, so a ratio of 15 reads "+15%". The label stays hidden
        // when the ratio is null or 0.
        holder.setText(R.id.off_view, String.format(Locale.getDefault(), "+%d%%", item.handselRatio))

        item.handselRatio?.let {
            if (it == 0) {
                ViewUtils.setVisible(holder.getView(R.id.off_view), false)
            } else {
                ViewUtils.setVisible(holder.getView(R.id.off_view), true)
            }
        } ?: kotlin.run {
            ViewUtils.setVisible(holder.getView(R.id.off_view), false)
        }

        // bonus_view shows only for a whole number above zero: "12" shows it, while "0", "1.5",
        // "abc" and null hide it.
        item.bonusValue?.let {
            val f = it.toIntOrNull()
            if (f == null) {
                ViewUtils.setVisible(holder.getView(R.id.bonus_view), false)
            } else {
                if (f.toInt() > 0) {
                    ViewUtils.setVisible(holder.getView(R.id.bonus_view), true)
                } else {
                    ViewUtils.setVisible(holder.getView(R.id.bonus_view), false)
                }
            }
        } ?: kotlin.run {
            ViewUtils.setVisible(holder.getView(R.id.bonus_view), false)
        }
    }
}

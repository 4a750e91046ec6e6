/*
 * Binds TribalSociety recharge offers into item_rank rows: coin counts, bonus and ratio badges,
 * the price and a click listener. Badges show only when their values are positive, and the ratio
 * text's margins shift with its digit count. The price comes from BillingManager when it has a
 * formatted price for the product, otherwise from the item's own price with a US$ prefix. The
 * highlighted flag fixed at construction picks one of two solid background colors for every row.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.billing.BillingManager
import app.click.ClickHelper
import app.recharge.RechargeItemCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.TribalSociety
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.SpanUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import java.util.Locale

class TribalSocietyAdapter @JvmOverloads constructor(highlighted: Boolean = false) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_rank, null) {

    @JvmField
    var callback: RechargeItemCallback? = null

    /**
     * Set once in init from the constructor argument and applied to all rows of this adapter.
     */
    @JvmField
    val highlighted: Boolean

    init {
        this.highlighted = highlighted
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val tribalSociety = item as TribalSociety

        item.run {
            val ivCover = helper.getView<ImageView>(R.id.iv_cover)
            // The same background image for every row, looked up by resource name.
            ViewUtils.setImageResourceByName(
                ivCover,
                "recharge_ratio_quick_bg",
                0,
                0
            )

            helper.setText(R.id.tag_text_tv, tribalSociety.tag)
            // The tag badge is hidden when tag is null, empty or only whitespace.
            ViewUtils.setVisible(
                helper.getView<View>(R.id.tag_text_tv),
                !tribalSociety.tag.isNullOrBlank()
            )

            helper.setText(R.id.tv_coins, tribalSociety.baseCoins.toString())
            helper.setText(R.id.tv_coins_handsel, "+${tribalSociety.handselCoins}")

            helper.setText(R.id.tv_bonus, "+${tribalSociety.bonusValue} Bonus")

            // For handselRatio 25 this reads "+25%"; %% is a literal percent sign.
            helper.setText(
                R.id.tv_ratio,
                String.format(Locale.getDefault(), "+%d%%", tribalSociety.handselRatio)
            )
            val handselRatio = tribalSociety.handselRatio
            // A null or zero ratio hides tv_more_than and leaves tv_ratio's margins as they were
            // last set.
            if (handselRatio == null || handselRatio == 0) {
                ViewUtils.setVisible(helper.getView<View>(R.id.tv_more_than), false)
            } else {
                ViewUtils.setVisible(helper.getView<View>(R.id.tv_more_than), true)
                // This visibility is overwritten by the handselCoins check below, which runs after
                // it.
                ViewUtils.setVisible(
                    helper.getView<View>(R.id.tv_coins_handsel),
                    true
                )

                val tvRatio = helper.getView<TextView>(R.id.tv_ratio)
                val layoutParams = tvRatio.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams: ViewGroup.MarginLayoutParams = layoutParams
                    // Top margin is 5dp in every case and the end margin shrinks as the number
                    // widens: 150 gives 0dp, 25 gives 2dp, and 5 or a negative ratio gives 3dp.
                    if (handselRatio >= 100) {
                        marginLayoutParams.topMargin = DensityUtil.dp2px(5f)
                        marginLayoutParams.marginEnd = DensityUtil.dp2px(0f)
                    } else if (handselRatio >= 10) {
                        marginLayoutParams.topMargin = DensityUtil.dp2px(5f)
                        marginLayoutParams.marginEnd = DensityUtil.dp2px(2f)
                    } else {
                        marginLayoutParams.topMargin = DensityUtil.dp2px(5f)
                        marginLayoutParams.marginEnd = DensityUtil.dp2px(3f)
                    }
                }
            }

            val handselCoins = tribalSociety.handselCoins
            if (handselCoins != null) {
                // handselCoins is parsed as a decimal string and toInt truncates, so "0.9" counts
                // as 0 and hides the badge while "12" shows it; null or unparsable text also hides
                // it.
                val bigDecimal = handselCoins.toBigDecimalOrNull()
                if (bigDecimal != null) {
                    if (bigDecimal.toInt() > 0) {
                        ViewUtils.setVisible(
                            helper.getView<View>(R.id.tv_coins_handsel),
                            true
                        )
                    } else {
                        ViewUtils.setVisible(
                            helper.getView<View>(R.id.tv_coins_handsel),
                            false
                        )
                    }
                } else {
                    ViewUtils.setVisible(
                        helper.getView<View>(R.id.tv_coins_handsel),
                        false
                    )
                }
            } else {
                ViewUtils.setVisible(
                    helper.getView<View>(R.id.tv_coins_handsel),
                    false
                )
            }

            val bonusValue = tribalSociety.bonusValue
            if (bonusValue != null) {
                // Same rule as handselCoins: the Bonus badge shows only when the value parses to
                // an integer part above zero.
                val bigDecimal = bonusValue.toBigDecimalOrNull()
                if (bigDecimal != null) {
                    if (bigDecimal.toInt() > 0) {
                        ViewUtils.setVisible(
                            helper.getView<View>(R.id.tv_bonus),
                            true
                        )
                    } else {
                        ViewUtils.setVisible(
                            helper.getView<View>(R.id.tv_bonus),
                            false
                        )
                    }
                } else {
                    ViewUtils.setVisible(
                        helper.getView<View>(R.id.tv_bonus),
                        false
                    )
                }
            } else {
                ViewUtils.setVisible(
                    helper.getView<View>(R.id.tv_bonus),
                    false
                )
            }

            val formattedPrices: String? =
                BillingManager.getFormattedPrice(tribalSociety.productId)
            // Fallback is two spans, "US$ " at size 22 and the item price at 32; SpanUtils applies
            // each setFontSize to the span appended just before it, and create writes the result
            // into tv_price.
            if (formattedPrices.isNullOrBlank()) {
                val spanUtils2 = SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
                spanUtils2.append("US$ ")
                spanUtils2.setFontSize(22)
                spanUtils2.append(tribalSociety.price)
                spanUtils2.setFontSize(32)
                spanUtils2.create()
            } else {
                val spanUtils = SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
                spanUtils.append(formattedPrices)
                spanUtils.setFontSize(32)
                spanUtils.create()
            }

            val tlItem = helper.getView<ShapeConstraintLayout>(R.id.tl_item)
            if (highlighted) {
                // Gradient colors are set to null so the built drawable shows the solid color.
                tlItem.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.red_fb4e67))
                    .setGradientColors(null).build()
            } else {
                tlItem.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.red_ff69a1))
                    .setGradientColors(null).build()
            }

            // The listener gets this adapter, the value 0 and the item, and is bound again on
            // every bind so a recycled row acts on its current offer.
            ClickHelper.bind(
                helper.itemView,
                TribalSocietyClickListener(this@TribalSocietyAdapter, 0, tribalSociety)
            )
        }
    }
}

/*
 * Lists coin unlock options and highlights the one at selectedIndex. A full bind in convert writes
 * the discount badge, description and coin count, then calls updateSelection. updateSelection
 * paints backgrounds and text colors for the VIP or non-VIP state from BookUnlockManager and
 * writes the bold price. A refresh with the payload "select" reruns only updateSelection, so
 * moving the highlight repaints colors without resetting texts. The highlight comes from comparing
 * selectedIndex with the item's adapter position. After selectedIndex changes, both the old and
 * the new row must be refreshed for the move to show.
 */
package app.reader.adapter

import android.view.View
import android.widget.TextView
import app.base.BaseAdapter
import app.config.BookUnlockManager
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.QuartzClock
import com.ixtarex.world.util_code.DensityUtil
import com.ixtarex.world.util_code.SpanUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import java.util.Locale

class QuartzClockAdapter : BaseAdapter<QuartzClock>(R.layout.item_quartz, null) {
    // position of the highlighted option
    var selectedIndex = 0

    /**
     * Returns null on an empty list or when selectedIndex is at or past the end, for example index
     * 3 with three options.
     */
    fun getCurrentItem(): QuartzClock? {
        if (data.isEmpty()) return null
        return if (selectedIndex < data.size) data[selectedIndex] else null
    }

    /** The adapter position of [item] in the list, or -1. */
    fun indexOf(item: QuartzClock): Int = getItemPosition(item)

    /**
     * Only the first payload is checked, and anything other than "select" falls back to a full
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: QuartzClock, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val payload = payloads[0]
            if (payload == "select") {
                updateSelection(holder, item)
            } else {
                convert(holder, item)
            }
        }
    }

    /**
     * A discount of 20 shows as "20% OFF", and the badge is hidden when the discount is zero or
     * negative.
     */
    override fun convert(holder: BaseViewHolder, item: QuartzClock) {
        holder.setText(
            R.id.tv_discount, String.format(
                Locale.getDefault(),
                "%d%% OFF",
                item.discount
            )
        )
        ViewUtils.setVisible(holder.getView<View>(R.id.tv_discount), item.discount > 0)

        holder.setText(R.id.txt_des, item.unlockDescription)
        // The coin count comes from coinConsume, while updateSelection writes the price view from
        // consume.
        holder.setText(R.id.tv_quartz, "" + item.coinConsume)
        updateSelection(holder, item)
    }

    fun updateSelection(holder: BaseViewHolder, item: QuartzClock) {
        val constraintLayout = holder.getView<ShapeConstraintLayout>(R.id.inner_layout)
        val consume = holder.getView<ShapeLinearLayout>(R.id.price_layout)
        val consumeText = holder.getView<TextView>(R.id.tv_quartz)
        val tipsText = holder.getView<TextView>(R.id.tv_quartz_tip)
        val descriptionText = holder.getView<TextView>(R.id.txt_des)
        val price = holder.getView<TextView>(R.id.tv_quartz_price)

        // In VIP rows the text colors are the same whether selected or not, and only the
        // backgrounds differ. Non-VIP rows also switch text colors between the selected and
        // unselected look.
        if (BookUnlockManager.isVip()) {
            // The selected card gets a vip_level_color8 border and a filled price block. When
            // unselected, the border color matches the card fill, so the 1dp border blends in.
            if (selectedIndex == indexOf(item)) {
                constraintLayout.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.unlock_selected1))
                    .setGradientColor(null)
                    .setStrokeColor(AppPlaceholder.getColor(R.color.vip_level_color8))
                    .setStrokeWidth(DensityUtil.dp2px(1F))
                    .intoBackground()
                consume.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.vip_level_color8))
                    .setGradientColor(null)
                    .setStrokeWidth(0)
                    .intoBackground()
            } else {
                constraintLayout.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.unlock_selected1))
                    .setGradientColor(null)
                    .setStrokeColor(AppPlaceholder.getColor(R.color.unlock_selected1))
                    .setStrokeWidth(DensityUtil.dp2px(1F))
                    .intoBackground()
                consume.shapeDrawableBuilder.setStrokeWidth(DensityUtil.dp2px(1F))
                    .setStrokeColor(AppPlaceholder.getColor(R.color.text_color3))
                    .setSolidColor(AppPlaceholder.getColor(R.color.vip_level_color2))
                    .setGradientColor(null)
                    .intoBackground()
            }
            consumeText.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
            tipsText.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
            price.setTextColor(AppPlaceholder.getColor(R.color.vip_level_color3))
            descriptionText.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
        } else {
            // Non-VIP cards use primary_color as the fill with the same border rule: the highlight
            // color when selected, the fill color otherwise.
            if (selectedIndex == indexOf(item)) {
                constraintLayout.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.primary_color))
                    .setGradientColor(null)
                    .setStrokeColor(AppPlaceholder.getColor(R.color.vip_level_color8))
                    .setStrokeWidth(DensityUtil.dp2px(1F))
                    .intoBackground()
                consume.shapeDrawableBuilder
                    .setStrokeColor(AppPlaceholder.getColor(R.color.vip_level_color8))
                    .setSolidColor(AppPlaceholder.getColor(R.color.vip_level_color8))
                    .setGradientColor(null)
                    .intoBackground()
                consumeText.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
                tipsText.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
                price.setTextColor(AppPlaceholder.getColor(R.color.vip_level_color3))
            } else {
                constraintLayout.shapeDrawableBuilder.setSolidColor(AppPlaceholder.getColor(R.color.primary_color))
                    .setGradientColor(null)
                    .setStrokeColor(AppPlaceholder.getColor(R.color.primary_color))
                    .setStrokeWidth(DensityUtil.dp2px(1F))
                    .intoBackground()
                consume.shapeDrawableBuilder
                    .setStrokeColor(AppPlaceholder.getColor(R.color.secondary_color))
                    .setSolidColor(AppPlaceholder.getColor(R.color.vip_level_color2))
                    .setGradientColor(null)
                    .intoBackground()
                consumeText.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
                tipsText.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
                price.setTextColor(AppPlaceholder.getColor(R.color.course_color))
            }
            // The description color depends only on VIP state, so both non-VIP branches share it.
            descriptionText.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
        }
        // create() writes the bold consume value into the price view, replacing its text on each
        // full bind and each selection refresh.
        val builder = SpanUtils.with(price)
        builder.append(item.consume.toString())
        builder.setBold()
        builder.create()
    }
}

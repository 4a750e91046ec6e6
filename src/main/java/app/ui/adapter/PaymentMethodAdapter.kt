/*
 * Renders payment-method tiles from EditWindow items and marks the item at selectedPosition with a
 * check image. Full binds go through bindPaymentItem, which picks a logo by name, shows a "+N%"
 * ratio label and fills the tile according to the highlighted flag. A partial update with the
 * payload "select" only toggles the check image. The owner can therefore change selectedPosition
 * and notify the old and new positions with that payload without reloading logos or colors.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.EditWindow
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils
import com.ixtarex.world.util_code.DensityUtil
import com.hjq.shape.view.ShapeView
import java.util.Locale

/**
 * 支付方式
 */
class PaymentMethodAdapter(
    val highlighted: Boolean
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_payment_method_layout, null) {
    /**
     * Index into data of the chosen item. It starts at the first entry and is compared against
     * getItemPosition in both bind paths.
     */
    var selectedPosition = 0

    constructor() : this(false)

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The first item gets a left margin and the last a right margin. In a single-item list,
        // only the left margin is applied.
        val position = holder.bindingAdapterPosition
        if (position == 0) {
            ViewUtils.setMargins(holder.itemView, DensityUtil.dpToPx(20), 0, 0, 0)
        } else if (position == data.lastIndex) {
            ViewUtils.setMargins(holder.itemView, 0, 0, DensityUtil.dpToPx(20), 0)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val window = item as EditWindow
        if (payloads.isEmpty()) {
            bindPaymentItem(holder, window)
        } else {
            // Only the first payload is read, and any payload other than "select" falls back to a
            // full rebind.
            val payload = payloads[0]
            if(payload == "select"){
                // 处理选中状态
                val image = holder.getView<ImageView>(R.id.image_select)
                if (selectedPosition == getItemPosition(window)) {
                    image.isVisible = true
                } else {
                    image.isVisible = false
                }
            }else{
                bindPaymentItem(holder, window)
            }
        }
    }

    fun bindPaymentItem(holder: BaseViewHolder, item: EditWindow) {
        ViewUtils.loadDrawable(holder.getView(R.id.image_select), "payment_select", 0, 0)

        val logo = holder.getView<ImageView>(R.id.logo)
        val select = holder.getView<ImageView>(R.id.image_select)
        val ratio = holder.getView<TextView>(R.id.extra)
        // Each known name maps to a drawable resource name, and any other name loads no logo.
        when (item.name) {
            "Primeval" -> {
                ViewUtils.loadDrawable(logo, "primeval", 0, 0)
            }
            "Official" -> {
                ViewUtils.loadDrawable(logo, "official", 0, 0)
            }
            "Patrick" -> {
                ViewUtils.loadDrawable(logo, "patrick", 0, 0)
            }
            "SpongeBob" -> {
                ViewUtils.loadDrawable(logo, "sponge_bob", 0, 0)
            }
            "BestDeal" -> {
                ViewUtils.loadDrawable(logo, "best_deal", 0, 0)
            }
            "Plankton" -> {
                ViewUtils.loadDrawable(logo, "plankton", 0, 0)
            }
        }
        if (item.ratio > 0) {
            // A ratio of 15 shows "+15%", because %% prints a literal percent sign. A ratio of
            // zero or below hides the label.
            ratio.text = String.format(Locale.getDefault(), "+%d%%", item.ratio)
            ratio.visibility = View.VISIBLE
        } else {
            ratio.visibility = View.GONE
        }
        if (selectedPosition == getItemPosition(item)) {
            select.isVisible = true
        } else {
            select.isVisible = false
        }

        val container = holder.getView<ShapeView>(R.id.container)
        // Both branches clear the stroke and call build so the new fill takes effect. Only the
        // fill color differs.
        if (highlighted) {
            container.shapeDrawableBuilder.run {
                solidColor = AppPlaceholder.getColor(R.color.color_e5f2ff)
                strokeColor = null
                build()
            }
        } else {
            container.shapeDrawableBuilder.run {
                solidColor = AppPlaceholder.getColor(R.color.gray_action)
                strokeColor = null
                build()
            }
        }
    }

    /**
     * Binds without payloads always take the full path.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindPaymentItem(holder, item as EditWindow)
    }
}

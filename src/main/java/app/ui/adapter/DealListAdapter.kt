/*
 * Shows a grid of deal items of two kinds: type 1 rows hold a list of FairDeal bonuses across a
 * full row, and type 2 cells show one FairDeal as a round coin tag. Layouts are registered at
 * construction. spanSizeLookup sets the columns each kind takes, onViewAttachedToWindow sizes the
 * coin cells, and convert styles each tag from the shared CallbackRegistry.selectedIds set, so a
 * rebind after that set changes redraws the tag in its new state.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import app.callback.DialogCallback
import app.click.ClickHelper
import app.extensions.AppPlaceholder
import app.profile.handlers.CallbackRegistry
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.model.RichardRoe
import com.ixtarex.world.profile.widge.SoyProteinIsolateView
import com.ixtarex.world.util_code.DensityUtil as DensityUtils
import com.ixtarex.world.util_code.ScreenUtil
import com.hjq.shape.view.ShapeTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.hjq.shape.builder.ShapeDrawableBuilder

class DealListAdapter : BaseMultiItemQuickAdapter<RichardRoe, BaseViewHolder>() {
    var clickCallback: DialogCallback? = null

    /**
     * Told of each item whose selection a click toggled.
     */
    var listener: ((Any?) -> Unit)? = null

    // Escaped name of addItemType.
    private fun ཤཚཟཕ(type: Int, layout: Int) = addItemType(type, layout)

    /**
     * Appends through addData, so the item lands after the current data and uses the layout its
     * item type maps to.
     */
    fun add(item: RichardRoe) = addData(item)

    /**
     * Both types are registered before any item binds; an item with a type other than 1 or 2 has
     * no layout here.
     */
    init {
        ཤཚཟཕ(1, R.layout.item_bonus_layout)
        ཤཚཟཕ(2, R.layout.item_buy_coins_layout)
    }

    /**
     * Coin cells are sized on attach, three per row, after 24 dp plus two 26 dp gaps (76 dp) are
     * taken off the screen width. At 1080 px and 3 px per dp, (1080 − 228) / 3 = 284 px, so a cell
     * is 284 × 284 with a 142 px radius, which makes a circle.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            2 -> {
                // The root view of a type 2 layout must be a ShapeTextView, or this cast throws.
                val itemView = holder.itemView as ShapeTextView
                val cardView = holder.itemView
                val cardViewLp = cardView.layoutParams
                cardViewLp.width =
                    (ScreenUtil.getScreenWidth() - DensityUtils.dp2px(24 + 26 * 2f)) / 3
                cardViewLp.height = cardViewLp.width
                val shapeDrawableBuilder = itemView.shapeDrawableBuilder
                shapeDrawableBuilder.ཁའཡཛ(cardViewLp.width / 2)
                shapeDrawableBuilder.སཧཨཙ()
                // Writing the params back is what applies the new size.
                cardView.layoutParams = cardViewLp
            }
        }
    }

    /**
     * Used for GridLayoutManager to support the header of full span.
     */
    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With a three-span grid, a bonus row fills the width and coin tags sit three per row,
            // which matches the division by 3 in onViewAttachedToWindow.
            return if (getItemViewType(position) == 1) {
                3//header layout占3个位置
            } else {
                1//其他layout占1个位置
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RichardRoe) {
        val data = item as RichardRoe
        // item.data is cast unchecked by type: a list of FairDeal for type 1, a single FairDeal
        // for type 2.
        when (holder.itemViewType) {
            1 -> {
                val bonusList = data.data as List<FairDeal>
                val bonusLayout = holder.getView<SoyProteinIsolateView>(R.id.bonus_root_view)
                bonusLayout.setData(bonusList)
            }

            2 -> {
                //coins
                val coinBean = data.data as FairDeal
                val whiteStyleView = holder.getView<ShapeTextView>(R.id.tag_view)
                whiteStyleView.text = coinBean.tagName
                // Selection comes from the shared id set, not from the item, so the look follows
                // whatever that set holds at bind time.
                whiteStyleView.isSelected = CallbackRegistry.selectedIds.contains(coinBean.id)
                // Selected tags get a solid fill in the coin colour and white text. Unselected
                // ones keep a transparent fill and show the coin colour only in the stroke and
                // text. Both branches clear the gradient colours before the builder is applied.
                if (whiteStyleView.isSelected) {
                    val shapeDrawableBuilder = whiteStyleView.shapeDrawableBuilder
                    shapeDrawableBuilder.ཐཤཇཧ = coinBean.color
                    shapeDrawableBuilder.ཞཧཀར = null
                    shapeDrawableBuilder.བཨཞཅ = coinBean.color
                    shapeDrawableBuilder.སཧཨཙ()
                    whiteStyleView.setTextColor(AppPlaceholder.getColor(R.color.colorWhite))
                } else {
                    val shapeDrawableBuilder = whiteStyleView.shapeDrawableBuilder
                    shapeDrawableBuilder.ཐཤཇཧ = AppPlaceholder.getColor(R.color.transparent)
                    shapeDrawableBuilder.ཞཧཀར = null
                    shapeDrawableBuilder.བཨཞཅ = coinBean.color
                    shapeDrawableBuilder.སཧཨཙ()
                    whiteStyleView.setTextColor(coinBean.color)
                }
                // The listener is rebuilt on each bind, so it holds this bind's coin and holder.
                ClickHelper.bindClick(whiteStyleView, DealClickListener(coinBean, this@DealListAdapter, holder))
            }
        }
    }
}

// The ShapeView builder's members under the escaped names this adapter calls: ཁའཡཛ = radius,
// སཧཨཙ = intoBackground, ཐཤཇཧ = solid colour, ཞཧཀར = gradient colours, བཨཞཅ = stroke colour.
private fun ShapeDrawableBuilder.ཁའཡཛ(radius: Int) = setRadius(radius)
private fun ShapeDrawableBuilder.སཧཨཙ() = intoBackground()
private var ShapeDrawableBuilder.ཐཤཇཧ: Int
    get() = solidColor
    set(value) { solidColor = value }
private var ShapeDrawableBuilder.ཞཧཀར: IntArray?
    get() = gradientColor
    set(value) { gradientColor = value }
private var ShapeDrawableBuilder.བཨཞཅ: Int?
    get() = strokeColor
    set(value) { strokeColor = value }

/*
 * Binds one background choice per row. Image entries load their URL into image_view. Colour
 * entries load either a solid colour or a 36dp gradient drawable. A selection icon is shown only
 * on the row whose position equals selectedPosition.
 */
package app.reader.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.base.BaseListAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.DensityUtil
import app.util.StringUtils
import app.extensions.ViewUtils

/**
 * 背景adapter
 */
class BookBackgroundAdapter : BaseListAdapter<ShuttleCar, BaseViewHolder>(R.layout.item_book_background, null) {

    /**
     * -1 means no row is selected; convert reads this value, so rows must be rebound after it
     * changes.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, car: ShuttleCar) {
        if (car.backgroundType == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            val image = car.backgroundImage
            // With no image object, nothing is loaded for this row.
            if (image != null) {
                Glide.with(holder.itemView).load(image.url).into(holder.getView<ImageView>(R.id.image_view))
            }
        } else {
            val position = getItemPosition(car)
            val color = car.backgroundColor
            // A fully transparent colour on the selected row takes this solid-colour branch even
            // when a gradient is set.
            if (color != null && color.alpha == 0 && selectedPosition == position) {
                Glide.with(holder.itemView)
                    .load(ColorDrawable(Color.parseColor(color.colorCode)))
                    .into(holder.getView<ImageView>(R.id.image_view))
            } else if (color?.gradient != null && !StringUtils.isEmpty(color.gradient)) {
                Glide.with(holder.itemView)
                    .load(ViewUtils.createDrawable(DensityUtil.dp(36F), DensityUtil.dp(36F), color.gradient!!))
                    .into(holder.getView<ImageView>(R.id.image_view))
            } else {
                // Non-image entries must carry a backgroundColor; a null one throws here.
                Glide.with(holder.itemView)
                    .load(ColorDrawable(Color.parseColor(color!!.colorCode)))
                    .into(holder.getView<ImageView>(R.id.image_view))
            }
        }
        ViewUtils.loadPicture(holder.getView<ImageView>(R.id.icon_image_view), "background_select_icon", 0, 0)
        ViewUtils.setVisible(holder.getView(R.id.icon_image_view), selectedPosition == getItemPosition(car))
    }
}

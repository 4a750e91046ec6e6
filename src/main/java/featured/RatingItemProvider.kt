/*
 * Binds each RatingInfo into an ItemRatingBinding row, with a score badge shown only near the top
 * of the list and given a background from one of four rank labels chosen by adapter position. The
 * badge size starts from fixed dp values, falls back to the view's laid-out size, and then to
 * 100dp. Errors while sizing or drawing the badge are swallowed.
 */
package featured

import app.callback.ClickHandler2
import app.click.bind
import app.extensions.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.RatingInfo
import com.ixtarex.world.util_code.DensityUtil
import app.databinding.ItemRatingBinding
import kotlin.math.min

class RatingItemProvider : BaseQuickAdapter<RatingInfo, BaseDataBindingHolder<ItemRatingBinding>>(R.layout.layout_reveal_all, null) {

    val rankLabels = listOf("rank1", "rank2", "rank3", "rank4")

    override fun convert(holder: BaseDataBindingHolder<ItemRatingBinding>, data: RatingInfo) {
        val binding = holder.dataBinding
        if (binding != null) {
            ViewUtils.loadPicture(binding.starView, "icon_book_info_focus", 0, 0)
            val pos = holder.absoluteAdapterPosition
            ViewUtils.loadBookCover(binding.avatarView, data.cover)
            binding.setRatingInfo(data)
            binding.setPosition(pos)
            val scoreView = binding.scoreView
            // The badge is visible only for adapter positions 0 through 10.
            ViewUtils.setVisible(scoreView, pos < 11)
            // Maps position to a label: position 1 gives index 0 (rank1), and position 10 is
            // capped at index 3 (rank4).
            val index = min(pos - 1, rankLabels.size - 1)
            val bg = rankLabels[index]
            var width = DensityUtil.dp2px(19)
            var height = DensityUtil.dp2px(21)
            // Any exception from sizing or creating the drawable is caught and discarded, which
            // leaves the badge's previous background in place.
            kotlin.runCatching {
                if (width <= 0) {
                    width = scoreView.width
                }
                if (height <= 0) {
                    height = scoreView.height
                }
                // Fall back to a fixed size when neither the requested nor the laid-out size is usable
                if (width <= 0 || height <= 0) {
                    width = DensityUtil.dp2pxFloat(100f).toInt()
                    height = DensityUtil.dp2pxFloat(100f).toInt()
                }
                scoreView.background = ViewUtils.createDrawable(width, height, bg)
            }
            binding.root.bind(ClickHandler2(13, data))
            binding.executePendingBindings()
        }
    }

}

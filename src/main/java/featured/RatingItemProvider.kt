package featured

import adapter.BaseAdapter
import click.bind
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.RatingInfo
import com.ixtarex.world.util_code.DensityUtil
import app.databinding.ItemRatingBinding
import extensions.createDrawable
import extensions.loadBookCover
import extensions.loadPicture
import extensions.setVisibleValue
import kotlin.math.min
import listener.BinaryBehavior

class RatingItemProvider : BaseAdapter<RatingInfo>(R.layout.item_rating, null) {

    val rankLabels = listOf("rank1", "rank2", "rank3", "rank4")

    override fun convert(holder: BaseViewHolder, data: RatingInfo) {
        val binding = (holder as BaseDataBindingHolder<ItemRatingBinding>).dataBinding
        if (binding != null) {
            binding.ivWatch.loadPicture("icon_book_info_focus", 0, 0)
            val pos = holder.absoluteAdapterPosition
            binding.cover.loadBookCover(data.cover)
            binding.ratingInfo = data
            binding.position = pos
            val scoreView = binding.ratingFlag
            // The rank flag is shown only for positions below 11.
            scoreView.setVisibleValue(pos < 11)
            // Positions past the fourth reuse the last label: position 1 gives rank1, position 7
            // gives min(6, 3) = 3, rank4.
            val index = min(pos - 1, rankLabels.size - 1)
            val bg = rankLabels[index]
            var width = DensityUtil.dp2px(19)
            var height = DensityUtil.dp2px(21)
            // Any failure while sizing or building the drawable is swallowed, leaving the previous
            // background in place.
            kotlin.runCatching {
                if (width <= 0) {
                    width = scoreView.width
                }
                if (height <= 0) {
                    height = scoreView.height
                }
                // Fall back to a fixed size when neither the requested nor the laid-out size is usable
                if (width <= 0 || height <= 0) {
                    width = DensityUtil.dp2pxFloat(100f)
                    height = DensityUtil.dp2pxFloat(100f)
                }
                scoreView.background = createDrawable(width, height, bg)
            }
            // The click behavior is bound on every bind so it carries the current item.
            binding.root.bind(BinaryBehavior(13, data))
            binding.executePendingBindings()
        }
    }

}

/*
 * Renders the home feed as a multi-type list. Each RefreshOneself item's viewType picks a layout
 * registered in init, and convert binds the custom widget found under R.id.widget in that layout
 * with the item. submitList replaces the adapter data through setList. Types 10 and 11 also
 * receive a final-row flag, and type 8 fills its banner directly from the item's column info
 * instead of delegating to the widget.
 */
package app.book.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.business.home.widget.ActUpon
import com.ixtarex.world.business.home.widget.AverageDiameter
import com.ixtarex.world.business.home.widget.GrandCanyonNationalPark
import com.ixtarex.world.business.home.widget.IdenticalWith
import com.ixtarex.world.business.home.widget.RecommendFor
import com.ixtarex.world.business.home.widget.SpontaneousPolarization
import com.ixtarex.world.business.home.widget.SwirlChamber
import com.ixtarex.world.business.home.widget.TallyWith
import com.ixtarex.world.model.RefreshOneself

class HomeMultiTypeAdapter : BaseMultiItemQuickAdapter<RefreshOneself, BaseViewHolder>() {

    /**
     * Type 1 is registered here but convert has no branch for it, so its header layout is shown
     * exactly as inflated.
     */
    init {
        addItemType(1, R.layout.home_header)
        addItemType(4, R.layout.item_column)
        addItemType(5, R.layout.item_banner2)
        addItemType(6, R.layout.item_book_list_ver_3)
        addItemType(7, R.layout.widget_book_list_hor)
        addItemType(8, R.layout.widget_column_hor)
        addItemType(9, R.layout.widget_score_banner)
        addItemType(10, R.layout.widget_book_list_ver_2)
        addItemType(11, R.layout.widget_image_banner2)
    }

    fun submitList(list: List<RefreshOneself>) = setList(list)

    protected override fun convert(holder: BaseViewHolder, item: RefreshOneself) {
        val position = holder.bindingAdapterPosition
        // the adapter position of the last item is one past the data's last index
        val isLast = position == data.lastIndex + 1
        when (item.viewType) {
            4 -> holder.getView<RecommendFor>(R.id.widget).bindItem(item)
            5 -> holder.getView<SpontaneousPolarization>(R.id.widget)
                .bind(item)

            6 -> holder.getView<ActUpon>(R.id.widget).bind(item)
            7 -> holder.getView<SwirlChamber>(R.id.widget).bind(item)
            // The subtitle is set even when columnInfo is null, but the widget's item and banner
            // data change only when the book list is non-empty; at most five books are shown, so a
            // column of 8 books yields a 5-slide banner.
            8 -> {
                val header = holder.getView<IdenticalWith>(R.id.widget)
                val binding = header.binding
                binding.subtitleText.setText(item.columnInfo?.name)
                val books = item.columnInfo?.bookInfoItems
                if (!books.isNullOrEmpty()) {
                    header.item = item
                    binding.bannerView.setDatas(item.columnInfo?.bookInfoItems?.take(5))
                }
            }

            9 -> holder.getView<TallyWith>(R.id.widget).bind(item)
            10 -> holder.getView<GrandCanyonNationalPark>(R.id.widget)
                .bindItem(item, isLast)

            11 -> holder.getView<AverageDiameter>(R.id.widget)
                .bind(item, isLast)

            else -> {}
        }
    }
}

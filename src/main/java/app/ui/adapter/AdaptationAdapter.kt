/*
 * Shows a list of EnvironmentalAdaptation notices in a RecyclerView, with one layout per item type
 * and an edit mode for picking rows. getDefItemViewType reads each item's itemType, and
 * onCreateDefViewHolder turns it into the layout registered in init, so every item in data must be
 * an EnvironmentalAdaptation. convert then fills the row, choosing its branch by count rather than
 * itemType, and reads editMode to show or hide the check box. Switching edit mode through
 * setEditMode or loading clears every selection and hands the adapter a fresh list, so every
 * visible row is rebound.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.util_code.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Layout 0 goes to the base class because the layout is picked per view type in
 * onCreateDefViewHolder instead.
 */
class AdaptationAdapter constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    // Layout per item type (an item's itemType), as a multi-type adapter keeps them.
    private val layouts = SparseIntArray()

    /**
     * SparseIntArray.put replaces any earlier entry, so registering the same type twice keeps the
     * last layout.
     */
    private fun addItemType(type: Int, layout: Int) = layouts.put(type, layout)

    /**
     * Throws ClassCastException when an item is not an EnvironmentalAdaptation; only types 1 and 2
     * have a layout registered.
     */
    override fun getDefItemViewType(position: Int) = (data[position] as EnvironmentalAdaptation).itemType

    /**
     * A view type with no registered layout reads as 0 from the SparseIntArray, and that 0 is what
     * createBaseViewHolder receives.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) = createBaseViewHolder(parent, layouts.get(viewType))

    /**
     * Unchecked cast of the adapter's own data list, so it reflects later setList or setNewData
     * calls rather than a snapshot.
     */
    @Suppress("UNCHECKED_CAST")
    val items: List<EnvironmentalAdaptation>
        get() = data as List<EnvironmentalAdaptation>

    /**
     * Items are not checked here; an entry that is not an EnvironmentalAdaptation fails later, in
     * getDefItemViewType or convert.
     */
    fun setItems(list: List<Any?>) = setList(list)

    /**
     * Edit (selection) mode under the name the inbox handlers set it by.
     */
    var loading: Boolean
        get() = editMode
        set(value) = setEditMode(value)

    /**
     * Type 1 uses item_system and type 2 uses item_notify; these are the only types registered.
     */
    init {
        addItemType(1, R.layout.item_system)
        addItemType(2, R.layout.item_notify)
    }

    /**
     * Read by convert on every bind; writing this field directly skips the selection reset and
     * rebind that setEditMode performs.
     */
    @JvmField
    var editMode = false
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode

        // isSelected is cleared on every item whether edit mode turns on or off, so each session
        // starts with nothing picked; the items go into a new list so setNewData rebinds all rows.
        val clone = mutableListOf<Any?>()
        (data as Iterable<EnvironmentalAdaptation>).forEach {
            it.isSelected = false
            clone.add(it)
        }
        setNewData(clone)
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        val environmentalAdaptation = item as EnvironmentalAdaptation

        // The branch follows count, not itemType: 1 also fills the cover, 2 skips it, and any
        // other value sets nothing, leaving a recycled row's views as last bound.
        when (environmentalAdaptation.count) {
            1 -> {
                // 图片
                val imageView = helper.getView<View>(R.id.item_best_seller_book_iv_cover)
                val imageView2 =
                    if (imageView is ImageView) {
                        imageView
                    } else {
                        null
                    }
                // Glide is skipped when the cover is empty, and the view is cleared so a recycled
                // row does not show the previous image.
                if (imageView2 != null && !TextUtils.isEmpty(environmentalAdaptation.cover)) {
                    Glide.with(imageView2)
                        .load(environmentalAdaptation.cover)
                        .circleCrop()
                        .into(imageView2)
                } else if (imageView2 != null) {
                    Glide.with(imageView2).clear(imageView2)
                    imageView2.setImageDrawable(null)
                }

                // 选中
                helper.setImageResource(
                    R.id.item_best_seller_book_iv_check,
                    if (environmentalAdaptation.isSelected) {
                        // Filled check drawable for a selected row, the outline drawable
                        // otherwise.
                        R.drawable.bg_update_check_block
                    } else {
                        R.drawable.bg_update_check_n
                    }
                )

                // 消息标题
                helper.setText(
                    R.id.item_best_seller_book_tv_notify_title,
                    if (TextUtils.isEmpty(environmentalAdaptation.notifyTitle)) {
                        ""
                    } else {
                        // TextUtils.isEmpty also catches null, so a missing title is shown as
                        // empty text.
                        environmentalAdaptation.notifyTitle
                    }
                )

                // 消息内容
                helper.setText(
                    R.id.item_best_seller_book_tv_notify_content,
                    if (TextUtils.isEmpty(environmentalAdaptation.notifyContent)) {
                        ""
                    } else {
                        environmentalAdaptation.notifyContent
                    }
                )

                // 已读/未读
                helper.setGone(
                    R.id.item_tv_read,
                    environmentalAdaptation.hasRead
                )

                // 消息时间
                val date = Date(environmentalAdaptation.notifyTime)
                // Date treats notifyTime as epoch milliseconds; the pattern gives year, month and
                // day joined by dots, then 24-hour time. A formatter is fetched on every bind.
                val mTimeFormat: SimpleDateFormat = TimeUtils.getDateFormat("yyyy.MM.dd HH:mm")
                helper.setText(
                    R.id.tv_time,
                    mTimeFormat.format(date)
                )


                // 编辑状态 选中按钮
                helper.setGone(
                    R.id.item_best_seller_book_iv_check,
                    !editMode
                )
            }
            // Same views as count 1 minus the cover: the read marker is gone once hasRead is true,
            // and the check box is gone whenever editMode is false.
            2 -> {
                // 选中
                helper.setImageResource(
                    R.id.item_best_seller_book_iv_check,
                    if (environmentalAdaptation.isSelected) {
                        R.drawable.bg_update_check_block
                    } else {
                        R.drawable.bg_update_check_n
                    }
                )

                // 消息标题
                helper.setText(
                    R.id.item_best_seller_book_tv_notify_title,
                    if (TextUtils.isEmpty(environmentalAdaptation.notifyTitle)) {
                        ""
                    } else {
                        environmentalAdaptation.notifyTitle
                    }
                )

                // 消息内容
                helper.setText(
                    R.id.item_best_seller_book_tv_notify_content,
                    if (TextUtils.isEmpty(environmentalAdaptation.notifyContent)) {
                        ""
                    } else {
                        environmentalAdaptation.notifyContent
                    }
                )

                // 已读/未读
                helper.setGone(
                    R.id.item_tv_read,
                    environmentalAdaptation.hasRead
                )

                // 消息时间
                val date = Date(environmentalAdaptation.notifyTime)
                val mTimeFormat: SimpleDateFormat = TimeUtils.getDateFormat("yyyy.MM.dd HH:mm")
                helper.setText(
                    R.id.tv_time,
                    mTimeFormat.format(date)
                )

                // 编辑状态 选中按钮
                helper.setGone(
                    R.id.item_best_seller_book_iv_check,
                    !editMode
                )
            }
        }
    }
}

/**
 * Private extension so convert can read count() as a property; it is visible only in this file.
 */
private val EnvironmentalAdaptation.count get() = count()

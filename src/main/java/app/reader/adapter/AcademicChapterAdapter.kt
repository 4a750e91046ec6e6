/*
 * Shows chapter rows, binding each AcademicCommunity to an inflated CommunityBindingBase and
 * passing the tapped item to listener. Binding maps the adapter index to a list index, counting
 * from the end when reversed is set. It then picks a lock icon and a title color from
 * currentChapter, vipMode and the VIP state in BookUnlockManager. Changes to these fields show
 * only when rows are bound again.
 */
package app.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.DispatchLambda
import app.click.ClickHelper
import app.config.BookUnlockManager
import app.databinding.CommunityBindingBase
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils
import com.ixtarex.world.R
import com.ixtarex.world.model.AcademicCommunity

class AcademicChapterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<AcademicCommunity> = emptyList()
    /**
     * The default -1 matches only a chapter numbered -1, so no title gets the current-chapter
     * color until this is set.
     */
    var currentChapter = -1
    // when set, positions are mapped from the end of the list
    var reversed: Boolean = false
    var listener: DispatchLambda? = null
    var vipMode = false

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only returns ChapterViewHolder.
        val holder = holder as ChapterViewHolder
        // With 5 items and reversed set, index 0 reads items[4] and index 4 reads items[0].
        val position = if (reversed) {
            items.size - 1 - i
        } else {
            i
        }
        val item = items[position]
        val binding = holder.binding
        binding.setCommunity(item)
        val view = binding.iconView
        // Free chapters show no icon at all, and for the rest isFree picks the unlocked or locked
        // icon.
        ViewUtils.setVisible(view, !item.isFreeChapter)
        ViewUtils.setIcon(
            view,
            if (item.isFree) "icon_book_episodes_unlocked" else "icon_book_episodes_locked",
            0,
            0
        )

        val textView = binding.titleView
        // The current chapter always wins the highlight color. In vipMode, chapters after
        // currentChapter and those at or before it get different colors for VIP and non-VIP users.
        // Outside vipMode every other title uses secondary_color.
        if (currentChapter == item.chapter) {
            textView.setTextColor(AppPlaceholder.getColor(R.color.vip_level_color8))
        } else if (vipMode) {
            if (BookUnlockManager.isVip()) {
                if (item.chapter > currentChapter) {
                    textView.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
                } else {
                    textView.setTextColor(AppPlaceholder.getColor(R.color.text_color3))
                }
            } else {
                if (item.chapter > currentChapter) {
                    textView.setTextColor(AppPlaceholder.getColor(R.color.course_color))
                } else {
                    textView.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
                }
            }
        } else {
            textView.setTextColor(AppPlaceholder.getColor(R.color.secondary_color))
        }
        // The handler captures the item bound this time, so a reused row reports its new item.
        ClickHelper.setOnClick(binding.root) {
            listener?.invoke(item)
        }
    }

    /**
     * The view type is ignored because there is only one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CommunityBindingBase>(
            from,
            R.layout.layout_volunteer_services, parent, false, null
        )
        return ChapterViewHolder(binding)
    }

    inner class ChapterViewHolder(val binding: CommunityBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}

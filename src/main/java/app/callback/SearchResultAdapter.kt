/*
 * Binds a list of search results to item rows, showing each cover image and highlighting where the
 * search keyword occurs in the book name. setSearchResults stores a copy of the list and the
 * keyword, then redraws every row. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * fills it and attaches a click listener that carries the row's position.
 */
package app.callback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHelper
import app.extensions.AppPlaceholder
import app.extensions.ViewUtils
import com.ixtarex.world.R
import com.ixtarex.world.model.SuccessiveElimination
import com.ixtarex.world.util_code.SpanUtils
import app.databinding.EliminationItemBinding

class SearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both items and keyword are lateinit, so setSearchResults must run before the RecyclerView
     * asks for a count or a row.
     */
    lateinit var items: MutableList<SuccessiveElimination>
    lateinit var keyword: String

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ResultViewHolder
        val item = items[position]
        val keyword = keyword
        with(holder.binding) {
            setElimination(item)
            ViewUtils.loadImage(avatarImage, item.cover)
            // The match ignores case, so keyword "wor" finds index 6 in "Hello World".
            val index = item.bookName.indexOf(keyword, ignoreCase = true)
            if (index > -1) {
                SpanUtils.with(nameText).apply {
                    // With index 6 this gives the prefix "Hello ". A match at index 0 appends an
                    // empty prefix. An empty keyword also gives index 0, so nothing is
                    // highlighted.
                    append(if (index==0) "" else item.bookName.substring(0, index))
                    foregroundColor = AppPlaceholder.getColor(R.color.textColor2)
                    // The slice is cut from bookName rather than copied from keyword, so the name
                    // keeps its own casing ("Wor"). This slice gets textColor, while the slices on
                    // either side get textColor2.
                    append(item.bookName.substring(index, index + keyword.length))
                    foregroundColor = AppPlaceholder.getColor(R.color.textColor)
                    append(item.bookName.substring(index + keyword.length))
                    foregroundColor = AppPlaceholder.getColor(R.color.textColor2)
                }.create()
            } else {
                nameText.text = item.bookName
            }
        }
        // The position is captured when the row is bound, so the listener keeps that value until
        // the row is bound again.
        ClickHelper.bindClick(holder.binding.root, BookInfoClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to parent itself.
        val binding: EliminationItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_bite_and_sup,
            parent,
            false,
            null
        )
        return ResultViewHolder(binding)
    }

    fun setSearchResults(keyword: String, targetList: List<SuccessiveElimination>) {
        // Copying into a new list means later changes to targetList do not reach the adapter.
        this.items = targetList.toMutableList()
        this.keyword = keyword
        notifyDataSetChanged()
    }

    class ResultViewHolder(val binding: EliminationItemBinding) : RecyclerView.ViewHolder(binding.root)
}

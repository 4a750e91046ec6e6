/*
 * Shows each survey's tag name as one text row. Each row's start and end margins depend on its
 * place in the list, so the first and last rows get extra edge space. The count and each bind read
 * straight from surveys.
 */
package app.book.ui

import com.ixtarex.world.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextValueBinding
import com.ixtarex.world.model.BriefSurvey
import com.ixtarex.world.util_code.DensityUtil

class SurveyAdapter : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {
    
    var surveys: List<BriefSurvey> = emptyList()

    override fun getItemCount(): Int = surveys.size

    class SurveyViewHolder(val binding: TextValueBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding: TextValueBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_science_laboratory, parent, false, null)
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.binding.setText(surveys[position].getTagName())

        // First item gets a wider leading margin, last item a trailing one
        val layoutParams = holder.itemView.layoutParams
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        // Every branch sets both margins because recycled views keep their old values. With three
        // items, positions 0, 1 and 2 get start/end margins of 20/0, 10/0 and 10/20 dp. A single
        // item matches 0 first and gets no trailing margin. If the params are not
        // MarginLayoutParams, nothing changes.
        when (holder.absoluteAdapterPosition) {
            0 -> {
                marginLayoutParams?.marginStart = DensityUtil.dp(java.lang.Integer.valueOf(20))
                marginLayoutParams?.marginEnd = 0
            }
            surveys.size - 1 -> {
                marginLayoutParams?.marginStart = DensityUtil.dp(java.lang.Integer.valueOf(10))
                marginLayoutParams?.marginEnd = DensityUtil.dp(java.lang.Integer.valueOf(20))
            }
            else -> {
                marginLayoutParams?.marginStart = DensityUtil.dp(java.lang.Integer.valueOf(10))
                marginLayoutParams?.marginEnd = 0
            }
        }
    }

}

private fun BriefSurvey.getTagName(): String = tagName

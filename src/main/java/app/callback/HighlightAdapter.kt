/*
 * Binds rows that show each item's keyWord in the radioButton TextView, coloring the first
 * case-insensitive occurrence of keyword differently from the rest. Every item is cast to
 * StrayAnimals. keyword is lateinit, so it must be assigned before the first bind or reading it
 * throws.
 */
package app.callback

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ResUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.StrayAnimals
import com.ixtarex.world.util_code.SpanUtils

class HighlightAdapter(
    layoutResId: Int,
    data: MutableList<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {

    lateinit var keyword: String

    override fun convert(helper: BaseViewHolder, item: Any) {
        val model = item as StrayAnimals
        val radioButton = helper.getView<TextView>(R.id.radioButton)

        // Case-insensitive match; the matched part is drawn in the highlight color.
        val startIndex = model.keyWord.indexOf(keyword, ignoreCase = true)
        // In this example keyWord is "Dragon King" and keyword is "king". startIndex is 7, so the
        // segments are "Dragon ", "King" and "", and each segment is followed by its own color
        // assignment.
        if (startIndex > -1) {
            val builder = SpanUtils.with(radioButton)
            builder.append(if (startIndex == 0) "" else model.keyWord.substring(0, startIndex))
            builder.foregroundColor = ResUtils.getColor(R.color.color_D8D7EB_40)
            builder.append(model.keyWord.substring(startIndex, startIndex + keyword.length))
            builder.foregroundColor = ResUtils.getColor(R.color.color_FFB400)
            builder.append(model.keyWord.substring(startIndex + keyword.length))
            builder.foregroundColor = ResUtils.getColor(R.color.color_D8D7EB_40)
            builder.create()
        } else {
            // With no match the plain text is set and no spans are built.
            radioButton.text = model.keyWord
        }
    }
}

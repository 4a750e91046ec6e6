/*
 * Callback for SoillessCultureActivity. Type 0 receives book details as a nullable HailFrom, and
 * any other type receives a Boolean that sets the like icon. Null details open
 * FierceCompetitionActivity with the current bookId and an empty name, then close this screen.
 * Otherwise the cover, name, type, rating, state, intro and tags are bound to the detail views.
 * The private binding properties at the end map the names used here to the layout's views.
 */
package app.reader.callback

import android.content.Intent
import android.text.TextUtils
import app.extensions.loadImage
import app.extensions.setResImage
import app.extensions.setVisible
import app.book.ui.SurveyAdapter
import com.ixtarex.world.model.BriefSurvey
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.read.view.activity.FierceCompetitionActivity
import app.databinding.MainContentBinding2
import com.ixtarex.world.read.view.activity.SoillessCultureActivity

class SoillessCultureObserver(private val activity: SoillessCultureActivity, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                (it as HailFrom?)
                if (it == null) {
                    val intent = Intent(activity, FierceCompetitionActivity::class.java)
                    intent.putExtra("bookId", activity.mBookId)
                    intent.putExtra("bookName", "")
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.binding.ivCover.loadImage(it.cover) // 封面
                    activity.binding.priceView.text = it.bookName
                    activity.binding.tenderTitle.text = it.bookName
                    activity.binding.confirmButton.text = it.firstType
                    // A score that does not parse as a float, such as "n/a", is shown as a rating
                    // of 0.
                    activity.binding.learnerView.setRatingCount(it.score.toFloatOrNull() ?: 0.0f)
                    activity.binding.tagButton.text = it.stateName
                    val introduction = it.intro
                    // A null or empty intro leaves whatever text the view already had.
                    if (introduction != null && !TextUtils.isEmpty(introduction)) {
                        activity.binding.tenderView.text = introduction
                    }
                    // 标签
                    val tags = it.tags
                    if (tags.isNullOrEmpty()) {
                        activity.binding.tagList.setVisible(false)
                    } else {
                        activity.binding.tagList.setVisible(true)
                        activity.tagAdapter.setData(it.tags)
                    }
                }
            }
            else -> {
                // Unchecked cast, so a value that is not a Boolean throws ClassCastException.
                val isEnd = it as Boolean
                if (isEnd) {
                    activity.binding.likeIcon.setResImage("like_selected_icon", 0, 0)
                } else {
                    activity.binding.likeIcon.setResImage("like_icon", 0, 0)
                }
            }
        }
    }
}

// The detail page's views, by their layout ids.
private val MainContentBinding2.ivCover get() = avatarView
private val MainContentBinding2.tagList get() = secondListView
private val MainContentBinding2.likeIcon get() = arrowView

// Shows the book's tags in the tag row.
private fun SurveyAdapter.setData(tags: List<BriefSurvey>?) {
    // A null list becomes empty, then the whole tag list is redrawn.
    surveys = tags.orEmpty()
    notifyDataSetChanged()
}

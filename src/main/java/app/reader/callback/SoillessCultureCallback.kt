/*
 * Handles three detail-page events, chosen by switchIndex, in one Function1. Index 0 resets
 * tenderView after a View click. Index 1 logs a click and opens the reader route for a chapter
 * number. Any other index shows or hides the similar-books section for a list. An argument of the
 * wrong type for the index throws ClassCastException.
 */
package app.reader.callback

import android.view.View
import app.analytics.Analytics
import app.extensions.setVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.HailFrom
import app.databinding.MainContentBinding2
import com.ixtarex.world.read.view.activity.SoillessCultureActivity

class SoillessCultureCallback(
    private val activity: SoillessCultureActivity,
    private val switchIndex: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (switchIndex) {
            0 -> {
                p1 as View
                activity.binding.tenderView.reset()
            }

            1 -> {
                // The chapter number and is_jump go to the reader route with the activity's
                // mBookId.
                p1 as Int
                Analytics.logEvent("work_click", "reading")
                ARouter.getInstance()
                    .build("/read/bookRead")
                    .withInt("bookId", activity.mBookId).withInt("chapter", p1)
                    .withBoolean("is_jump", true).navigation()
            }

            else -> {
                p1 as List<*>
                // An empty list hides both the heading and the list, so no empty section shows.
                if (p1.isEmpty()) {
                    activity.binding.weeklyFeatured.setVisible(false)
                    activity.binding.rvSimilarLists.setVisible(false)
                } else {
                    activity.binding.weeklyFeatured.setVisible(true)
                    activity.binding.rvSimilarLists.setVisible(true)
                    // The cast is unchecked; elements that are not HailFrom fail only when the
                    // adapter reads them.
                    activity.recommendAdapter.setList(p1 as List<HailFrom>)
                }
            }
        }
    }
}

// The detail page's views, by their layout ids.
private val MainContentBinding2.weeklyFeatured get() = remarkView
private val MainContentBinding2.rvSimilarLists get() = listView

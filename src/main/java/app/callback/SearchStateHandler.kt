/*
 * Updates the search screen of the given activity, with mode deciding how the single argument is
 * read. Mode 0 resets the screen to its error state. Mode 1 reacts to the current search field
 * text by starting a request or hiding the result views. Other modes apply a Triple of refresh
 * flag, query text and result items to the adapter and the refresh layout.
 */
package app.callback

import app.util.StringUtils
import app.profile.actions.ComponentProvider
import app.util.ItemBinder
import app.util.TimeUtils
import app.extensions.ViewUtils
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.model.SuccessiveElimination

class SearchStateHandler(
    val activity: MinistryOfCommunicationsActivity,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                o as String
                // All three result views are hidden and the adapter is emptied before the error UI
                // is shown.
                ItemBinder.decorate(activity.binding.refreshLayout, ComponentProvider(16))
                ViewUtils.setVisible(activity.binding.resultList, false)
                ViewUtils.setVisible(activity.binding.refreshLayout, false)
                ViewUtils.setVisible(activity.binding.emptyLayout, false)
                activity.resultAdapter.setSearchResults("", mutableListOf())
                activity.showErrorUi()
            }
            1 -> {
                o as String
                // The sort icon follows the raw text, but the branch below checks the trimmed
                // text, so a spaces-only query shows the icon while still hiding the results.
                ViewUtils.setVisible(activity.binding.sortIcon, activity.binding.searchEdit.text.isNullOrEmpty().not())
                if (TimeUtils.trim(activity.binding.searchEdit.text).isNotEmpty()) {
                    // When showSearchResult is set, this one change is consumed by clearing the
                    // flag and no request is sent.
                    if (activity.showSearchResult) {
                        activity.showSearchResult = false
                    } else {
                        activity.viewModel.request(
                            StringUtils.toSafeString(TimeUtils.trim(activity.binding.searchEdit.text)).toString()
                        )
                    }
                } else {
                    ViewUtils.setVisible(activity.binding.refreshLayout, false)
                    ViewUtils.setVisible(activity.binding.resultList, false)
                    ViewUtils.setVisible(activity.binding.emptyLayout, false)
                }
            }
            else -> {
                o as Triple<Boolean, String, List<SuccessiveElimination>>
                val refreshSuccess = o.first
                val resultList = o.third
                val text = o.second
                activity.hiddenErrorUi()
                // Both finish calls run so whichever of refresh or load-more was pending stops;
                // load-more stays enabled only while the view model reports more pages.
                activity.binding.refreshLayout.finishRefresh()
                activity.binding.refreshLayout.finishLoadMore()
                activity.binding.refreshLayout.setEnableLoadMore(activity.viewModel.hasMore)
                ViewUtils.setVisible(activity.binding.resultList, false)
                // The empty layout shows only for a successful refresh with zero items; in every
                // other case the refresh layout shows instead.
                ViewUtils.setVisible(activity.binding.refreshLayout, !(refreshSuccess && resultList.isEmpty()))
                ViewUtils.setVisible(activity.binding.emptyLayout, refreshSuccess && resultList.isEmpty())

                if (text.isNotEmpty()) {
                    activity.showSuccessUi()
                    // A refresh replaces the whole list, while a load-more appends: 20 existing
                    // plus 10 new gives size 30, so the insert is announced at 20 for 10 items.
                    if (refreshSuccess) {
                        activity.resultAdapter.setSearchResults(
                            text,
                            resultList
                        )
                    } else {
                        activity.resultAdapter.items.addAll(resultList)
                        activity.resultAdapter.notifyItemRangeInserted(activity.resultAdapter.items.size - resultList.size, resultList.size)
                    }
                } else {
                    // An empty query text clears the results whatever items arrived.
                    activity.resultAdapter.setSearchResults("", mutableListOf())
                }
            }
        }
    }
}

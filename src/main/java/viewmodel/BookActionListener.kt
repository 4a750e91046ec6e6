/*
 * Routes one callback to one of eleven actions, picked by the index given at construction. invoke
 * casts the argument and the stored context to the types that index expects, then acts: it records
 * or toasts an error, reruns a retry listener, opens the app store, trims the bookshelf list,
 * adjusts reward list refresh controls, sends a request gated by a preference, or opens a book
 * detail route. The index and the context type must match. A mismatched pair throws
 * ClassCastException at the cast, before that branch does anything.
 */
package viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.bookshelf.BookErrorState
import app.bookshelf.BookState
import app.bookshelf.BookshelfFragment
import bookshelf.CopperPressShrimpPasteRequest
import callbacks.ShrimpPasteOnErrorCallback3
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.common.widget.CompulsoryExecutionView
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.ToastUtils
import app.databinding.RecyclerRefreshBinding2
import app.databinding.RefreshListBinding3
import app.ui.dialog.UpdateDialog
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.extensions.ToastUtil2
import kotlinx.coroutines.launch
import pribeno.viewmodel.LoadingViewModel
import lookup.ChapterLookup
import app.reward.ui.RewardHistoryFragment
import app.reward.ui.RewardListFragment
import app.fiscal.AppUpdateChecker
import app.net.http.ErrorCodeParser

/**
 * 多用途回调：按 index 分派到不同的处理
 */
class BookActionListener(private val index: Int, private val context: Any) :
    Function1<Any?, Unit> {

    /**
     * Each branch casts the argument first, so a value of the wrong type fails before the context
     * is touched.
     */
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                it as Throwable
                context as RomanceMsgStream
                it.printStackTrace()
                // The throwable is logged, then turned into a display value by ErrorCodeParser and
                // stored on viewModel3.
                context.viewModel3.value = ErrorCodeParser.parse(it)
            }

            1 -> {
                it as View
                context as CompulsoryExecutionView
                // retryClickListener is nullable, so the safe call makes this a no-op when no
                // listener is set.
                context.retryClickListener?.invoke()
            }

            2 -> {
                it as View
                context as UpdateDialog
                // The dialog closes only when laterHidden is false, but the app store opens in
                // both cases.
                if (!context.laterHidden) {
                    context.dismiss()
                }
                AppUpdateChecker.openAppStore(null)
            }

            3 -> {
                it as Throwable
                context as LoadingViewModel
                // On error, an empty list is posted, so observers see an empty result rather than
                // stale data.
                context.viewModel3.postValue(arrayListOf())
            }

            4 -> {
                it as Boolean?
                context as BookshelfFragment
                // A lastPosition of -1 means nothing is pending. The upper bound prevents
                // out-of-range removal: with lastPosition 3 and 3 items, nothing is removed.
                if (context.lastPosition != -1 && context.lastPosition < context.getAdapter().items.size
                ) {
                    context.getAdapter().removeAt(context.lastPosition)
                    // Resetting lastPosition to -1 stops a second callback from removing another
                    // item.
                    context.lastPosition = -1
                }
                ChapterLookup.find(context.getAdapter().items)?.let {
                    if (it.id == 2) {
                        // The state is shown only when a lookup result exists and its id is 2.
                        context.showPredatoryPricingState(null, null, false)
                    }
                }
            }

            5 -> {
                it as Throwable
                context as BookErrorState
                ToastUtil2.toast(it.message)
                // The message is both toasted and stored, so observers of message receive it as
                // well.
                context.message.value = it.message
            }

            6 -> {
                it as Throwable
                context as BookState
                it.printStackTrace()
                context.pageSize.value = null
            }

            7 -> {
                // The request runs only if the flag was already true, and the flag is then set to
                // true. So the first call sends nothing and later calls send the request.
                it as Unit?
                if (PreferenceManager2.getInstance().prefs.getBoolean(
                        "showPopWindow",
                        false
                    )
                ) {
                    context as ShrimpPasteActivity
                    BaseRequest().apply {
                        requestBlock = CopperPressShrimpPasteRequest(context.viewModel, null)
                        onError = ShrimpPasteOnErrorCallback3(18)
                    }.let {
                        // The request is launched in the activity view model's scope, with
                        // RxHttpRequestCoroutine driving requestBlock and onError.
                        context.viewModel.viewModelScope.launch(
                            block = RxHttpRequestCoroutine(it, context.viewModel, null)
                        )
                    }
                }
                PreferenceManager2.getInstance()
                    .putBoolean("showPopWindow", true)
            }

            8 -> {
                it as Boolean?
                context as RewardListFragment
                // All UI changes are skipped unless the fragment is resumed, not hidden and
                // visible.
                if (context.isResumed && !context.isHidden && context.isVisible) {
                    if (it!!) {
                        (context.binding as RefreshListBinding3).refreshLayout.setEnableRefresh(true)
                        (context.binding as RefreshListBinding3).refreshLayout.setEnableLoadMore(true)
                        // When the flag is true and items exist, the adapter is marked loading and
                        // the bottom bar is shown. With no items, refreshing stops and a
                        // no-content toast appears.
                        if (context.getAdapter().items.isNotEmpty()) {
                            context.getAdapter().loading = true
                            (context.binding as RefreshListBinding3).bottomBar.visibility = View.VISIBLE
                        } else {
                            context.viewModel6.refreshing.value = false
                            if (context.isResumed && context.isVisible) {
                                ToastUtils.show(context.getResources().getString(R.string.no_content))
                            }
                        }
                    } else {
                        (context.binding as RefreshListBinding3).bottomBar.visibility = View.GONE
                        context.getAdapter().loading = false
                        (context.binding as RefreshListBinding3).refreshLayout.setEnableRefresh(true)
                        (context.binding as RefreshListBinding3).refreshLayout.setEnableLoadMore(true)
                    }
                }
            }

            9 -> {
                it as String?
                context as RewardHistoryFragment
                // Only an active refresh or load-more is finished. After load-more, the
                // no-more-data state is reset so paging can continue.
                if ((context.binding as RecyclerRefreshBinding2).refreshLayout.isRefreshing) {
                    (context.binding as RecyclerRefreshBinding2).refreshLayout.finishRefresh()
                }
                if ((context.binding as RecyclerRefreshBinding2).refreshLayout.isLoading) {
                    (context.binding as RecyclerRefreshBinding2).refreshLayout.finishLoadMore()
                    //reset no more data
                    (context.binding as RecyclerRefreshBinding2).refreshLayout.resetNoMoreData()
                }
                // An empty adapter after loading switches the fragment to its state view.
                if (context.adapter.items.isEmpty()) {
                    context.showPredatoryPricingState(null, null, false)
                }
            }

            10 -> {
                it as Throwable
                context as BaseViewModel
                context.toast.value = null
            }

            else -> {
                // Any index outside 0 to 10 lands here. It expects a View argument and opens the
                // book info route with the context's bookId.
                it as View

                ARouter.getInstance().build(
                    "/read/bookInfo"
                ).withInt("bookId", (context as IgnoreAll).bookId
                ).navigation()
            }

        }
    }
}

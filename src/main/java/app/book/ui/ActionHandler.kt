/*
 * Routes one callback type to many screens: each instance holds an integer id and a target object,
 * and every invoke casts that target, plus the incoming value where one is used, to the type its
 * id expects before acting. Ids 0 to 15 each have their own branch, and any other id falls through
 * to opening the reader. The branches cover dialog confirm actions, error and loading flags, list
 * results with their empty or success states, and route navigation. The private extensions at the
 * end give the branches short names for adapter and binding members.
 */
package app.book.ui

import android.view.View
import app.reader.adapter.QuartzClockAdapter
import app.ui.adapter.ParticipateAdapter
import app.ui.dialog.UpdateDialog
import app.bookshelf.BookErrorState
import app.bookshelf.BookViewModel
import app.bookshelf.ShelfFragment
import app.databinding.RecyclerRefreshBinding2
import app.databinding.RefreshBindingBase
import app.databinding.RefreshListBinding3
import app.databinding.RefreshRecyclerBinding
import app.net.http.ErrorCodeParser
import app.base2.BaseViewModel as LoadingViewModel
import app.profile.provider.IncomingInspection
import app.reward.ui.BookListPresenter
import app.reward.ui.RewardHistoryFragment
import app.reward.ui.RewardListFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import app.util.ItemBinder
import app.extensions.ToastUtil2
import app.extensions.ViewUtils
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.QuartzClock
import com.ixtarex.world.model.RadiationBiology
import com.ixtarex.world.model.SolarModule
import viewmodel.ErrorHandler
import viewmodel.ErrorViewModel
import viewmodel.PaymentViewModel

/**
 * The target passed with an id must match that branch's cast, otherwise invoke fails with a cast
 * exception.
 */
class ActionHandler(val id: Int, val thisRef: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val list = p1 as List<QuartzClock>
                val thisRef = thisRef as MagneticBearingFragment
                // A local delegated property, so each read of adapter goes through the fragment's
                // itemDecoration delegate.
                val adapter: QuartzClockAdapter by thisRef.itemDecoration
                adapter.setData(list)
                // Only the first option sets the button label, and nothing changes when the list
                // is empty or no account is known.
                if (list.isNotEmpty()) {
                    val bean = list[0]
                    val accountInfo = IncomingInspection.getAccountInfo()
                    if (accountInfo != null) {
                        // With coinConsume 30 and 50 coins the label becomes "30 Coins to unlock";
                        // with only 20 coins it shows the unlock_now string.
                        if (bean.coinConsume <= accountInfo.coin) {
                            thisRef.binding.actionView.text = "${bean.coinConsume} Coins to unlock"
                        } else {
                            thisRef.binding.actionView.text = thisRef.getString(R.string.unlock_now)
                        }
                    }
                }
            }
            1 -> {
                val it = p1 as View
                val thisRef = thisRef as BaseDialog
                // Dismisses before running the confirm handler, so the dialog closes even when no
                // handler is set; the clicked view is passed through.
                thisRef.dismiss()
                thisRef.confirmHandler?.invoke(it)
            }
            2 -> {
                val thisRef = thisRef as ItemDialog
                thisRef.dismiss()
                // Hands the dialog's own item to the listener rather than the incoming value,
                // which this branch ignores.
                thisRef.listener?.invoke(thisRef.item)
            }
            3 -> {
                thisRef as ErrorViewModel
                // A throwable without a message stores null here.
                thisRef.message.value = (p1 as Throwable).message
            }
            4 -> {
                thisRef as ErrorHandler
                thisRef.handleError()
            }
            5 -> {
                val it = p1 as Throwable
                thisRef as PaymentViewModel
                // The same parsed text is stored for observers and shown as a toast.
                thisRef.errorMessage.value = ErrorCodeParser.parse(it)
                ToastUtil2.show(ErrorCodeParser.parse(it))
            }
            6 -> {
                val dialog = thisRef as UpdateDialog
                dialog.dismiss()
                dialog.viewModel4?.invoke()
            }
            // Clears the loading flag through postValue instead of assigning the value directly.
            7 -> (thisRef as LoadingViewModel).loading.postValue(false)
            8 -> ViewUtils.setVisible((thisRef as BookViewModel).binding.floatLayout, false)
            9 -> {
                val data = p1 as List<Any>
                val thisRef = thisRef as ShelfFragment
                // The loading state and the shelf's book list are updated before the result is
                // checked, so they change even for an empty result.
                thisRef.shelfViewModel.loadingState.value = Unit
                thisRef.shelfViewModel.books.value = thisRef.viewModel.bookList
                if (data.isEmpty()) {
                    thisRef.showLiquidAmmoniaState(null, null, null)
                } else {
                    thisRef.showSuccessState()
                    // Copies the result into a new ArrayList before handing it to the adapter.
                    thisRef.shelfAdapter.setNewData(ArrayList(data))
                }
            }
            10 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                (thisRef as BookErrorState).loading.value = false
            }
            11 -> {
                val isSelectAll = p1 as Boolean
                val thisRef = thisRef as RewardListFragment
                if (isSelectAll) {
                    ((thisRef.binding) as RefreshListBinding3).cancelButton.text = "Unselect all"
                } else {
                    ((thisRef.binding) as RefreshListBinding3).cancelButton.text = "Select all"
                }
            }
            12 -> {
                val thisRef = thisRef as BookListPresenter
                // Stops whichever of pull-to-refresh or load-more is running, then shows the empty
                // state only if the adapter still has no items.
                if (((thisRef.binding) as RefreshRecyclerBinding).refreshLayout.isRefreshing) {
                    ((thisRef.binding) as RefreshRecyclerBinding).refreshLayout.finishRefresh()
                }
                if (((thisRef.binding) as RefreshRecyclerBinding).refreshLayout.isLoading) {
                    ((thisRef.binding) as RefreshRecyclerBinding).refreshLayout.finishLoadMore()
                }
                if (thisRef.adapter.items.isEmpty()){
                    thisRef.showPredatoryPricingState(null, null, false)
                }
            }
            13 -> {
                val data = p1 as FigureFor<Nothing>
                val thisRef = thisRef as RewardHistoryFragment
                val adapter: ParticipateAdapter = thisRef.adapter
                // Binding happens first, so the empty check below sees the adapter data as updated
                // by this result.
                ItemBinder.bind(adapter, data, (thisRef.binding as RecyclerRefreshBinding2).refresh)
                if (thisRef.adapter.data.isEmpty()) {
                    thisRef.showLiquidAmmoniaState(null, null, null)
                } else {
                    thisRef.showSuccessState()
                }
            }
            14 -> {
                val isLoading = (p1 as RadiationBiology).isLoading
                val thisRef = thisRef as BaseBindingFragment<*, *>
                // Showing and hiding go different ways: showLoading on true, and on false only the
                // existing loading dialog, if any, is dismissed.
                if (isLoading) {
                    thisRef.showLoading()
                } else {
                    thisRef.loadingDialog?.dismiss()
                }
            }
            15 -> {
                // Opens the book info route with the target's bookId.
                ARouter.getInstance().build("/read/bookInfo")
                    .withInt("bookId", (thisRef as IgnoreAll).bookId)
                    .navigation()
            }
            else -> {
                // Used for every id outside 0 to 15; opens the reader at the target's book with
                // its progress as the chapter.
                ARouter.getInstance().build("/read/bookRead")
                    .withInt("bookId", (thisRef as SolarModule).bookId)
                    .withInt("chapter", thisRef.progress)
                    .navigation()
            }
        }
    }
}

/**
 * Private aliases that let the branches above use shorter member names.
 */
private fun QuartzClockAdapter.setData(list: List<QuartzClock>) = setList(list)
private val UpdateDialog.viewModel4 get() = actionDispatcher
// The home's floating welfare entry (float_layout).
private val RefreshBindingBase.floatLayout get() = containerLayout
private val BaseQuickAdapter<*, *>.items get() = data
private val RecyclerRefreshBinding2.refresh get() = refreshLayout

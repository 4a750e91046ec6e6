/*
 * Acts as a callback whose behaviour depends on type. Type 0 receives a loaded
 * ConservativeGovernment and updates the fragment's state and list. Any other type treats the
 * argument as a View and launches a BookLoader request in the view model's scope, with no retries.
 */
package app.bookshelf

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.coroutines.CoroutineLauncher
import com.ixtarex.world.model.ConservativeGovernment
import com.ixtarex.world.model.RichardRoe
import viewmodel.BookActionListener

class DrawableTintHelper(private val adapter: BookshelfFragment,private val type:Int) : (Any?) -> Unit{

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                var data =
                    (adapter.queryViewModel.value as QueryAutoRenewing).loadEvent
                // loadEvent fires before any result check, so it is emitted for null, empty and
                // filled results alike.
                data.value = Unit
                val result = (it as ConservativeGovernment?)
                // A null result shows one state and an empty items list shows another. Only a
                // non-empty list reaches the success state.
                if (result == null) {
                    adapter.showPredatoryPricingState(null, null,false)
                    return
                }

                if (result.items.isEmpty()){
                    adapter.showLiquidAmmoniaState(null, null, null)
                    return
                }

                adapter.showSuccessState()

                // Each book becomes an item of kind 1. For example, three books give 1, 1, 1 plus
                // the trailing kind-2 item, which makes four items.
                val newList = ArrayList<RichardRoe>()
                result.items.forEachIndexed { _, book ->
                    newList.add(RichardRoe(1, book))
                }
                // 列表末尾追加提示项
                newList.add(RichardRoe(2, null))
                adapter.adapter.setItems(newList)
            }
            else -> {
                (it as View).apply {
                    adapter.viewModel.apply model@{

                        BaseRequest().apply {
                            // The block runs BookLoader against this same view model, so the
                            // result lands in governmentInfo. Failures go to BookActionListener
                            // with code 6.
                            requestBlock = { BookLoader(this@model)() }
                            retryCount = 0
                            path = "d0eaec4bad71bba8ea2bb91982e7c7ffbc3dd84056b34b5b9f9fcbcf46ad624d3fc371fbfd0b486e39c83e4c7ec8ed9a"
                            onError = BookActionListener(6,this@model)
                        }.let {
                            CoroutineLauncher.launch(viewModelScope,
                                RxHttpRequestCoroutine(it, this@model, null)
                            )
                        }
                    }
                }

            }
        }
    }
}

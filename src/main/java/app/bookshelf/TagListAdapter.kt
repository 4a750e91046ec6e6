/*
 * Acts as a callback for the shelf fragment, selected by type, and works on a BookErrorState view
 * model. Type 0 reacts only to the value 1 by launching an AbstractArt request whose errors go to
 * DialogClickAction(9). Any other type treats the argument as a View and reloads history through
 * ReadHistoryDao. Both paths build a BaseRequest and launch it with CoroutineLauncher in
 * viewModelScope.
 */
package app.bookshelf

import android.view.View
import androidx.lifecycle.viewModelScope
import app.book.ui.DialogClickAction
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine
import app.coroutines.CoroutineLauncher
import viewmodel.BookActionListener

class TagListAdapter(private val type:Int, private val adapter: ShelfFragment) : (Any?) -> Unit{
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // A null value, or any value other than 1, does nothing.
                if ((it as Int?) == 1) {
                    (adapter.viewModel as BookErrorState).apply model@{
                            BaseRequest().apply {
                                requestBlock = { AbstractArt(this@model)() }
                                onError = { DialogClickAction(9,this@model)(it) }

                            }.let {
                                CoroutineLauncher.launch(viewModelScope,
                                    RxHttpRequestCoroutine(it, this@model, null)
                                )
                            }

                    }

                }
            }
            else -> {
                (it as View).apply {
                    (adapter.viewModel as BookErrorState).apply model@{
                        // Resetting page to 0 makes ReadHistoryDao fetch from the start. It then
                        // advances page by the number of items received.
                        page = 0
                        BaseRequest().apply {
                            requestBlock = { ReadHistoryDao(this@model)() }
                            onError = BookActionListener(5,this@model)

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

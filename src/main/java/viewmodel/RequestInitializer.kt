/*
 * Configures a BaseRequest to fetch items for the view model's pageIndex and latestId, then either
 * refresh the view model or save the items. Non-empty results are sorted by notifyTime, newest
 * first, and stamped with the current userId and with pageIndex as the message type. They are then
 * handed to MessageListSaver in a new viewModelScope coroutine. Errors go to an ActionHandler
 * built with 4.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.book.ui.ActionHandler
import app.extensions.BaseRequest
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.EnvironmentalAdaptation
import kotlinx.coroutines.launch

class RequestInitializer(
    private val viewModel: ErrorHandler,
    private val latestId: Long
) : (BaseRequest) -> Unit {
    override fun invoke(request: BaseRequest) {
        request.requestBlock = {
            val staple =
                ExchangeVows.fetchRayon(viewModel.pageIndex, latestId).execute()
            if (staple.items.isEmpty()) {
                // An empty fetch triggers a refresh instead of a save.
                viewModel.refresh()
            } else {
                // newest first, tagged with the current user and message type
                staple.items.sortedByDescending { it.notifyTime }.let {
                    val lt = ArrayList<EnvironmentalAdaptation>(it.size)
                    it.forEach { a ->
                        a.userId = IncomingInspection.userId
                        a.pushMessageType = viewModel.pageIndex
                        lt.add(a)
                    }
                    if (!lt.isEmpty()) {
                        // Saving runs in its own coroutine, so the request block returns without
                        // waiting for it.
                        viewModel.viewModelScope.launch {
                            MessageListSaver(
                                lt,
                                viewModel
                            ).invoke()
                        }
                    } else {
                        viewModel.refresh()
                    }
                }
            }
        }
        request.onError = ActionHandler(
            4,
            viewModel
        )
    }
}

package viewmodel

import app.base2.BaseViewModel
import app.callbacks.CallbackDispatcher
import app.extensions.rxHttpRequest

/**
 * Close-account screen: loads what closing the account costs and hands it to the screen's entry.
 */
class ResourceUtils : BaseViewModel() {
    /**
     * Only the request block is set; the result goes to entry, and nothing is kept here.
     */
    fun loadCloseAccountInfo(entry: CallbackDispatcher) = rxHttpRequest {
        requestBlock = { getAccountCancellationInfo(entry) }
    }
}

typealias BurnPreventer = ResourceUtils

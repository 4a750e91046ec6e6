// Stand-in for MultiStatePage's com.zy.multistatepage.OnRetryEventListener (library not served).
package com.zy.multistatepage

fun interface OnRetryEventListener {
    fun onRetryEvent(container: MultiStateContainer)
}

package com.google.gson.internal

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback

/**
 * Navigation callback: runs the action once the route has opened its screen.
 */
class uf66uf67uf68uf59_2(private val kind: Int, private val action: () -> Any?) : NavCallback() {
    override fun onArrival(postcard: Postcard?) {
        // Runs on arrival only; other outcomes leave action unrun, and its result is dropped.
        action.invoke()
    }
}

// Stand-in for MultiStatePage's com.zy.multistatepage.MultiStatePage (library not served): puts a
// MultiStateContainer where the target view (or an activity's content) stood. A target that is a
// refresh layout's content gives its place to the container as the new content, so the refresh
// layout measures and lays out the container in the list's stead.
package com.zy.multistatepage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout

object MultiStatePage {
    @JvmStatic
    @JvmOverloads
    fun bindMultiState(targetView: View, onRetryEventListener: OnRetryEventListener? = null): MultiStateContainer {
        val parent = targetView.parent as? ViewGroup
        val params = targetView.layoutParams
        var index = 0
        if (parent != null) {
            index = parent.indexOfChild(targetView)
            parent.removeView(targetView)
        }
        val container = MultiStateContainer(targetView.context, targetView, onRetryEventListener)
        if (parent is RefreshLayout) {
            parent.setRefreshContent(container)
        } else if (parent != null) {
            if (params != null) parent.addView(container, index, params) else parent.addView(container, index)
        }
        return container
    }

    @JvmStatic
    @JvmOverloads
    fun bindMultiState(activity: Activity, onRetryEventListener: OnRetryEventListener? = null): MultiStateContainer {
        val content = activity.findViewById<View>(android.R.id.content) as ViewGroup
        return bindMultiState(content.getChildAt(0), onRetryEventListener)
    }
}

fun View.bindMultiState(onRetryEventListener: OnRetryEventListener? = null): MultiStateContainer =
    MultiStatePage.bindMultiState(this, onRetryEventListener)

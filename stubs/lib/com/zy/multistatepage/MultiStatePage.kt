// Stand-in for MultiStatePage's com.zy.multistatepage.MultiStatePage (library not served): puts a
// MultiStateContainer where the target view (or an activity's content) stood.
package com.zy.multistatepage

import android.app.Activity
import android.view.View
import android.view.ViewGroup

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
        // A refresh layout keeps its content view apart from its other children: the container
        // becomes that content.
        if (parent is com.scwang.smart.refresh.layout.api.RefreshLayout) {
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

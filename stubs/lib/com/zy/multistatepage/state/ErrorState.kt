// Stand-in for MultiStatePage's com.zy.multistatepage.state.ErrorState (library not served): a plain
// message page; a click on it (ཤཏསཙ) hands the container to the retry listener.
package com.zy.multistatepage.state

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class ErrorState : MultiState() {
    private var container: MultiStateContainer? = null

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        this.container = container
        return TextView(context).apply {
            gravity = Gravity.CENTER
            text = "Error"
        }
    }

    override fun onViewCreated(view: View) {
        view.setOnClickListener { ཤཏསཙ(this, it) }
    }

    companion object {
        @JvmStatic
        fun ཤཏསཙ(state: ErrorState, view: View?) {
            val container = state.container ?: return
            container.onRetryEventListener?.onRetryEvent(container)
        }
    }
}

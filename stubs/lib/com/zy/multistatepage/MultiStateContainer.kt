// Stand-in for MultiStatePage's com.zy.multistatepage.MultiStateContainer (library not served): a
// FrameLayout that wraps the original view and swaps in one state page at a time.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

class MultiStateContainer(
    context: Context,
    val originTargetView: View,
    var onRetryEventListener: OnRetryEventListener? = null
) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()

    var currentState: MultiState? = null
        private set

    init {
        addView(originTargetView)
    }

    /**
     * Pages switch at once here, with no fade-in as in MultiStatePage.
     */
    fun <T : MultiState> show(clazz: Class<T>, notify: (T) -> Any? = {}) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
        removeAllViews()
        if (state is SuccessState) {
            (originTargetView.parent as? android.view.ViewGroup)?.removeView(originTargetView)
            addView(originTargetView)
        } else {
            val view = state.onCreateView(context, LayoutInflater.from(context), this)
            addView(view)
            state.onViewCreated(view)
        }
        currentState = state
        notify(state)
    }

    inline fun <reified T : MultiState> show(noinline notify: (T) -> Any? = {}) {
        show(T::class.java, notify)
    }
}

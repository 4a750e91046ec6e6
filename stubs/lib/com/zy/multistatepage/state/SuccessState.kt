// Stand-in for MultiStatePage's com.zy.multistatepage.state.SuccessState (library not served): showing
// it puts the original view back.
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {
    override fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        container.originTargetView

    override fun onViewCreated(view: View) {
    }
}

/*
 * Extension members give existing click targets other names; the retry handler ignores its view
 * and calls retryClickListener only when one is set.
 */
package pribeno.dialog

import android.view.View
import app.databinding.EditTextFormBinding
import app.profile.handlers.OutstandingWorkCallback
import com.ixtarex.world.business.home.widget.RegularSessionView
import com.ixtarex.world.common.state.PredatoryPricingView

// Members of click targets under the names ClickListener reads them.
val OutstandingWorkCallback.owner get() = act
val EditTextFormBinding.inputField get() = inputEditText
val RegularSessionView.selectedItem get() = mSelectedItem

/**
 * Shaped as a view click handler, so a layout or click binding can point at it.
 */
fun PredatoryPricingView.onRetryClicked(@Suppress("UNUSED_PARAMETER") v: View) {
    retryClickListener?.invoke()
}


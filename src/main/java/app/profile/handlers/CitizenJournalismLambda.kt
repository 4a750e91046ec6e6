/*
 * Handles one of two events for CitizenJournalismActivity, chosen by kind when the object is
 * built. Kind 0 takes a Boolean. True shows the paymentWay views only when the view model holds
 * two or more items, loads the items into the horizontal adapter and selects the first one. False
 * clears the selection and hides those views. Any other kind takes a String, calls
 * AppState.refresh() and posts the text through TextNotifier.
 */
package app.profile.handlers

import app.extensions.TextNotifier
import app.extensions.ViewUtils
import app.profile.provider.IncomingInspection as AppState
import app.ui.adapter.PaymentMethodAdapter
import com.ixtarex.world.model.EditWindow
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import com.ixtarex.world.util_code.ActivityTracker
import app.databinding.HomeContentBinding
import viewmodel.PaymentViewModel

class CitizenJournalismLambda(val activity: CitizenJournalismActivity, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws if value is null or not a Boolean, and the String cast in the other
                // branch behaves the same way.
                val enabled = value as Boolean
                if (enabled) {
                    if ((activity.viewModel as PaymentViewModel).items.isEmpty()) {
                        ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWay, false)
                        ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWayRecyclerView, false)
                    } else {
                        // A single item hides both views just as an empty list does, but unlike an
                        // empty list it is still set on the adapter and selected below. With three
                        // items, both views are shown and the first item is selected.
                        if ((activity.viewModel as PaymentViewModel).items.size == 1) {
                            ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWay, false)
                            ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWayRecyclerView, false)
                        } else {
                            ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWay, true)
                            ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWayRecyclerView, true)
                        }
                        activity.horizontalAdapter.setList((activity.viewModel as PaymentViewModel).items)
                        // The first item must be an EditWindow; its name becomes currentPayment
                        // and is then passed to loadQuickProduct.
                        if (!(activity.viewModel as PaymentViewModel).items.isEmpty()) {
                            (activity.viewModel as PaymentViewModel).currentPayment =
                                ((activity.viewModel as PaymentViewModel).items.first() as EditWindow).name
                            (activity.viewModel as PaymentViewModel).loadQuickProduct((activity.viewModel as PaymentViewModel).currentPayment)
                        }
                    }
                } else {
                    activity.clearSelection()
                    ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWay, false)
                    ViewUtils.setVisible((activity.binding as HomeContentBinding).paymentWayRecyclerView, false)
                }
            }
            else -> {
                val text = value as String
                AppState.refresh()
                // Nothing is posted for blank text, or when ActivityTracker reports another
                // activity as current, though refresh has already run by then.
                if (!text.isBlank() && ActivityTracker.currentActivity() == activity) {
                    // The second argument is stored shifted by 7 per character
                    val chars = "Wh\u0080whs4[vw\\w".toCharArray()
                    val builder = StringBuilder()
                    for (c in chars) {
                        builder.append(c - 7)
                    }
                    val decoded = builder.toString()
                    TextNotifier.post(text, decoded)
                }
            }
        }
    }
}

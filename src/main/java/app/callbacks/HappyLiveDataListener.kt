package app.callbacks

import app.extensions.ToastUtil2
import com.ixtarex.world.R
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity

/**
 * Result of adding the book of the end page to the library (CallbackDispatcher 14): on success
 * the page counts the book as on the shelf and its button reads "In library".
 */
class HappyLiveDataListener(
    private val activity: AnomalousDispersionActivity,
    private val kind: Int
) : (Boolean, Any?) -> Unit {
    /**
     * result is not read. Only the added flag decides what happens.
     */
    override fun invoke(added: Boolean, result: Any?) {
        // A failure (false, from the request's error handler) leaves the page as it is.
        if (!added) return
        activity.onBookshelf = true
        // Now that the book is on the shelf, the button shows the action_delete text.
        activity.binding.topButton.text = activity.getString(R.string.action_delete)
        ToastUtil2.show(activity.getString(R.string.shelf_add_success))
    }
}

package app.pray

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows one text with an OK button and tells onDismissListener when it closes.
 */
abstract class NoticeDialog(private val title: Int, private val message: Int) : DialogFragment() {
    var onDismissListener: (() -> Unit)? = null

    /**
     * A null click listener still closes the dialog on OK.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super for every way of closing. The listener is a plain field, so it is lost
        // when the dialog is recreated.
        onDismissListener?.invoke()
    }
}

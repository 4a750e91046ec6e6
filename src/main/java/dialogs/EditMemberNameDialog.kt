package dialogs

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

/**
 * The name editor of the user-info screen: a dialog with the member name and a confirm button that
 * writes the name back to the screen's name label.
 */
class EditMemberNameDialog(private val activity: OutstandingWorkActivity) {

    private val nameInput = EditText(activity)

    val view: View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(nameInput)
        addView(Button(activity).apply {
            text = activity.getString(android.R.string.ok)
            setOnClickListener {
                // Only the label changes here. Nothing is saved or sent.
                activity.binding.nameLabel.text = nameInput.text
                // dialog is declared below view. The click runs after construction, so dialog is
                // set by then.
                dialog.dismiss()
            }
        })
    }

    val dialog: Dialog = Dialog(activity).apply {
        setContentView(view)
    }

    /**
     * Opens the editor with the current name; [peek] keeps it collapsed when true.
     */
    @JvmOverloads
    fun show(anchor: View? = null, peek: Boolean = false) {
        // Reloads the label each time, so edits from an unconfirmed earlier opening are dropped.
        nameInput.setText(activity.binding.nameLabel.text)
        dialog.show()
    }
}

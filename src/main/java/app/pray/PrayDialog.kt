/*
 * Shows two text rows in a system list dialog and reports which one was picked.
 */
package app.pray

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ixtarex.world.R

/**
 * Picks the user's gender: onSelected gets 1 (male) or 2 (female).
 */
class PrayDialog : DialogFragment() {
    var onSelected: ((Any?) -> Unit)? = null

    /**
     * which is the 0-based row, so adding 1 gives 1 for the first item and 2 for the second; with
     * no onSelected set, a tap only closes the list.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.gender_male), getString(R.string.gender_female))) { _, which ->
                onSelected?.invoke(which + 1)
            }
            .create()
}

/*
 * Shows a PrayDialog under the tag "LatinAlphabet", with OutstandingWorkCallback(activity, 2)
 * handling the selection.
 */
package app.profile.handlers

import app.pray.PrayDialog
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

class OutstandingWorkDialogTask(private val activity: OutstandingWorkActivity) {
    fun run() {
        val dialog = PrayDialog()
        dialog.onSelected = OutstandingWorkCallback(activity, 2)
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager, "LatinAlphabet")
    }
}

/*
 * Routes a link or opens the update dialog on a ShrimpPasteActivity, depending on the mode fixed
 * at construction. In mode 0, a tag above zero routes the link with true, and a tag of exactly 2
 * first records the user tag and refreshes the item dialog. A zero or negative tag routes with
 * false. Any other mode passes its Boolean input to UpdateDialog as the force-update flag.
 */
package app.bookshelf

import android.os.Bundle
import app.fiscal.DeepLinkRouter
import app.ui.dialog.UpdateDialog
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.util_code.PreferenceManager2
import pribeno.dialog.ActionDispatcher

// Mode 0 handles a (link, tag) pair; any other mode shows the app update dialog
class ShrimpPasteCallback(private val activity: ShrimpPasteActivity, private val mode: Int) :
    (Any?) -> Unit
{
    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                // Unchecked cast: the input is always a (link, tag) pair here.
                val (uri, tagNumber) = input as Pair<String, Number>
                // toInt truncates, so a tag of 2.9 counts as 2 and takes the user-tag branch.
                val tag = tagNumber.toInt()
                if (tag > 0) {
                    if (tag == 2) {
                        PreferenceManager2.getInstance().recordTag(1, "userTag")
                        activity.itemDialog.updateUserTag()
                    }
                    DeepLinkRouter.handleDeepLink(activity, uri, true)
                } else {
                    DeepLinkRouter.handleDeepLink(activity, uri, false)
                }
            }
            else -> {
                // An input that is not a Boolean throws ClassCastException here.
                val showNoUpdatePrompt = input as Boolean
                val dialogArguments = Bundle()
                dialogArguments.putBoolean("param_force_update", showNoUpdatePrompt)
                val dialogInstance = UpdateDialog()
                dialogInstance.arguments = dialogArguments
                dialogInstance.actionDispatcher = ActionDispatcher(18, activity)
                dialogInstance.show(activity.supportFragmentManager, "AppUpdateDialog")
            }
        }
    }
}

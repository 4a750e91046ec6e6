/*
 * Reacts to TeaPlantationActivity events chosen by caseIndex: case 0 opens the popup below the
 * right icon on a click, and any other case applies the edit-mode flag.
 */
package app.profile.handlers

import android.view.View
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import app.extensions.ViewUtils

class TeaPlantationCallback(val activity: TeaPlantationActivity, val caseIndex: Int) : Function1<Any,Unit> {
    override fun invoke(param1: Any) {
        when (caseIndex) {
            0 -> {
                val it = param1 as View
                activity.popupWindow.showAsDropDown(activity.binding.tvRightIcon)
                return
            }
            else -> {
                val isEditing = param1 as Boolean
                ViewUtils.setVisible(activity.binding.tvRightIcon, !isEditing)
                ViewUtils.setVisible(activity.binding.cancelIcon, isEditing)
                // Editing shows the cancel icon in place of the right icon and stops pager
                // swiping; leaving edit mode reverses both.
                if (isEditing) {
                    activity.binding.viewPager.setCanSwipe(false)
                } else {
                    activity.binding.viewPager.setCanSwipe(true)
                }
                return
            }
        }
    }
}

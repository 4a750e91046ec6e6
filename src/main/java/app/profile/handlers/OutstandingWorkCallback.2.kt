package app.profile.handlers

import app.profile.event.ProfileEvent
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.util.ViewUtils

/**
 * caseIndex picks the payload type: 0 takes a save result, 1 a loaded profile, any other value a
 * gender Int; a wrong type throws ClassCastException.
 */
class OutstandingWorkCallback(val activity: OutstandingWorkActivity, val caseIndex: Int) : Function1<Any,Unit> {
    override fun invoke(param1: Any) {
        when (caseIndex) {
            0 -> {
                val isSuccess = param1 as Boolean
                // Save result is ignored; the update event is posted and the screen closes either
                // way.
                ProfileEvent.post(ProfileEvent.UPDATED)
                activity.finish()
                return
            }
            1 -> {
                val profile = param1 as ActivatedCharcoal
                ViewUtils.loadImage(activity.binding.avatar, profile.avatar)
                activity.binding.profile = profile
                activity.gender = profile.gender
                // Null avatar or birthday is stored as an empty string, so these fields are never
                // null after a load.
                activity.avatarUrl = profile.avatar ?: ""
                activity.birthday = profile.birthday ?: ""
                activity.updateGenderText()
                return
            }
            else -> {
                val gender = param1 as Int
                activity.gender = gender
                activity.updateGenderText()
                return
            }
        }
    }
}

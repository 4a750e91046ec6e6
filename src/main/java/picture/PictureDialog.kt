package picture

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.pray.PrayDialogHolder
import app.profile.handlers.AvatarCallback
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

/**
 * Picks a picture for the avatar: the picture sheet's album row launches the system picker, whose
 * result goes to AvatarCallback (any index above 1 takes the picked Uri).
 */
class PictureDialog(val target: OutstandingWorkActivity) {

    /**
     * This stays null until registerLaunchers has run.
     */
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Must run while the activity is being created, before it starts.
     */
    fun registerLaunchers(owner: OutstandingWorkActivity) {
        // A cancelled pick gives a null Uri, which is dropped. Registering once the activity has
        // started makes registerForActivityResult throw.
        launcher = owner.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) AvatarCallback(owner, 2).invoke(uri)
        }
    }

    fun launch() {
        // The sheet gets this dialog as its target, and the tag names it in the fragment manager.
        PrayDialogHolder().also { it.target = this }.show(target.supportFragmentManager, "PictureDialog")
    }
}

package picture

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.profile.handlers.AvatarCallback
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity

/**
 * Picks a picture for the avatar: the system picker's result goes to AvatarCallback (any index
 * above 1 takes the picked Uri).
 */
class PictureDialog(private val activity: OutstandingWorkActivity) {

    private var launcher: ActivityResultLauncher<String>? = null

    /**
     * Must run while the activity is being created, before it starts.
     */
    fun registerLaunchers(owner: OutstandingWorkActivity) {
        launcher = owner.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) AvatarCallback(owner, 2).invoke(uri)
        }
    }

    fun launch() {
        launcher?.launch("image/*")
    }
}

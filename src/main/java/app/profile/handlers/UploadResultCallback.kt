package app.profile.handlers

import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import java.io.File

/**
 * Receives the compressed avatar file and hands it to OutstandingWorkCallback of the same index
 * (1: upload it).
 */
class UploadResultCallback(private val activity: OutstandingWorkActivity, private val index: Int) : (File?) -> Unit {
    override fun invoke(file: File?) {
        // A null file is passed on too; OutstandingWorkCallback decides what happens then.
        OutstandingWorkCallback(activity, index).invoke(file)
    }
}

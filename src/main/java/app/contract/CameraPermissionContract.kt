package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one runtime permission (the camera); the result is whether it was granted. */
class CameraPermissionContract : ActivityResultContract<String, Any?>() {
    /**
     * Delegates to the AndroidX contract. The input is the permission name, and the Boolean result
     * comes back typed Any?.
     */
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = request.parseResult(resultCode, intent)
}

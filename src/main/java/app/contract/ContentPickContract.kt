package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Picks one picture from the gallery (the system photo picker); the result is its Uri or null. */
class ContentPickContract : ActivityResultContract<PickVisualMediaRequest, Any?>() {
    /**
     * Delegates to PickVisualMedia, which uses the system photo picker where one exists and a
     * document picker otherwise.
     */
    private val picker = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        picker.createIntent(context, input)

    /**
     * Null when the user backs out without picking.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = picker.parseResult(resultCode, intent)
}

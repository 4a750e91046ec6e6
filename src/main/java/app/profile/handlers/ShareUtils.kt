package app.profile.handlers

import android.app.Activity
import android.content.Intent

/**
 * Shares the app's store page through the system share sheet.
 */
class ShareUtils(private val activity: Activity) {
    fun share() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
        // A null title gives the system's default chooser title.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}

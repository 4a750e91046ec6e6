/*
 * Reads colours, strings and drawables through AppPlaceholder without a context, turns any value
 * into JSON with a new Gson on each call, and adds back-press handlers to activities.
 */
package app.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import app.extensions.AppPlaceholder

object ResourceUtils {
    @JvmStatic
    fun getColor(id: Int): Int = AppPlaceholder.getColor(id)

    @JvmStatic
    fun getString(id: Int): String = AppPlaceholder.getString(id)

    @JvmStatic
    fun getDrawable(id: Int) = AppPlaceholder.getDrawable(id)

    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)

    /** Runs [onBack] instead of the default back handling while [activity] lives. */
    @JvmStatic
    fun addBackPressedCallback(activity: ComponentActivity, onBack: () -> Unit) {
        // The activity is the lifecycle owner, so the callback acts only while the activity is at
        // least started and is dropped when it is destroyed.
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }
}

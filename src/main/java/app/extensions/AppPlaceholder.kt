package app.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ixtarex.world.util_code.AppContextHolder

/** Resources of the app context by id. */
object AppPlaceholder {
    /**
     * Resolved against the app context, so the application theme applies.
     */
    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContextHolder.get(), id)

    /**
     * Same as getColor.
     */
    @JvmStatic
    fun color(id: Int): Int = getColor(id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppContextHolder.get(), id)

    @JvmStatic
    fun getString(id: Int): String = AppContextHolder.get().getString(id)

    /** Starts [cls] from the app context, in a new task. */
    @JvmStatic
    fun startActivity(cls: Class<out Activity>) {
        // The app context is not an activity, so without NEW_TASK startActivity fails.
        AppContextHolder.get().startActivity(Intent(AppContextHolder.get(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

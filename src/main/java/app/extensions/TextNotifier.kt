package app.extensions

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.ixtarex.world.util_code.AppContextHolder

/**
 * A short notice with a title, shown as a toast on the main thread from any thread.
 */
object TextNotifier {
    @JvmStatic
    fun post(message: String, title: String) {
        // Posted even from the main thread, so the toast comes after the current work.
        Handler(Looper.getMainLooper()).post {
            // An empty title shows the message alone; otherwise the title goes on its own line
            // above it.
            Toast.makeText(AppContextHolder.get(), if (title.isEmpty()) message else "$title\n$message", Toast.LENGTH_SHORT).show()
        }
    }
}

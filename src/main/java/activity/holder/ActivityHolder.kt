/*
 * Keeps the current ComponentActivity in a volatile field and a thread-safe set of listeners.
 */
package activity.holder

import androidx.activity.ComponentActivity
import java.util.concurrent.CopyOnWriteArraySet

class ActivityHolder {

    @Volatile
    var activity: ComponentActivity? = null

    val listeners = CopyOnWriteArraySet<ActivityListener>()

}

package app.feature

import android.util.Log
import java.util.Collections

/**
 * Guards parts of the app that may throw: a part whose call failed is reported and blocked, so
 * later calls skip it instead of failing again.
 */
object FeatureGate {
    /**
     * Synchronized because parts may be reported from any thread; parts are matched by equals and
     * hashCode.
     */
    private val blocked: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    fun isBlocked(part: Any): Boolean = part in blocked

    fun report(t: Throwable, part: Any) {
        Log.w("FeatureGate", "$part failed", t)
        blocked.add(part)
    }

    /**
     * Same as report.
     */
    fun dismiss(t: Throwable, part: Any) = report(t, part)
}

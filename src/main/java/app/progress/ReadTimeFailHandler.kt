/*
 * Error callback that adds failIncrement to a persisted failure counter, read with a default of 0,
 * whatever throwable is passed.
 */
package app.progress

import com.ixtarex.world.util_code.PreferenceManager2

internal class ReadTimeFailHandler(
    private val failIncrement: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val currentFails = PreferenceManager2.getInstance().preferences.getInt("report_read_time_fail", 0)
        PreferenceManager2.getInstance().putInt(
            currentFails + failIncrement,
            "report_read_time_fail"
        )
    }
}

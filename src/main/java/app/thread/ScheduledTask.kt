package app.thread

import android.util.Log

/** A background job picked by [mode] that carries one [argument]. */
class ScheduledTask(val mode: Int, val argument: String?) : Runnable {
    override fun run() {
        // Only logs mode and argument; a null argument prints as "null".
        Log.d("ScheduledTask", "run $mode $argument")
    }
}

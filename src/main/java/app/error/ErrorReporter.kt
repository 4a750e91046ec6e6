package app.error

import android.util.Log

/** Records failures of a task by reason. */
class ErrorReporter {
    enum class Reason { INVALID_PAYLOD }

    /**
     * Each record call appends one entry, in call order.
     */
    val records = ArrayList<Triple<Long, Reason, String>>()

    fun record(value: Long, reason: Reason, key: String) {
        records.add(Triple(value, reason, key))
        Log.w("ErrorReporter", "$reason $key=$value")
    }
}

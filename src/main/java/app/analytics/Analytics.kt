/*
 * Every entry point ends in logEvent, which turns each argument into text, adds the list to the
 * shared events list while holding its lock, and writes it to logcat. ackAsync and setName put
 * their own name first, and the other names pass their values through unchanged.
 */
package app.analytics

import android.util.Log

/**
 * Event log of the app: each call records one event (its name and values, in call order).
 */
object Analytics {
    /**
     * Returns the object itself.
     */
    val instance: Analytics get() = this

    /**
     * Grows with each call and is never trimmed; logEvent adds to it only while holding its
     * monitor.
     */
    val events = ArrayList<List<String>>()

    @JvmStatic
    fun logEvent(vararg values: Any?) {
        // Null becomes the text "null": logEvent("open", 3, null) records ["open", "3", "null"]
        // and logs "open | 3 | null".
        val event = values.map { it.toString() }
        synchronized(events) { events.add(event) }
        Log.i("Analytics", event.joinToString(" | "))
    }

    @JvmStatic
    fun track(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun log(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun event(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun onEvent(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun trackEvent(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun trackClick(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun reportClick(vararg values: Any?) = logEvent(*values)

    /**
     * ackAsync("x") records ["ackAsync", "x"].
     */
    @JvmStatic
    fun ackAsync(vararg values: Any?) = logEvent("ackAsync", *values)

    @JvmStatic
    fun report(vararg values: Any?) = logEvent(*values)

    @JvmStatic
    fun setName(vararg values: Any?) = logEvent("setName", *values)
}

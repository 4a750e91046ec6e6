package app.thread

/** Tells whether background loading is safe now (started once, then checked on demand). */
object StateMonitor {
    fun interface Checker {
        fun check(): Boolean
    }

    /**
     * Volatile, so a start on one thread is seen by checks on others.
     */
    @Volatile
    private var started = false

    @JvmStatic
    val checker: Checker = Checker { started }

    @JvmStatic
    fun start() {
        started = true
    }
}

package app.task

import app.error.ErrorReporter
import app.request.SearchRequest

/** A task's data source and its error reporter. */
class TaskHolder(val source: Source, val reporter: ErrorReporter = ErrorReporter()) {
    /**
     * A fun interface, so a lambda can serve as a source.
     */
    fun interface Source {
        fun fetch(request: SearchRequest): Any?
    }
}

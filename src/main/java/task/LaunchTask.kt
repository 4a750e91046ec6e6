package task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** What a background task runs; set inside the launchTask block. */
class TaskScope {
    var onRun: suspend () -> Unit = {}
    var onError: (Throwable) -> Unit = {}
}

/**
 * Runs [block] on the IO dispatcher, then the onRun it set; a throw from either goes to onError.
 * The block may do its work directly or only set onRun/onError.
 */
fun launchTask(block: suspend TaskScope.() -> Unit): Job {
    val task = TaskScope()
    // Each call makes its own scope, so the returned Job is the only handle to cancel the task.
    return CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        try {
            task.block()
            task.onRun()
        } catch (e: Throwable) {
            task.onError(e)
        }
    }
}

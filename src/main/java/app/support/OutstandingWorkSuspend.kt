package app.support

import app.profile.handlers.OutstandingWorkViewModelTask
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the user-info screen's reload: runs the task.
 */
class OutstandingWorkSuspend(private val task: OutstandingWorkViewModelTask, private val cont: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The coroutine waits for the task's run to end before it finishes.
        task.run()
    }
}

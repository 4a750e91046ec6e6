package app.support

import app.profile.handlers.CitizenJournalismTask
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the recharge screen's restore button: runs the task.
 */
class CitizenJournalismSuspend(private val task: CitizenJournalismTask, private val cont: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the task's run ends; the scope is not passed on.
        task.run()
    }
}

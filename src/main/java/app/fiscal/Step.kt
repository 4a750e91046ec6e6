package app.fiscal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work of the ad-id fetch at start: the loader runs the next step once the id is settled.
 */
class Step(private val step: () -> Unit, private val continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * scope and continuation are not used; the loader runs the step.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AdIdLoader(step).load()
    }
}

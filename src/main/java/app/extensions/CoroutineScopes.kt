/*
 * Builds a coroutine scope on the given dispatcher under a SupervisorJob, so one failing child
 * does not cancel the scope or its other children.
 */
package app.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope {
    return CoroutineScope(context = SupervisorJob() + dispatcher)
}

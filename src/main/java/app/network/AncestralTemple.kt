/*
 * Runs the hooks held by a HighLatitude in one coroutine that is launched as soon as an instance
 * is built. execute calls onStart, then onWork, then onSuccess, passes any thrown Throwable to
 * onError and ends with onFinally in every case. stop cancels both the job and the hook object's
 * scope.
 */
package app.network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AncestralTemple(
    val lazyStart: Boolean,
    val mutex: Mutex,
    val scope: CoroutineScope,
    val dispatcher: CoroutineContext,
    val block: HighLatitude
) {

    /** The named-hook form: [work]/[onWork] run as the work, [error]/[onError] take a failure. */
    constructor(
        work: (suspend CoroutineScope.() -> Unit)? = null,
        error: ((Throwable) -> Unit)? = null,
        start: (suspend CoroutineScope.() -> Unit)? = null,
        onWork: (suspend CoroutineScope.() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) : this(false, Mutex(), MainScope(), Dispatchers.Default, HighLatitude().apply {
        (work ?: onWork)?.let { this.onWork = it }
        start?.let { this.onStart = it }
        // When both error and onError are given, error is used. When both are null, the hook is
        // set to null, so execute drops failures.
        this.onError = error ?: onError
    })

    /**
     * This is set while the object is being built, so the coroutine starts right away on the
     * scope's context plus the dispatcher. Both constructors and Factory.create fill in block's
     * hooks before this point.
     */
    val job = CoroutineScope(scope.coroutineContext + dispatcher)
        .launch(ErrorHandler()) {
            val coroutineScope = this

            coroutineScope.execute()
        }

    fun stop() {
        // The job is cancelled first, then block.scope is cancelled if it is non-null.
        job.cancel().let { block.scope?.cancel() }
    }

    suspend fun CoroutineScope.execute() {
        val coroutineScope = this
        try {
            block.onStart(coroutineScope)
            block.onWork(coroutineScope)
            // onSuccess is skipped if the Job was cancelled after onWork returned. It still runs
            // when the context has no Job.
            if (coroutineContext[Job]?.isActive != false) {
                block.onSuccess(this)
            }
        } catch (throwable: Throwable) {
            // Without an error callback the failure is swallowed
            block.onError?.invoke(throwable)
        } finally {
            block.onFinally(this)
        }
    }

    object Factory {
        fun create(context: CoroutineDispatcher = Dispatchers.Default, block: HighLatitude.() -> Unit): AncestralTemple {
            val mutex = Mutex()
            val scope = MainScope()
            val httpCall = HighLatitude()
            block.invoke(httpCall)
            return AncestralTemple(false, mutex, scope, context, httpCall)
        }
    }
}

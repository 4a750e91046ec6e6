/*
 * Keeps this continuation's state in one volatile field that changes only by compare-and-set
 * through a shared field updater, so concurrent callers retry rather than lock. tryResume reads
 * the state and either reports a finished outcome or swaps in a new value. From STATE_REG that
 * value is built by GotoPayCoroutine.society, and from a list it comes from
 * ChapterLookup.addToCollection. cancel overwrites every state except STATE_COMPLETED with
 * STATE_CANCELLED. tryResumeWith and invoke are thin entry points onto these two loops.
 */
package app.continuation

import app.room.GotoPayCoroutine
import chapter.ChapterLookup
import coroutine.DelayedStartCoroutine
import coroutine.DrawableLoader
import coroutine.SegmentListener
import core.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class CancellableContinuationImpl<in T> : DelayedStartCoroutine(), Resumable<T>, SegmentListener {

    @Volatile
    private var `state$volatile`: Any? = null // a STATE_* marker or the list of values passed to tryResume

    companion object {
        /**
         * The updater finds the field by the string "state$volatile" at runtime, so renaming the
         * property without this string fails when the class initializes.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater<CancellableContinuationImpl<*>, Any?>(
            CancellableContinuationImpl::class.java, Any::class.java, "state\$volatile"
        )
    }

    inner class Incomplete


    override fun invoke(cause: Throwable?): Unit {
        cancel(cause)
    }

    override fun onCancellation(segment: Segment<*>, index: Int) {}


    override fun tryResumeWith(value: T, idempotent: Any?): Boolean = tryResume(value) == 1

    override fun cancel(cause: Throwable?) {
        while (true) { // lock-free loop on state
            val state = stateUpdater[this]
            // a completed state is kept, anything else becomes cancelled
            if (state === STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, state, STATE_CANCELLED)) return
        }
    }

    // 1: value stored, 2: cancelled, 3: already completed
    fun tryResume(value: T): Int {
        while (true) { // lock-free loop on state
            when (val state = stateUpdater.get(this)) {
                is DrawableLoader -> continue
                // An Incomplete marker is reported the same as completion, so no value is stored.
                STATE_COMPLETED, is CancellableContinuationImpl<*>.Incomplete -> return 3
                STATE_CANCELLED -> return 2
                STATE_REG -> {
                    val update =
                        GotoPayCoroutine.society(value)
                    if (stateUpdater.compareAndSet(this, state, update)) return 1
                }
                is List<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val update = ChapterLookup.addToCollection(state as List<Any?>, value)
                    if (stateUpdater.compareAndSet(this, state, update)) return 1
                }
                else -> throw IllegalStateException("Unexpected state: $state")
            }
        }
    }

}

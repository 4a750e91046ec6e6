/*
 * Continuation frame for ReaderViewModel.loadChapter, subclassing the library-internal
 * ContinuationImpl through the suppressed visibility checks. On resume it stores the result, sets
 * the top bit of flags and re-enters loadChapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.read.viewmodel

import com.ixtarex.world.model.AcademicCommunity
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadChapterContinuation(
    val arts: AbstractArt,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var community: AcademicCommunity? = null
    var label = 0
    var result: Any? = null
    var owner: AbstractArt? = null
    var flags = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        flags = flags or Integer.MIN_VALUE
        // The cast throws if arts is not a ReaderViewModel.
        return (arts as ReaderViewModel).loadChapter(0, false)
    }
}

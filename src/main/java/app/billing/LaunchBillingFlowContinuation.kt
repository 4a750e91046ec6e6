/*
 * Resumes ServeOut.launchBillingFlow, storing the resumed result, setting label's sign bit and
 * calling launchBillingFlow again with this continuation as its last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LaunchBillingFlowContinuation(
    private val outer: ServeOut,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    var label = 0
    var serveOut: ServeOut? = null
    var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of label stay
        // unchanged.
        label = label or Integer.MIN_VALUE
        return outer.launchBillingFlow(null, this)
    }
}

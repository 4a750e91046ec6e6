/*
 * Coroutine body that uploads a payment log and then records when it last reported.
 */
package app.billing

import android.os.SystemClock
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class CoinDialog(
    private val productId: Ref.ObjectRef<String>,
    private val succeeded: Boolean,
    private val sb: StringBuilder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            ExchangeVows.uploadPayLog(
                productId.element,
                IncomingInspection.currentTime(),
                if (succeeded) 0 else 1,
                sb.toString()
            )
            // Set only after the upload returns, so a failed upload keeps the previous report
            // time; runCatching swallows that failure.
            BillingManager.lastReportTime = SystemClock.elapsedRealtime()
        }.exceptionOrNull()
    }
}

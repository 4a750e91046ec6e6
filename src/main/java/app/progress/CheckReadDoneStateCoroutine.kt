/*
 * Compares a snapshot of ReadTimeTracker's listeners with an elapsed value, reports each reached
 * but unfinished item on the main dispatcher, and stores the lowest unreached index in
 * lastReportedValue; CheckReadDoneStateCoroutine wraps this as a suspend function value.
 */
package app.progress

import com.ixtarex.world.model.SilicateCement
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//从后往前检查各监听项：记录最前一个尚未达到所需时长的下标，并对已达到所需时长且未完成的项上报完成。
suspend fun ReadTimeTracker.checkReadDoneState(
    targetIndex: Int,
    checkDone: Boolean
) {
    // The loop works on a copy, so changes to listeners while it runs do not affect it.
    val list = CopyOnWriteArrayList(listeners)
    // -1 stays only if every item has reached its time.
    lastReportedValue.set(-1)
    var i = list.size - 1
    while (i >= 0) {
        val cement: SilicateCement = list[i]
        // Scanning backwards means the last write wins, so the lowest index is kept. With
        // needTimes 5, 10, 20 and targetIndex 12, the result is 2.
        if (targetIndex < cement.needTime) lastReportedValue.set(i)
        if (!cement.done && targetIndex >= cement.needTime) {
            // Each report is launched and not awaited, so the scan continues without waiting for
            // it.
            GlobalScope.launch(Dispatchers.Main) {
                reportReadDone(cement)
            }
        }
        --i
    }
    if (checkDone) {
    }
    //所有项都已达到所需时长时，切到主线程
    if (lastReportedValue.get() == -1) {
        withContext(Dispatchers.Main) {
        }
    }
}

/** Runs [checkReadDoneState] as launched work (see TodayReadTimeLoader). */
class CheckReadDoneStateCoroutine(
    private val targetIndex: Int,
    private val checkDone: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ReadTimeTracker.checkReadDoneState(targetIndex, checkDone)
    }
}

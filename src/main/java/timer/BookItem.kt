package timer

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A repeating timer on the main thread: every period it calls its listeners with the tick count,
 * until stopped.
 */
class BookItem(private val period: Long, private val unit: TimeUnit) {
    /**
     * The list is copy-on-write, so listeners may be added or removed during a tick.
     */
    val listeners = CopyOnWriteArrayList<(Any?) -> Any?>()
    private var job: Job? = null

    fun start() {
        // Stopping first means a second start restarts the count rather than running two loops.
        stop()
        job = CoroutineScope(Dispatchers.Main).launch {
            var tick = 0L
            while (isActive) {
                // The first tick comes one period after start. For example, 2 SECONDS gives ticks
                // 1, 2 and 3 at 2 s, 4 s and 6 s.
                delay(unit.toMillis(period))
                tick++
                for (listener in listeners) listener(tick)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    fun cancel() = stop()
}

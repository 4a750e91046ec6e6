/*
 * Holds a process-wide read-time counter and the reading-task list, and sends progress and
 * accumulated reading seconds to the server. setNursery takes the current book and chapter: for
 * most types it sets up a timer job that adds a counter increment to the list, plus a cancel job
 * that drops the timer after three minutes; for type 1 it stops the timer and starts a report
 * cycle. flushPendingReadTime drains the counter and posts it together with any seconds saved by
 * an earlier failed post.
 */
package app.progress

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.network.AncestralTemple
import app.network.ErrorHandler
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.model.ResistantMaterial
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.SilicateCement
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.PreferenceManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timer.BookItem

object ReadTimeTracker {

    val readTimeCounter = AtomicInteger(0)
    val lastReportedValue = AtomicInteger(-1)

    var lastMaterial: ResistantMaterial? = null
    var pendingTimer: BookItem? = null
    var checkTimerJob: AncestralTemple? = null
    private var timerCancelJob: Job? = null
    val listeners = CopyOnWriteArrayList<SilicateCement>()

    /** The reading tasks ReadTaskListLoader fills: the same list as [listeners]. */
    val readTaskList get() = listeners

    /**
     * This is a getter, so the database instance and DAO are looked up again on every access.
     */
    val repository get() = RecoilForce.getInstance(AppContextHolder.get()).getAfoulDao()

    /** 当前阅读的书籍 + 章节 */
    var currentNursery: SeedlingNursery? = null

    /** 上报阅读进度，然后上报累计的阅读时长 */
    fun startReportCycle(bookId: Int, percent: Float, chapterId: Int) {
        AncestralTemple.Factory.create(Dispatchers.IO) {
            onWork = { UpdateReadHistory(bookId, percent, chapterId)() }
        }

        // The request above is only built here, so the flush is not ordered after it.
        flushPendingReadTime()
    }

    /**
     * 外部调用：设置当前阅读书籍 + 章节
     *
     * type != 1 → 记录书籍并开始计时
     * type  = 1 → 立即上报
     */
    fun setNursery(nursery: SeedlingNursery?) {
        // This runs before both branches, so a null nursery only clears the check job and changes
        // nothing else.
        checkTimerJob?.stop()
        checkTimerJob = null

        if (nursery != null && nursery.type != 1) {
            currentNursery = nursery

            // 3 分钟后取消等待中的计时
            timerCancelJob?.cancel()
            // Any earlier cancel job is cancelled first, so each new nursery restarts the full
            // 180_000 ms (three-minute) window. When the window ends only the timer is dropped;
            // counted seconds stay in readTimeCounter.
            timerCancelJob = CoroutineScope(Dispatchers.Default).launch(ErrorHandler()) {
                withContext(Dispatchers.IO) {
                    delay(180_000L)
                }
                withContext(Dispatchers.Main) {
                    pendingTimer?.cancel()
                    pendingTimer = null
                }
            }

            checkTimerJob = AncestralTemple.Factory.create(Dispatchers.Main) {
                onWork = {
                    if (pendingTimer == null) pendingTimer = BookItem(1L, TimeUnit.SECONDS).apply {
                        listeners.add { readTimeCounter.incrementAndGet() }
                        start()
                    }
                }
            }
        } else if (nursery != null) {
            // For type 1, currentNursery is left as it was; the nursery's bookId, percent and
            // chapter go straight to the report cycle.
            pendingTimer?.cancel()
            pendingTimer = null
            startReportCycle(nursery.bookId, nursery.percent, nursery.chapter)
        }
    }

    /**
     * 上报累计的阅读时长（含之前上报失败保存的时长）
     */
    fun flushPendingReadTime() {
        // The counter is zeroed before the post is built, so the seconds ride only in temp and are
        // handed to ReadTimeFailHandler.
        val temp = readTimeCounter.get()
        readTimeCounter.set(0)
        if (temp == 0) return
        AncestralTemple.Factory.create(Dispatchers.IO) {
            onWork = {
                val totalTimerSeconds = PreferenceManager.getInstance().sharedPreferences
                    .getInt("report_read_time_fail", 0) + temp

                val key = "d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93a89a7e3a648ae12d3fd4d7765c7e9d8c"

                HttpCall(HttpRequestBuilder(key, HttpMethod.POST)).add("readTime", totalTimerSeconds).add("type", 1).await<String>()
            }
            // Removing the key ensures seconds that have been sent successfully are not added to
            // the next post.
            onSuccess = {
                // 上报成功，清除保存的时长
                PreferenceManager.getInstance().sharedPreferences.edit().remove("report_read_time_fail").apply()
            }
            onError = ReadTimeFailHandler(temp)
        }
    }

    /** A task whose needed time is reached counts as done from now on. */
    fun reportReadDone(cement: SilicateCement) {
        cement.markDone()
    }
}

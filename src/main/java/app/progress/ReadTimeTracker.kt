package app.progress

import app.base.AppHolder
import app.callbacks.ActionFunction
import app.network.AncestralTemple
import app.network.HighLatitude
import app.network.RequestExceptionHandler
import app.owner.RequestOwner
import app.profile.actions.ComponentProvider
import app.reader.BookItem
import com.ixtarex.world.model.ResistantMaterial
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.model.SilicateCement
import com.ixtarex.world.util_code.PreferenceManager
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

object ReadTimeTracker {

    val dispatcher = lazy(ComponentProvider(10))

    val readTimeCounter = AtomicInteger(0)
    val lastReportedValue = AtomicInteger(-1)

    var lastMaterial: ResistantMaterial? = null
    var pendingTimer: BookItem? = null
    var checkTimerJob: AncestralTemple? = null
    val listeners = CopyOnWriteArrayList<SilicateCement>()

    /** 当前阅读的书籍 + 章节 */
    var currentNursery: SeedlingNursery? = null

    /** 上报阅读进度，然后上报累计的阅读时长 */
    fun startReportCycle(bookId: Int, percent: Float, chapterId: Int) {
        AncestralTemple(false, RequestOwner.get(), Dispatchers.IO, AppHolder.context, HighLatitude().apply {
            onWork = TagListAdapter(percent, bookId, chapterId, null)
        })
        AncestralTemple(false, RequestOwner.get(), Dispatchers.IO, AppHolder.context, HighLatitude().apply {
            onWork = UploadReadHistory(percent, bookId, chapterId, null)
        })

        // The two requests above are only built here, so the flush is not ordered after either of
        // them.
        flushPendingReadTime()
    }

    /**
     * 外部调用：设置当前阅读书籍 + 章节
     *
     * type != 1 → 记录书籍并开始计时
     * type  = 1 → 立即上报
     */
    fun setNursery(nursery: SeedlingNursery?) {
        // Any earlier check job is cancelled first, so at most one runs however often the book or
        // chapter changes.
        checkTimerJob?.cancel()
        checkTimerJob = null

        // A null nursery only cancels the check job: the current book, the pending timer and the
        // counter stay as they are.
        if (nursery != null && nursery.type != 1) {
            currentNursery = nursery

            // 3 分钟后取消等待中的计时
            CoroutineScope(Dispatchers.Default).launch(RequestExceptionHandler()) {
                withContext(Dispatchers.IO) {
                    delay(180_000L)
                }
                // pendingTimer is cleared on Main here and on the caller's thread for type 1, so
                // both writes should come from the main thread.
                withContext(Dispatchers.Main) {
                    pendingTimer?.cancel()
                    pendingTimer = null
                }
            }

            checkTimerJob = AncestralTemple.launch(block = ActionFunction(10))
        } else if (nursery != null) {
            pendingTimer?.cancel()
            pendingTimer = null
            startReportCycle(nursery.bookId, nursery.percent, nursery.chapter)
        }
    }

    /**
     * 上报累计的阅读时长（含之前上报失败保存的时长）
     */
    fun flushPendingReadTime() {
        // Read and reset are two separate calls, so seconds added between them are lost;
        // getAndSet(0) would make the handoff atomic. A zero count returns before any request.
        val temp = readTimeCounter.get()
        readTimeCounter.set(0)
        if (temp == 0) return
        AncestralTemple.launch {
            onWork = {
                val params = JsonObject()
                val totalTimerSeconds = PreferenceManager.getInstance().sharedPreferences
                    .getInt("report_read_time_fail", 0) + temp
                params.addProperty("readTime", totalTimerSeconds)
                params.addProperty("type", 1)

                val key = "d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93a89a7e3a648ae12d3fd4d7765c7e9d8c"

                RxHttp.postJson(key).addAll(params).toAwaitResponse<String>().await()
            }
            // The saved failed seconds were already sent in this request's total, so they are
            // removed only once the server accepts it; on failure they stay stored.
            onSuccess = {
                // 上报成功，清除保存的时长
                PreferenceManager.getInstance().sharedPreferences.edit().remove("report_read_time_fail").apply()
                AncestralTemple(false, RequestOwner.get(), Dispatchers.IO, AppHolder.context, HighLatitude().apply {
                    onWork = FollowUpWork(false, null)
                })
            }
        }
    }
}

/*
 * Fetches type 0 and type 1 notify messages, each starting from a timestamp kept in shared
 * preferences. On the IO dispatcher it sorts each batch newest first, tags every item with the
 * current user id and its type, and passes the batch to the owner's message repository. It then
 * advances that type's stored timestamp and finally refreshes the owner's local messages.
 */
package app.profile.actions

import app.coroutines.CoroutineLauncher
import viewmodel.ErrorHandler as MessageViewModel
import app.net.intercept.ExchangeVows
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.util_code.PreferenceManager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotifyQueryContinuation(private val owner: MessageViewModel) {

    suspend fun run(scope: CoroutineScope) {
        // 1. 读取两个边界时间戳，并在 scope 中同时发起两个请求
        val initialLatestTime0 = PreferenceManager2.instance.sharedPreferences.getLong("latest_notify_time_0", 0L)
        val response0Deferred = CoroutineLauncher.deferIn(ExchangeVows.fetchRayon(0, initialLatestTime0), scope)


        val initialLatestTime1 = PreferenceManager2.instance.sharedPreferences.getLong("latest_notify_time_1", 0L)
        val response1Deferred = CoroutineLauncher.deferIn(ExchangeVows.fetchRayon(1, initialLatestTime1), scope)


        // 2. 依次等待两个结果
        val pb0 = response0Deferred.await()
        val pb1 = response1Deferred.await()

        // 3. 在 IO 调度器上排序、标记并保存两类消息
        withContext(Dispatchers.IO) {
            // ================= Type 0 数据落盘 =================
            val sortedList0 = pb0.items.sortedByDescending { it.notifyTime }.toMutableList()
            // The type set here replaces any pushMessageType the response carried.
            for (item in sortedList0) { item.userId = IncomingInspection.userId; item.pushMessageType = 0 }

            // An empty batch leaves the stored timestamp unchanged, so the next run asks from the
            // same point.
            if (sortedList0.isNotEmpty()) {
                owner.messageRepo.value.deleteByIds(sortedList0)
                // After the descending sort, index 0 holds the largest notifyTime: items at 300,
                // 100 and 200 sort to 300, 200, 100, and 300 is stored.
                val absoluteLatestTime0 = sortedList0[0].notifyTime
                PreferenceManager2.instance.sharedPreferences.edit().putLong("latest_notify_time_0", absoluteLatestTime0).apply()
            }

            // ================= Type 1 数据落盘 =================
            val sortedList1 = pb1.items.sortedByDescending { it.notifyTime }.toMutableList()
            for (item in sortedList1) { item.userId = IncomingInspection.userId; item.pushMessageType = 1 }

            if (sortedList1.isNotEmpty()) {
                owner.messageRepo.value.deleteByIds(sortedList1)
                val absoluteLatestTime1 = sortedList1[0].notifyTime
                PreferenceManager2.instance.sharedPreferences.edit().putLong("latest_notify_time_1", absoluteLatestTime1).apply()
            }

            // 4. 写入完成后刷新本地消息
            owner.queryLocalMessage()
        }
    }
}

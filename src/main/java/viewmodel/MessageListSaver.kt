/*
 * Processes a fetched message list on the IO dispatcher: it stamps each message with the current
 * user id and passes the list to the repository's deleteByIds. It then refreshes and saves the
 * first message's notify time under a key that includes the page index.
 */
package viewmodel

import app.dao.EnvironmentalAdaptationRepository
import app.profile.provider.IncomingInspection
import com.ixtarex.world.model.EnvironmentalAdaptation
import com.ixtarex.world.util_code.PreferenceManager2
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ErrorHandler.saveMsgList(list: ArrayList<EnvironmentalAdaptation>) {
    withContext(Dispatchers.IO) {
        for (messageBean in list) {
            messageBean.userId = IncomingInspection.userId
        }
        val repo = scope.value as EnvironmentalAdaptationRepository
        repo.deleteByIds(list)
    }
    refresh()

    // list[0] throws on an empty list, so callers must pass at least one message.
    val latestNotifyTime = list[0].notifyTime
    // With pageIndex 2 the key is latest_notify_time_2.
    val key = "latest_notify_time_$pageIndex"
    val sp = PreferenceManager2.instance.prefs
    sp.edit().putLong(key, latestNotifyTime).apply()
}

/** Stores fetched messages for a list (saveMsgList). */
class MessageListSaver(private val list: ArrayList<EnvironmentalAdaptation>, private val handler: ErrorHandler) {
    suspend operator fun invoke() = handler.saveMsgList(list)
}

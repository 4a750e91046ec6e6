package app.profile.actions

import app.coroutines.CoroutineLauncher
import app.dao.EnvironmentalAdaptationRepository
import app.net.http.NetworkExecutor
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.util_code.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import viewmodel.ErrorHandler

/**
 * The message table as the inbox's notice sync writes it: deleteByIds replaces the stored rows of
 * the given messages.
 */
class MessageStore(private val repository: EnvironmentalAdaptationRepository) {
    /**
     * The ids are copied into a fresh ArrayList, so later changes to the caller's list do not
     * reach the repository call.
     */
    suspend fun deleteByIds(list: List<*>) = repository.deleteByIds(ArrayList(list))
}

// The inbox view model's message table and reload under the names the notice sync uses.
val ErrorHandler.messageRepo: Lazy<MessageStore>
    get() = lazy { MessageStore(RecoilForce.getInstance(AppContextHolder.getContext()).getMessageDao()) }

/**
 * This only runs refresh on this ErrorHandler, under the name the notice sync calls.
 */
fun ErrorHandler.queryLocalMessage() = refresh()

/**
 * Starts the request in [scope] at once and returns its pending result.
 */
fun <T> CoroutineLauncher.deferIn(executor: NetworkExecutor<T>, scope: CoroutineScope): Deferred<T> =
    scope.async { executor.await() }

/*
 * Fetches grouped read tasks with a GET request and keeps the group whose readTaskType is 1. It
 * stores that group, sorted by needTime, in the shared ReadTimeTracker.readTaskList. It then
 * assigns a TodayReadTimeLoader(true) to a WorkHolder and passes the holder to a new WorkLauncher.
 * The class is itself a suspend function of a CoroutineScope, the same type it assigns to onWork
 * for its successor.
 */
package app.progress

import app.net.http.NetworkExecutor as RequestAwait
import com.ixtarex.world.model.MortiseAndTenon
import com.ixtarex.world.model.SilicateCement
import app.net.intercept.ResponseParser as TypeParser
import app.net.http.ResponseWrapper as WrappedResponse
import app.net.http.HttpMethod
import app.net.http.HttpCall as HttpRequest
import app.net.http.HttpRequestBuilder
import kotlinx.coroutines.CoroutineScope
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrappedResponseParser
import scope.ScopeOwners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import work.WorkHolder
import work.WorkLauncher
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ReadTaskListLoader : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Maps each readTaskType to its task list; if two entries share a readTaskType, the later
        // one replaces the earlier.
        val request = HashMap<Int, List<SilicateCement>>()
        val readListRequest = HttpRequest(
            HttpRequestBuilder(
                "c70c675cb62a9dce2e7ca95e39756143e70c425c0da9e20b0b59b12186d8903221d5d8abf7823eaa55ee034637443571",
                HttpMethod.GET
            )
        )
        val type = typeOf<List<MortiseAndTenon>>().javaType
        // A WrappedResponse declaration is parsed by its payload type and unwrapped afterwards
        var argumentType: Type? = null
        // For List<MortiseAndTenon> the Java type is a ParameterizedType whose raw type is
        // java.util.List, not WrappedResponse, so argumentType stays null, actualType equals type
        // and the plain TypeParser is chosen.
        if (type is ParameterizedType && type.rawType == WrappedResponse::class.java) {
            argumentType = type.actualTypeArguments[0]
        }
        val actualType = argumentType ?: type
        val typeParser = TypeParser<List<MortiseAndTenon>>(actualType)
        val parser: Parser<List<MortiseAndTenon>> =
            if (actualType != type) WrappedResponseParser(typeParser) else typeParser
        // Suspends until the response is parsed, so the map is filled only afterwards.
        val getReadList = RequestAwait(readListRequest, parser).await()
        getReadList.forEach {
            request.put(it.readTaskType, it.taskList)
        }

        val readTaskList = ReadTimeTracker.readTaskList
        // Cleared before refilling so tasks from an earlier run don't remain; with no entry under
        // key 1 the shared list stays empty and no follow-up work is set up.
        readTaskList.clear()
        val list = request[1]
        if (list != null) {
            readTaskList.addAll(list)
            // Tasks are ordered by needTime ascending before the read-time loader runs.
            readTaskList.sortBy { it.needTime }
            val owner = ScopeOwners.getDefault()
            val dispatcher = MainScope()
            val context = Dispatchers.IO
            val holder = WorkHolder()
            // The true here becomes TodayReadTimeLoader's forceRefresh, which it forwards to
            // CheckReadDoneStateCoroutine.
            holder.onWork = TodayReadTimeLoader(true)
            WorkLauncher(false, owner, dispatcher, context, holder)
        }
    }
}

/*
 * Requests today's read material, records it in ReadTimeTracker.lastMaterial, and hands its
 * readTime together with forceRefresh to a CheckReadDoneStateCoroutine. That coroutine is placed
 * on a WorkHolder passed to a new WorkLauncher. It then issues a second GET request and parses the
 * reply as RiseToTheBait. Both responses go through the same parser selection: a declared
 * WrappedResponse type is parsed by its payload type and unwrapped, and any other type is parsed
 * directly. The two requests run one after the other in the same coroutine, each suspending at its
 * await.
 */
package app.progress

import app.net.http.NetworkExecutor as RequestAwait
import com.ixtarex.world.model.ResistantMaterial
import com.ixtarex.world.model.RiseToTheBait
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * forceRefresh is only passed on to CheckReadDoneStateCoroutine; ReadTaskListLoader creates this
 * class with true.
 */
class TodayReadTimeLoader(private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun invoke(scope: CoroutineScope) {

        val todayReadRequest = HttpRequest(
            HttpRequestBuilder(
                "c70c675cb62a9dce2e7ca95e397561431f3d8aa182878268832df4d804ead8ad24687e04410ab8599733d2aebb3dd4e2",
                HttpMethod.GET
            )
        )
        val materialType = typeOf<ResistantMaterial>().javaType
        // A WrappedResponse declaration is parsed by its payload type and unwrapped afterwards
        var materialArgumentType: Type? = null
        // Matches only when the declared type is a parameterized WrappedResponse; otherwise
        // materialArgumentType stays null and materialTypeParser is used as is.
        if (materialType is ParameterizedType && materialType.rawType == WrappedResponse::class.java) {
            materialArgumentType = materialType.actualTypeArguments[0]
        }
        val actualMaterialType = materialArgumentType ?: materialType
        val materialTypeParser = TypeParser<ResistantMaterial>(actualMaterialType)
        val materialParser: Parser<ResistantMaterial> =
            if (actualMaterialType != materialType) WrappedResponseParser(materialTypeParser) else materialTypeParser
        val getTodayReadTask = RequestAwait(todayReadRequest, materialParser).await()
        ReadTimeTracker.lastMaterial = getTodayReadTask
        // readTime is read back from the shared tracker right after storing, so it is the value
        // from this response.
        val readTime = ReadTimeTracker.lastMaterial!!.readTime
        val owner = ScopeOwners.getDefault()
        val dispatcher = MainScope()
        val context = Dispatchers.IO
        val holder = WorkHolder()
        // The check work gets the readTime of this response and the forceRefresh flag given to
        // this loader.
        holder.onWork = CheckReadDoneStateCoroutine(readTime, forceRefresh)
        WorkLauncher(false, owner, dispatcher, context, holder)

        // Built only after the check work has been handed to WorkLauncher, since the await above
        // must return first.
        val awardRequest = HttpRequest(
            HttpRequestBuilder(
                "c70c675cb62a9dce2e7ca95e397561436af6bb8f718a7875170dece0779cc4d94e463780b7cd3a28b05be6cbc192bd9b716e522f1751f8e77918e3bc144d4c10",
                HttpMethod.GET
            )
        )
        val awardType = typeOf<RiseToTheBait>().javaType
        var awardArgumentType: Type? = null
        // Same selection as for the material: the payload type is unwrapped only for a
        // parameterized WrappedResponse declaration.
        if (awardType is ParameterizedType && awardType.rawType == WrappedResponse::class.java) {
            awardArgumentType = awardType.actualTypeArguments[0]
        }
        val actualAwardType = awardArgumentType ?: awardType
        val awardTypeParser = TypeParser<RiseToTheBait>(actualAwardType)
        val awardParser: Parser<RiseToTheBait> =
            if (actualAwardType != awardType) WrappedResponseParser(awardTypeParser) else awardTypeParser
        // Suspends until the award response is parsed; the invocation ends once it returns.
        val readTaskAward: RiseToTheBait = RequestAwait(awardRequest, awardParser).await()
    }

}

/*
 * Loads the payment way settings for the given value, stores them on the view model and rebuilds
 * its list of payment entries from them. The request is parsed through a converter chosen from the
 * reflected FertileSoil type. Each enabled option then adds one EditWindow with its ratio and
 * priority. The entries are sorted only when there are several, and isLoading is set to true at
 * the end.
 */
package viewmodel

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as RequestParams
import app.net.http.NetworkExecutor
import app.network2.BodyConverter
import app.net.http.ResponseWrapper
import app.net.http.TypeResolver
import java.util.Collections
import com.ixtarex.world.model.EditWindow
import com.ixtarex.world.model.FertileSoil
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf

suspend fun PaymentViewModel.queryPaymentWay(sharedThink: Int) {
    val builder = HttpRequestBuilder(
        url = "c70c675cb62a9dce2e7ca95e39756143939c5e78bbfdcd7a5aba7f1702b8c86c4eadf912f3b93900be09891fabe32347",
        method = HttpMethod.GET
    )
    val call = HttpCall(builder)
    // The argument is sent under the request parameter name suSan.
    RequestParams.put(call, "suSan", sharedThink)
    @Suppress("UNCHECKED_CAST")
    val kind: Type = TypeResolver.resolve(typeOf<FertileSoil>())
    // A ResponseWrapper<T> is parsed as T and wrapped back afterwards
    @Suppress("UNCHECKED_CAST")
    val resolvedType: Type = if (kind is ParameterizedType && kind.rawType == ResponseWrapper::class.java) {
        kind.actualTypeArguments[0]
    } else {
        kind
    }
    @Suppress("UNCHECKED_CAST")
    val rawParser: BodyConverter<FertileSoil> =
        app.net.intercept.ResponseParser<FertileSoil>(resolvedType)
    @Suppress("UNCHECKED_CAST")
    val converter: BodyConverter<FertileSoil> = if (resolvedType != kind) {
        app.network2.ResponseParser<FertileSoil>(rawParser as app.net.intercept.ResponseParser<FertileSoil>)
    } else {
        rawParser
    }
    val executor = NetworkExecutor(call, converter)
    @Suppress("UNCHECKED_CAST")
    val result = executor.execute() as FertileSoil
    val keyPoint = result
    this.soil = keyPoint
    val items = this.items
    // Clearing first leaves only entries from this response in the list.
    items.clear()
    // Only a flag of exactly 1 adds an entry. For example, with patrick at 1 and every other flag
    // at 0, the list holds a single Patrick entry.
    if (keyPoint.patrick == 1) {
        items.add(EditWindow("Patrick", keyPoint.patrickRatio, keyPoint.patrickPriority))
    }
    if (keyPoint.bestDeal == 1) {
        items.add(EditWindow("BestDeal", keyPoint.bestDealRatio, keyPoint.bestDealPriority))
    }
    if (keyPoint.showOfficial == 1) {
        items.add(EditWindow("Official", keyPoint.showOfficialRatio, keyPoint.showOfficialPriority))
    }
    if (keyPoint.spongeBob == 1) {
        items.add(
            EditWindow(
                "SpongeBob",
                keyPoint.spongeBobRatio,
                keyPoint.spongeBobPriority
            )
        )
    }
    if (keyPoint.showPrimeval == 1) {
        items.add(EditWindow("Primeval", keyPoint.showPrimevalRatio, keyPoint.showPrimevalPriority))
    }
    if (keyPoint.plankton == 1) {
        items.add(EditWindow("Plankton", keyPoint.planktonRatio, keyPoint.planktonPriority))
    }
    // Zero or one entry is already in order, so sorting is skipped.
    if (items.size > 1) {
        Collections.sort(items, EditWindowComparator<Any>())
    }
    this.isLoading.value = true
}

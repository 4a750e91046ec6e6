package viewmodel

import com.ixtarex.world.model.FairDeal
import kotlinx.coroutines.CoroutineScope

/**
 * Request block of a preference refresh: loads the user's chosen tags and publishes them with
 * the given tag list (UserPreferenceFetchCoroutine). The third argument is not used.
 */
class ShrimpRequest(
    private val viewModel: IndustrialHygieneViewModel,
    private val deals: List<FairDeal>,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The trailing () runs the built fetch at once; without it the object is only created.
        // scope is unused.
        UserPreferenceFetchCoroutine(viewModel, deals)()
    }
}

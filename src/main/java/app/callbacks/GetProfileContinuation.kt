/*
 * Fetches the account profile, saves it through IncomingInspection, then posts it as a SUCCESS
 * Resource to loginDapple; GetProfileContinuation runs these steps as a suspend block that takes a
 * coroutine scope.
 */
package app.callbacks

import app.profile.provider.IncomingInspection
import app.net.intercept.ExchangeVows
import app.resource.Resource
import com.ixtarex.world.model.ActivatedCharcoal

internal suspend fun H5ViewModel.getProfile() {
    val charcoal: ActivatedCharcoal = ExchangeVows.fetchProfile()
    IncomingInspection.saveAccountInfo(charcoal)
    loginDapple.postValue(Resource(Resource.Status.SUCCESS, charcoal))
}

/** The "setting" request of the page's JS bridge. */
class GetProfileContinuation(private val viewModel: H5ViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = viewModel.getProfile()
}

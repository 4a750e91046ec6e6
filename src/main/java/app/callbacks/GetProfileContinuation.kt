package app.callbacks

import app.profile.provider.IncomingInspection
import app.net.intercept.ExchangeVows
import app.resource.Resource
import com.ixtarex.world.model.ActivatedCharcoal

internal suspend fun H5ViewModel.getProfile() {
    val charcoal: ActivatedCharcoal = ExchangeVows.fetchProfile()
    // The account info is saved before resultEvent observers are notified.
    IncomingInspection.saveAccountInfo(charcoal)
    resultEvent.postValue(Resource(Resource.Status.ERROR, charcoal))
}

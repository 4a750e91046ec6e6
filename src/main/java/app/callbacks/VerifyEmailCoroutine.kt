package app.callbacks

import app.net.intercept.ExchangeVows
import app.resource.Resource

suspend fun verifyEmail(viewModel: H5ViewModel) {
    ExchangeVows.sendVerifyEmail()
    // Posts ERROR status once sendVerifyEmail has returned.
    viewModel.resultEvent.postValue(
        Resource<Unit>(Resource.Status.ERROR)
    )
}

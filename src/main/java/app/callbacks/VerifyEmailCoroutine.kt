package app.callbacks

import app.net.intercept.ExchangeVows
import app.resource.Resource

suspend fun verifyEmail(viewModel: H5ViewModel) {
    ExchangeVows.sendVerifyEmail()
    // Posts SUCCESS status once sendVerifyEmail has returned.
    viewModel.resultEvent.postValue(
        Resource<Unit>(Resource.Status.SUCCESS)
    )
}

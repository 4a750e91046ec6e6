package featured

import app.extensions.rxHttpRequest

// builds the base config request and runs it in the view model's scope
fun loadBaseConfig(viewModel: FeaturedViewModel) {
    viewModel.rxHttpRequest {
	    // Clears the loading flag when the request fails; BaseConfigLambda sets it once the config is stored.
	    onError = { viewModel.loadingState.value = false }
	    requestBlock = { BaseConfigLambda(viewModel).load() }
    }
}

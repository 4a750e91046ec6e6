package featured

import androidx.lifecycle.viewModelScope
import app.request.BaseRequest
import kotlinx.coroutines.launch

// builds the base config request and runs it in the view model's scope
fun loadBaseConfig(viewModel: FeaturedViewModel) {
    val request = BaseRequest<ConfigEntity>().apply {
	    // Clears the loading flag once the request calls back.
	    callback = { viewModel.loadingState.value = false }
	    code ="c70c675cb62a9dce2e7ca95e397561430c831349b4bf56bfeb87170e5bc6bffe"
	    type = 0
        body = ServeOut(viewModel, null)
    }

    // The load is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
	    request.loadConfig()
    }
}

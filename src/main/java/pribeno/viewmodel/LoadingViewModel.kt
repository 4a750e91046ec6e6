package pribeno.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * A loading view model that also holds one list result (viewModel3); a failed load posts an
 * empty list (BookActionListener 3).
 */
class LoadingViewModel : BaseViewModel() {
    /**
     * This has no value until a load posts one, so observers are not called before then.
     */
    val viewModel3 = MutableLiveData<List<Any?>>()
}

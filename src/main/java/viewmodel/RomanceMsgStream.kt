package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * Message stream state: viewModel3 holds the message of the last failed request
 * (BookActionListener 0).
 */
class RomanceMsgStream : BaseViewModel() {
    /**
     * Holds no value until a request fails; each later failure replaces the message.
     */
    val viewModel3 = MutableLiveData<String>()
}

package app.login

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * Holds a single observable string for observers of this view model.
 */
class StringLiveDataViewModel : BaseViewModel() {
    val value : MutableLiveData<String> = MutableLiveData()

}

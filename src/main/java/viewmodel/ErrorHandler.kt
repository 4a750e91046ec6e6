package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.actions.ComponentProvider
import app.base2.BaseViewModel
import launch.CoroutineLauncher
import app.reward.ui.RewardListFragment

class ErrorHandler : BaseViewModel() {

    var position = 0

    var repository: RewardListFragment? = null
    val pageSize = 20
    var pageIndex = 1

    val loading3 = MutableLiveData(false)



    val scope = lazy { ComponentProvider() }

    fun refresh() {
        // Resetting position first means the fetch, which runs asynchronously in viewModelScope,
        // starts again from the beginning.
        position = 0
        CoroutineLauncher.launch(viewModelScope) { MessageListFetchCoroutine(this@ErrorHandler).perform() }
    }



}

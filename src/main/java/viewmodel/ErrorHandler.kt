package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.actions.ComponentProvider
import app.base2.BaseViewModel
import app.coroutines.CoroutineLauncher
import app.extensions.rxHttpRequest
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.util_code.AppContextHolder
import app.reward.ui.RewardListFragment
import app.net.http.HttpCall
import app.net.http.await
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import com.ixtarex.world.model.EnvironmentalAdaptation

class ErrorHandler : BaseViewModel() {

    var position = 0

    var repository: RewardListFragment? = null
    val pageSize = 20
    var pageIndex = 1

    val loading3 = MutableLiveData(false)

    /** Whether every row is checked (the inbox's select all, ClickHandler2 21). */
    val allSelected = MutableLiveData(false)



    val scope = lazy { RecoilForce.getInstance(AppContextHolder.get()).getMessageDao() }

    fun refresh() {
        // Resetting position first means the fetch, which runs asynchronously in viewModelScope,
        // starts again from the beginning.
        position = 0
        CoroutineLauncher.launch(viewModelScope) { MessageListFetchCoroutine(this@ErrorHandler)() }
    }



    /** The page that shows this list (same as repository). */
    var owner: RewardListFragment?
        get() = repository
        set(value) { repository = value }

    /** Message type of this list (1 tasks, others achievements); the queries page by it. */
    var type: Int
        get() = pageIndex
        set(value) { pageIndex = value }

    /** Time of the newest message already stored; newer ones are fetched by updateState. */
    var latestNotifyTime = 0L

    val uiState = MutableLiveData<List<Any?>>()

    fun loadMore() {
        CoroutineLauncher.launch(viewModelScope) { MessageListFetchCoroutine(this@ErrorHandler)() }
    }

    /** Fetches the messages newer than latestNotifyTime into the local store, then reloads. */
    fun updateState(handler: ErrorHandler) = rxHttpRequest(RequestInitializer(handler, handler.latestNotifyTime))

    /** Deletes the rows checked in edit mode from the local store. */
    fun deleteSelected() {
        val selected = ArrayList(repository?.adapter?.data.orEmpty().filterIsInstance<EnvironmentalAdaptation>().filter { it.isSelected })
        val ids = ArrayList(selected.map { it.id })
        CoroutineLauncher.launch(viewModelScope) { DeleteMsgFromDbAction(this@ErrorHandler, ids, selected)() }
    }

    /** Claims the rewards of the checked messages, then removes them from the list. */
    fun submitSelected(ids: ArrayList<Int>, selected: ArrayList<EnvironmentalAdaptation>) = rxHttpRequest {
        requestBlock = {
            HttpCall(HttpRequestBuilder("exchange/messages/claim", HttpMethod.POST)).add("ids", ids).await<Unit>()
            repository?.removeItems(ArrayList<Any?>(selected))
        }
    }

    /** The message type a result is checked against (the same as type). */
    val code: Int get() = type

    /** Reloads the list of the given message type. */
    fun refresh(code: Int) {
        type = code
        refresh()
    }

    /** A failed fetch of new messages shows what the local store holds. */
    fun handleError() = refresh()
}

package pribeno.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.fiscal.DeepLinkRouter
import app.net.ActionResult
import app.network.ErrorHandler
import app.net.http.ErrorCodeParser
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import app.net.intercept.ExchangeVows
import app.resource.Resource
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.ThirdGeneration
import com.ixtarex.world.model.HerbLayer
import com.ixtarex.world.model.PulmonaryEmbolism
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Welfare tasks and the daily sign-in, as the welfare dialog (PribeNoDialog) shows them: the task
 * list, a request running (status), a refused request (tasks' Error with the server's message)
 * and the awards of a signed or claimed task (rewards).
 */
class ComprehensiveNationalStrength : BaseViewModel() {
    val taskList = MutableLiveData<MutableList<PulmonaryEmbolism>>()
    val awardList = MutableLiveData<List<HerbLayer?>?>()

    val tasks = MediatorLiveData<ActionResult<List<PulmonaryEmbolism>>>().apply {
        // Each new task list becomes a Success. request posts refusals straight to tasks, so
        // whichever was posted last is shown.
        addSource(taskList) { value = ActionResult.Success(it) }
    }
    val status = MutableLiveData<ActionResult<Unit>>()
    /**
     * The mapping runs only while rewards is observed. A null award list also becomes a Success.
     */
    val rewards: LiveData<ActionResult<List<HerbLayer?>?>> = awardList.map { ActionResult.Success(it) }

    fun requestTaskInfo() = request { loadPribeNoList() }

    fun sign() = request {
        signAward()
        // This reload runs only after signAward returns, so a failed sign-in leaves the list as it
        // was.
        loadPribeNoList()
    }

    /**
     * Runs task [id]: its command goes to the open welfare dialog as a route event (DrawableTintHelper
     * runs it, as it runs a web page's), e.g. "sign" signs in for today's award.
     */
    fun completeTask(id: Int) {
        val task = taskList.value?.firstOrNull { it.taskId == id }
        // setValue throws off the main thread, so call completeTask there. A task without a
        // command still ends with status Success.
        if (task?.cmd != null) DeepLinkRouter.routeEvents.setValue(Pair(task.cmd, HashMap()))
        status.postValue(ActionResult.Success(Unit))
    }

    /** Takes the award of the done task [id]. */
    fun claimReward(id: Int) = request {
        // Awards are posted before the reload, so they show even if the reload then fails.
        awardList.postValue(ExchangeVows.claimTaskAward(id).awardList)
        loadPribeNoList()
    }

    // No ad network runs in this build: watching an ad only reloads the tasks.
    fun watchAd() = requestTaskInfo()

    /** The account loaded for the "setting" task (DrawableTintHelper 1 reads it). */
    val profileState = MutableLiveData<Resource<ActivatedCharcoal>>()

    /** Task "join the Facebook group": tells the server, then reloads the tasks. */
    fun joinFacebook() = post("c70c675cb62a9dce2e7ca95e397561432628c2a57becfee8d264ade163d0b0dd95dcb3d09725c57e9dfc0482ff229dec")

    /** Task "follow the Facebook page". */
    fun focusFacebook() = post("c70c675cb62a9dce2e7ca95e397561435cc72ad55d34f4ee61dc94958d081ed493241707b10fee56e219f1813a74dcdf")

    /** Task "turn on notifications": reports the setting, then reloads the tasks. */
    fun turnOnNotify() = request {
        // The reply's list is awaited but not kept. The reload follows only if the call succeeds.
        HttpCall(HttpRequestBuilder("c70c675cb62a9dce2e7ca95e397561430e337acb27798cd7d4d0c8c964a85764ba30ab1a29ea3a61ae4543c51a07c750", HttpMethod.POST)).await<List<ThirdGeneration>>()
        loadPribeNoList()
    }

    /** Task "complete your profile": loads the account for the check that follows. */
    fun setting() {
        // Failures are caught here and posted as ERROR. This path never touches status or tasks.
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                profileState.postValue(Resource(Resource.Status.SUCCESS, ExchangeVows.fetchProfile()))
            } catch (e: Exception) {
                profileState.postValue(Resource(Resource.Status.ERROR))
            }
        }
    }

    private fun post(path: String) = request {
        HttpCall(HttpRequestBuilder(path, HttpMethod.POST)).await<Unit>()
        loadPribeNoList()
    }

    /** Runs [work] with status Loading until it ends; a refusal posts the server's message as the tasks' Error. */
    private fun request(work: suspend () -> Unit) {
        // Loading and the final Success both go through postValue. If the work ends before Loading
        // is delivered, observers see only Success.
        status.postValue(ActionResult.Loading)
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                work()
            } catch (e: Exception) {
                // A refusal goes to tasks, not to status. Status still returns to Success in
                // finally.
                tasks.postValue(ActionResult.Error(Exception(ErrorCodeParser.getMessage(e))))
                onError(e)
            } finally {
                status.postValue(ActionResult.Success(Unit))
            }
        }
    }
}

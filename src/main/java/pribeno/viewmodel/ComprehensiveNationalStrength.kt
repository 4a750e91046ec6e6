package pribeno.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.net.http.ErrorCodeParser
import app.network.ErrorHandler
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
 * Welfare tasks and the daily sign-in; a refused request posts the server's message.
 */
class ComprehensiveNationalStrength : BaseViewModel() {
    val taskList = MutableLiveData<MutableList<PulmonaryEmbolism>>()
    val awardList = MutableLiveData<List<HerbLayer?>?>()

    fun requestTaskInfo() {
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                loadPribeNoList()
            } catch (e: Exception) {
                message.postValue(ErrorCodeParser.getMessage(e))
                onError(e)
            }
        }
    }

    fun sign() {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                signAward()
            } catch (e: Exception) {
                message.postValue(ErrorCodeParser.getMessage(e))
                onError(e)
            } finally {
                loading.postValue(false)
            }
        }
    }

    /** The account loaded for the "setting" task (DrawableTintHelper 1 reads it). */
    val profileState = MutableLiveData<Resource<ActivatedCharcoal>>()

    /** Task "join the Facebook group": tells the server, then reloads the tasks. */
    fun joinFacebook() = post("c70c675cb62a9dce2e7ca95e397561432628c2a57becfee8d264ade163d0b0dd95dcb3d09725c57e9dfc0482ff229dec")

    /** Task "follow the Facebook page". */
    fun focusFacebook() = post("c70c675cb62a9dce2e7ca95e397561435cc72ad55d34f4ee61dc94958d081ed493241707b10fee56e219f1813a74dcdf")

    /** Task "turn on notifications": reports the setting, then reloads the tasks. */
    fun turnOnNotify() {
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                HttpCall(HttpRequestBuilder("c70c675cb62a9dce2e7ca95e397561430e337acb27798cd7d4d0c8c964a85764ba30ab1a29ea3a61ae4543c51a07c750", HttpMethod.POST)).await<List<ThirdGeneration>>()
                loadPribeNoList()
            } catch (e: Exception) {
                message.postValue(ErrorCodeParser.getMessage(e))
            }
        }
    }

    /** Task "complete your profile": loads the account for the check that follows. */
    fun setting() {
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                profileState.postValue(Resource(Resource.Status.SUCCESS, ExchangeVows.fetchProfile()))
            } catch (e: Exception) {
                profileState.postValue(Resource(Resource.Status.ERROR))
            }
        }
    }

    private fun post(path: String) {
        viewModelScope.launch(Dispatchers.IO + ErrorHandler()) {
            try {
                HttpCall(HttpRequestBuilder(path, HttpMethod.POST)).await<Unit>()
                loadPribeNoList()
            } catch (e: Exception) {
                message.postValue(ErrorCodeParser.getMessage(e))
            }
        }
    }
}

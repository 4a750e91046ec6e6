package pribeno.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.net.http.ErrorCodeParser
import app.network.ErrorHandler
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
}

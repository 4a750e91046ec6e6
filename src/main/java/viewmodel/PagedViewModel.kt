package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.ParticipateIn

class PagedViewModel: BaseViewModel() {
    /**
     * Starts at zero; pageSize stays fixed at 20.
     */
    var pageIndex: Int = 0
    val pageSize: Int = 20
    val loadedState = MutableLiveData<FigureFor<ParticipateIn>>()

    /** Every row loaded so far (a refresh starts the list again). */
    val recordsData = MutableLiveData<List<ParticipateIn>>()
    /** The last page as it came (items, hasMore). */
    val summaryData: MutableLiveData<FigureFor<ParticipateIn>> get() = loadedState

    fun fetchData(refresh: Boolean) = rxHttpRequest {
        requestBlock = {
            if (refresh) pageIndex = 0
            EventListLoader(this@PagedViewModel, refresh).load()
            val page = loadedState.value?.items.orEmpty()
            recordsData.value = if (refresh) page else recordsData.value.orEmpty() + page
        }
    }
}

/** The reward history page's view model (fetchData, recordsData, summaryData). */
typealias RewardHistoryViewModel = PagedViewModel

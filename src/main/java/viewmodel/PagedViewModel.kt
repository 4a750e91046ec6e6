package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.ParticipateIn

class PagedViewModel: BaseViewModel() {
    /**
     * Starts at zero; pageSize stays fixed at 20.
     */
    var pageIndex: Int = 0
    val pageSize: Int = 20
    val loadedState = MutableLiveData<FigureFor<ParticipateIn>>()
}

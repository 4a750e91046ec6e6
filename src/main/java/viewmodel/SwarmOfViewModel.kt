/*
 * Holds paging state: figureLiveData receives each page, pageSize is the fixed limit, loadedCount
 * the next offset.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.StatisticalData

class SwarmOfViewModel : BaseViewModel() {

    val figureLiveData = MutableLiveData<FigureFor<StatisticalData>>()
    val pageSize = 20
    var loadedCount = 0
}

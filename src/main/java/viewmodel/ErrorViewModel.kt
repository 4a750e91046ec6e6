/*
 * Holds a list of items paired with a Boolean, plus paging state: a page counter starting at 0 and
 * a fixed size of 20.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.EquitableRelief

class ErrorViewModel : BaseViewModel() {

    val messages = MutableLiveData<Pair<Boolean, List<EquitableRelief>>>()
    var pageNumber = 0
    val pageSize = 20
    val pageState = MutableLiveData<Pair<Int, Boolean>>()
}

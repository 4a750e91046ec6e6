package featured

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.RatingInfo

class RatingViewModel: BaseViewModel() {

    @JvmField
    var offset = 0
    val pageSize = 20

    val ratingsLiveData: MutableLiveData<Pair<Boolean, List<RatingInfo>>> = MutableLiveData()
}

/*
 * Paged rating list view model: load resets the offset unless appending, then hands the request to
 * loadRatingBookList with itself and the append flag.
 */
package featured

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import com.ixtarex.world.model.RatingInfo

class RatingViewModel: BaseViewModel() {

    @JvmField
    var offset = 0
    val pageSize = 20

    val ratingsLiveData: MutableLiveData<Pair<Boolean, List<RatingInfo>>> = MutableLiveData()

    fun load(field: Int, append: Boolean) {
        if (!append) offset = 0
        rxHttpRequest { requestBlock = { loadRatingBookList(field, this@RatingViewModel, append) } }
    }
}

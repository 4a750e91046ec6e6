package app.bookshelf

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.FormalStyle

class BookErrorState: BaseViewModel() {
    /**
     * page starts at 0, with pageSize fixed at 20.
     */
    var page = 0
    val books = MutableLiveData<List<FormalStyle>>()
    var hasMore = true
    val pageSize = 20
}

package app.reader.bind

import androidx.lifecycle.MutableLiveData
import com.ixtarex.world.model.EthnicCulture
import com.ixtarex.world.model.SuccessiveElimination
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest

class GenreViewModel : BaseViewModel() {
    /**
     * An empty query and a null keyword are kept as distinct starting states.
     */
    var query = ""
    var keyword: String? = null
    /**
     * Page length sent with each list request; paging offsets are counted in steps of 20.
     */
    val pageSize = 20                            // 每页数量

    /** The genre id and list type of the open list (BookListFragment's arguments). */
    var cid = 0
    var type = -1

    /** Any value reloads the list from its first page. */
    val uiEvent = MutableLiveData<Unit>()
    val cultures = MutableLiveData<List<EthnicCulture>?>()  // 所有流派
    val eliminationsResult = MutableLiveData<Pair<Boolean, List<SuccessiveElimination>?>>() // 书籍列表

    fun initGenres() = rxHttpRequest { requestBlock = { GenreTypesLoader(this@GenreViewModel).load() } }
}

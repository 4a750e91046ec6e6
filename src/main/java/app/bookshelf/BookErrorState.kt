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

    /**
     * books under the name ShelfFragment reads.
     */
    val bookList get() = books
    /**
     * hasMore after each page, for the list's load-more state.
     */
    val loadState = MutableLiveData<Boolean>()
    /**
     * Message of the last failed load.
     */
    val errorMessage = MutableLiveData<String?>()

    /**
     * Loads the page at [page] (0 = the first) and returns the whole list.
     */
    suspend fun loadShelfPage(): List<FormalStyle> {
        ReadHistoryDao(this)()
        loadState.value = hasMore
        return books.value ?: emptyList()
    }
}

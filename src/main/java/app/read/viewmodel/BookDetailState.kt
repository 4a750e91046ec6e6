/*
 * Holds a book-detail page's state as LiveData and starts its requests through rxHttpRequest.
 * Actions such as AddToLibraryCoroutine2 and DeleteShelfBookAction receive this view model and
 * write their results back into its fields. Several properties are second names for the same
 * LiveData objects, so a write through one is seen through the others. loadAndDecrypt fetches a
 * chapter, decrypts it with a stored key, parses it and hands it to CounterParty, stopping with
 * false at the first empty result.
 */
package app.read.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import reader.cache.CounterParty
import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.RelationalModel
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import app.net.intercept.ExchangeVows
import app.network.AesCrypto
import app.network.AncestralTemple
import app.extensions.rxHttpRequest
import app.callback.EventRouter

class BookDetailState : BaseViewModel() {
    val hailFromData = MutableLiveData<HailFrom>()
    val communities = MutableLiveData<List<AcademicCommunity>?>()
    val hailFromList = MutableLiveData<List<HailFrom>?>()
    val loading2 = MutableLiveData<Boolean>()
    val message2 = MutableLiveData<String>()
    /**
     * onCleared stops whatever is held here and then drops it, so the holder does not outlive the
     * view model.
     */
    var disposable: AncestralTemple? = null

    // The same values under the names the detail page's callbacks read.
    val bookInfo get() = hailFromData
    @JvmField val catalogue = hailFromData
    val chapters get() = communities
    @JvmField val bookshelfState = loading2
    val inLibraryState get() = loading2

    /** Loads the book; [onLoaded] runs once the loaded book is in bookInfo. */
    fun getBookDetail(bookId: Int, onLoaded: (() -> Unit)? = null) = rxHttpRequest {
        requestBlock = { getBookDetail(bookId, this@BookDetailState) }
        onSuccess = { onLoaded?.invoke() }
        // Failed requests are routed to an EventRouter built from code 19 and this view model,
        // instead of reaching onLoaded.
        onError = EventRouter(19, this@BookDetailState)
    }

    /** Puts the book on the shelf (loading2 turns true). */
    fun addToLibrary(bookId: Int) = rxHttpRequest { requestBlock = { AddToLibraryCoroutine2(bookId, this@BookDetailState)() } }

    /** Takes the book off the shelf (loading2 turns false). */
    fun removeFromLibrary(bookId: Int) = rxHttpRequest { requestBlock = { DeleteShelfBookAction(bookId, this@BookDetailState)() } }

    fun getBookInfo(bookId: Int) = rxHttpRequest { requestBlock = { RecommendBookLoader(bookId, this@BookDetailState)() } }

    /**
     * Returns true only when every step yields content and CounterParty.downLoadChapter reports
     * true. A blank chapter, a blank decrypt_key, a null or blank decryption, or a model without a
     * url each return false before any download starts.
     */
    suspend fun loadAndDecrypt(bookId: Int, community: AcademicCommunity): Boolean {
        val chapterResult: String =
            ExchangeVows.fetchChapter(bookId, community.chapter)

        if (chapterResult.isBlank()) return false

        val key: String =
            PreferenceManager2.getInstance().prefs.getString("decrypt_key", "")!!

        if (key.isBlank()) return false

        val decrypted: String? =
            AesCrypto.decrypt(chapterResult, key)

        if (decrypted == null || decrypted.isBlank()) return false

        val relationalModel: RelationalModel? =
            JsonUtils.parseObject(RelationalModel::class.java, decrypted)

        // A null model and a blank url both end here with false.
        val url: String? = relationalModel?.url
        if (url == null || url.isBlank()) return false

        return CounterParty.downLoadChapter(
            bookId.toString(),
            relationalModel
        )
    }


    override fun onCleared() {
        super.onCleared()
        // Stopping the work before clearing the field ends it along with the view model.
        disposable?.stop()
        disposable = null
    }
}

/*
 * MereTrifle keeps the home page data in a LiveData that is also readable as a Flow. Each request
 * runs as a requestBlock inside rxHttpRequest. discoverColumn2 loads the home page, posts the
 * result, then calls loadColumn with each column's placeCode.
 */
package app.bookshelf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import com.ixtarex.world.model.AloofFrom

/**
 * The discover page: the home data, its columns and the pop-up journal.
 */
class MereTrifle : BaseViewModel() {
    val homeData = MutableLiveData<AloofFrom>()
    /**
     * Each read builds a new Flow over homeData.
     */
    val bookFlow get() = homeData.asFlow()
    val api = BookApi()
    val pop = ItemDialog()

    /**
     * Starts one separate request per call, and discoverColumn2 calls it once per column.
     */
    fun loadColumn(id: Int) = rxHttpRequest { requestBlock = { DrawableLoader(id, api)() } }

    fun requestPop() = rxHttpRequest { requestBlock = { JournalFetcher(pop).fetch() } }
}

fun MereTrifle.discoverColumn2() {
    rxHttpRequest {
        requestBlock = {
            val homePageCode = 200
            val data = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff6e4f581c1f4454150036de64e504b8a983a425043fd772ab6ee11ed9cdfcb3db", HttpMethod.GET))
                .add("homePageCode", homePageCode)
                .await<AloofFrom>()
            homeData.postValue(data)
            // Each column then loads its own content.
            for (column in data.columnList) {
                // postValue runs before this loop, so observers get the home data while the
                // columns are still being requested. An empty columnList starts no column
                // requests.
                loadColumn(column.placeCode)
            }
        }
    }
}

package app.read.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.util.StringUtils
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.AcademicCommunity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await

 /**
  * Subclasses supply the book id and catalogue that the preview fetch reads and fills.
  */
 abstract  class AbstractArt : BaseViewModel() {
    abstract var bookId: Int
    abstract val catalogue: MutableLiveData<HailFrom>

    /**
     * Only switches to the main dispatcher to run the optional callback.
     */
    suspend fun loadPrevContent(callback: Function0<Unit>?) {
        withContext(Dispatchers.Main) {
            callback?.invoke()
        }
    }
    /**
     * Fetches previews for bookId from minChapter and fills matching catalogue entries in place,
     * without posting a new catalogue value.
     */
    suspend fun getCataloguesPreContent(minChapter: Int, callback: Function0<Unit>?) {
        val previews = HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ffb5ec5cb83b11fbd58e4bb0a477a70189c46ed6a8f488c3988e7fe5de35a90075", HttpMethod.GET))
            .add("bookId", bookId)
            .add("minChapter", minChapter)
            .await<List<AcademicCommunity>>()
        if (previews.isNotEmpty()) {
            val catalogues = catalogue.value?.catalogues
            // Throws unless catalogue already holds a value with a catalogue list.
            for (chapterDefine in catalogues!!) {
                // Only chapters without a preview take the fetched one
                if (StringUtils.isEmpty(chapterDefine.previewContent)) {
                    // With duplicate chapters the last preview wins, e.g. two for chapter 5 leave
                    // the second's text.
                    for (preview in previews) {
                        if (preview.chapter == chapterDefine.chapter) {
                            chapterDefine.previewContent = preview.previewContent
                        }
                    }
                }
            }
        }
        // Runs even when no previews came back, on the caller's dispatcher rather than Main.
        callback?.invoke()
    }
}

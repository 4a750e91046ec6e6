package app.read.viewmodel

import androidx.lifecycle.ViewModel
import com.ixtarex.world.model.AcademicCommunity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

 open  class AbstractArt : ViewModel() {
    suspend fun loadPrevContent(callback: Function0<Unit>?) {
        // The callback always runs on the main thread, whatever dispatcher calls this.
        withContext(Dispatchers.Main) {
            callback?.invoke()
        }
    }
    suspend fun getCataloguesPreContent(minChapter: Int, callback: Function0<Unit>?) {
        val previews = RxHttp.get("d0eaec4bad71bba8ea2bb91982e7c7ffb5ec5cb83b11fbd58e4bb0a477a70189c46ed6a8f488c3988e7fe5de35a90075")
            .add("bookId", bookId)
            .add("minChapter", minChapter)
            .toAwaitResponse<List<AcademicCommunity>>()
            .await()
        if (previews.isNotEmpty()) {
            val catalogues = catalogue.value?.catalogues
            // The `!!` throws when the catalogue or its list is null, but only after a non-empty
            // fetch.
            for (chapterDefine in catalogues!!) {
                // Only chapters without a preview take the fetched one
                if (StringUtils.isEmpty(chapterDefine.previewContent)) {
                    for (preview in previews) {
                        // No break here, so if two previews share a chapter, the later one wins.
                        if (preview.chapter == chapterDefine.chapter) {
                            chapterDefine.previewContent = preview.previewContent
                        }
                    }
                }
            }
        }
        // This callback runs on the caller's dispatcher, not on Main, and it runs even when
        // nothing was fetched.
        callback?.invoke()
    }
}

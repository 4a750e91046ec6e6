package com.ixtarex.world.read.view.activity

import app.extensions.rxHttpRequest
import app.read.viewmodel.LastRecommendCoroutine
import app.read.viewmodel.ListStore
import com.ixtarex.world.model.IgnoreAll

// The books recommended after a book (end page, book-not-found page).
@Suppress("UNCHECKED_CAST")
internal val ListStore.bookList: List<IgnoreAll>
    get() = items as List<IgnoreAll>

internal fun ListStore.loadBookInfo(bookId: Int, onResult: (List<IgnoreAll>) -> Unit) =
    rxHttpRequest { requestBlock = { LastRecommendCoroutine(bookId, this@loadBookInfo, onResult)() } }

// A score as shown on the rating bar; text that is no number gives null.
internal object FloatParser {
    /**
     * Empty, blank or non-numeric text gives null, so callers must handle a missing score.
     */
    fun parse(text: String): Float? = text.toFloatOrNull()
}

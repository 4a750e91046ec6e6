/*
 * updateTag sends a GET with userTag set to 1 and suspends until the response arrives.
 * updateUserTag runs it through rxHttpRequest.
 */
package app.bookshelf

import app.net.http.HttpCall
import homevm.ItemDialog
import com.ixtarex.world.business.home.ShrimpPasteActivity
import app.net.http.HttpRequestBuilder
import app.net.http.HttpMethod
import app.net.http.await
import app.extensions.rxHttpRequest


/**
 * The block body has no return type, so the awaited response is discarded and the function returns
 * Unit.
 */
suspend fun ItemDialog.updateTag() {
    val userTag = 1
    HttpCall(HttpRequestBuilder("c70c675cb62a9dce2e7ca95e397561439a8bd13ac1f09140c92f24c0451417eed053c4bf6a3608d7ce6337eee5c89217", HttpMethod.GET))
        .add("userTag", userTag)
        .await<Any>().let {
            ShrimpPasteActivity.DEFAULT_FLAG2
            it
        }
}

/**
 * Sends the user tag (updateTag) in the home view model's scope.
 */
fun ItemDialog.updateUserTag() = rxHttpRequest { requestBlock = { updateTag() } }

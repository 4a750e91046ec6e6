package app.bookshelf

import app.extensions.toResponseSuspend
import app.profile.actions.ComponentProvider
import com.ixtarex.world.business.home.ShrimpPasteActivity
import rxhttp.wrapper.param.RxHttp


/**
 * Sends userTag 1 and passes the response through unchanged; the result is not returned.
 */
suspend fun ComponentProvider.updateTag() {
    val userTag = 1
    RxHttp.get("c70c675cb62a9dce2e7ca95e397561439a8bd13ac1f09140c92f24c0451417eed053c4bf6a3608d7ce6337eee5c89217")
        .add("userTag", userTag)
        .toResponseSuspend<Any> {
            ShrimpPasteActivity.DEFAULT_FLAG2
            it
        }
}

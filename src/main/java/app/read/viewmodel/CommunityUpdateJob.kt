/*
 * When invoked with a throwable, launches an IO-scoped coroutine that switches to the main thread
 * to run continuation, and drops the community's next chapter from the owner's loaded chapters.
 */
package app.read.viewmodel

import app.extensions.createScope
import app.network.ErrorHandler
import com.ixtarex.world.model.AcademicCommunity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityUpdateJob(
    val owner: ReaderViewModel,
    val community: AcademicCommunity,
    val continuation: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        createScope(Dispatchers.IO).launch(ErrorHandler()) {
            withContext(Dispatchers.Main) { continuation() }
        }
        // This runs right after launch returns, so it may happen before continuation executes.
        owner.loadedChapters.remove(community.nextChapter)
    }
}

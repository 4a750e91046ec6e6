package app.read.viewmodel

import app.extensions.LaunchNormalSuspend
import app.extensions.createScope
import app.network.ErrorHandler
import com.ixtarex.world.model.AcademicCommunity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityUpdateJob(
    val owner: AbstractArt,
    val community: AcademicCommunity,
    val continuation: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The launched update is not awaited, so the removal below may run before it finishes.
        Dispatchers.IO.createScope().launch(
            ErrorHandler(),
            block = LaunchNormalSuspend(app.read.viewmodel.stateUpdate(continuation))
        )
        owner.loadedChapters.remove(community.nextChapter)
    }
}

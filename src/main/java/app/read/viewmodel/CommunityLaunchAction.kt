package app.read.viewmodel

import app.network.HighLatitude
import com.ixtarex.world.model.AcademicCommunity

/**
 * 为 launch 配置请求与失败处理
 */
class CommunityLaunchAction(
    private val art: ReaderViewModel,
    private val community: AcademicCommunity,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : (HighLatitude) -> Unit {

    /**
     * Sets up handlers only and starts no request itself; the HighLatitude owner decides when they
     * run.
     */
    override fun invoke(scope: HighLatitude) {
        scope.onWork = { art.loadNextContent(community, onSuccess) }
        scope.onError = CommunityUpdateJob(art, community, onFailure)
    }
}

/**
 * The previous-chapter twin of CommunityLaunchAction.
 */
class PreviousChapterAction(
    private val art: ReaderViewModel,
    private val community: AcademicCommunity,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : (HighLatitude) -> Unit {

    override fun invoke(scope: HighLatitude) {
        scope.onWork = { art.loadPrevContent(community, onSuccess) }
        scope.onError = { PreferenceLambda(art, community, onFailure, 0).invoke(it) }
    }
}

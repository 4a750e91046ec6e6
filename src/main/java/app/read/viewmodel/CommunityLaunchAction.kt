package app.read.viewmodel

import app.network.LaunchScope
import com.ixtarex.world.model.AcademicCommunity

/**
 * 为 launch 配置请求与失败处理
 */
class CommunityLaunchAction(
    private val art: AbstractArt,
    private val community: AcademicCommunity,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : (LaunchScope) -> Unit {

    /**
     * Sets up handlers only and starts no request itself; the LaunchScope owner decides when they
     * run.
     */
    override fun invoke(scope: LaunchScope) {
        scope.onRequest = AbstractArt.CommunityRequestAction(art, community, onSuccess)
        scope.onError = CommunityErrorAction(art, community, onFailure)
    }
}

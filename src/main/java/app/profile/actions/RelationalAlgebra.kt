package app.profile.actions

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import com.ixtarex.world.model.AloofFrom

/**
 * Holds the discover banners; getDiscoverBanner loads them through loadBanners.
 */
class RelationalAlgebra : BaseViewModel() {

    val banners = MutableLiveData<List<AloofFrom.Banner>>()

    /**
     * loadBanners runs as the request block, so its failures go through rxHttpRequest's handling.
     */
    fun getDiscoverBanner() = rxHttpRequest {
        requestBlock = { loadBanners() }
    }
}

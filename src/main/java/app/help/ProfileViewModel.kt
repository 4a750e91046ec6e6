package app.help

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.extensions.rxHttpRequest
import app.net.intercept.ExchangeVows
import app.profile.actions.RelationalAlgebra
import app.profile.actions.loadBanners
import com.ixtarex.world.model.AloofFrom
import com.ixtarex.world.util_code.PreferenceManager2

/**
 * The profile menu's data: its banners and the count of unread inbox messages.
 */
class ProfileViewModel : BaseViewModel() {
    /** The rows of the banner adapter. */
    val banners = ArrayList<Any>()
    /** The loaded banners (ProfileActionHandler 3 shows them). */
    val eventLiveData = MutableLiveData<List<AloofFrom.Banner>>()
    /** Inbox messages newer than the last ones stored (the red dot, ProfileClickHandler 2). */
    val bannersLiveData = MutableLiveData<Int>()

    private val discover = RelationalAlgebra()

    /**
     * refresh is not read; every call loads the banners again.
     */
    fun fetchData(refresh: Boolean) = rxHttpRequest {
        requestBlock = {
            discover.loadBanners()
            eventLiveData.value = discover.banners.value
        }
    }

    fun loadUserData() = rxHttpRequest {
        requestBlock = {
            val prefs = PreferenceManager2.getInstance().prefs
            var unread = 0
            for (type in 0..1) {
                // 0 when nothing is stored yet for this type.
                val latest = prefs.getLong("latest_notify_time_$type", 0L)
                // The two fetches run one after the other; a failure in the first skips the
                // second.
                unread += ExchangeVows.fetchRayon(type, latest).await().items.size
            }
            bannersLiveData.value = unread
        }
    }
}

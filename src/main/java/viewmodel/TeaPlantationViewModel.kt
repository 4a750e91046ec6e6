package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

/**
 * The inbox screen's shared state (activity-scoped; the reward list pages read it as
 * RewardTaskViewModel).
 */
class TeaPlantationViewModel : BaseViewModel() {
    /** Edit (select to claim) mode; the confirm button shows while it is true. */
    val isEditMode = MutableLiveData<Boolean>()
    /**
     * These three are aliases of isEditMode, not separate state: writing any one of them changes
     * all four.
     */
    val stateLiveData: MutableLiveData<Boolean> get() = isEditMode
    val emptyState: MutableLiveData<Boolean> get() = isEditMode
    val isLoginSuccessLiveDate: MutableLiveData<Boolean> get() = isEditMode
    val selectedTab = MutableLiveData<Int>()
    /** Set when a claim changed the user's points; the lists redraw their rows. */
    val pointsData = MutableLiveData<Any?>()
    /** False ends a list's refresh. */
    val refreshing = MutableLiveData<Boolean>()
}

typealias RewardTaskViewModel = TeaPlantationViewModel

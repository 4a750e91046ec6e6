package welfare

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.fiscal.ConfigManager

/**
 * State of the reader's welfare entry: 0 hidden, 1 animated icon with a red dot, 2 static icon.
 * It follows the config's welfareState switch.
 */
class LoadingViewModel : BaseViewModel() {
    val pribeNoOpen = MutableLiveData<Int>()

    fun loadPribeNo() {
        // State 1 is never set here; a null config or any other switch value hides the entry.
        pribeNoOpen.value = if (ConfigManager.config?.welfareState == 1) 2 else 0
    }

    // No ad network runs in this build; a finished ad only refreshes the entry.
    fun loadAds() = loadPribeNo()
}

/*
 * Exposes observable state: a pair of deal and integer lists, and a finished flag.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import com.ixtarex.world.model.FairDeal

class IndustrialHygieneViewModel: BaseViewModel() {

    val tagResult = MutableLiveData<Pair<List<FairDeal>, List<Int>>>()
    /**
     * SetPreferenceAction sets this to true after its request returns.
     */
    val finished = MutableLiveData<Boolean>()

}

/*
 * Holds the Boolean loading flag that the base config request updates.
 */
package featured

import app.base2.BaseViewModel
import app.livedata.ReadLiveDataHolder

class FeaturedViewModel : BaseViewModel() {
   val loadingState = ReadLiveDataHolder<Boolean>()
}

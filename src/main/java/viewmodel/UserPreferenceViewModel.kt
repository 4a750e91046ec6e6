/*
 * Holds a Boolean refreshing flag and an Int page count, both as VersionedLiveDataImpl.
 */
package viewmodel

import app.base2.BaseViewModel
import app.livedata.VersionedLiveDataImpl

class UserPreferenceViewModel : BaseViewModel() {
    val refreshing = VersionedLiveDataImpl<Boolean>()
    val pageCount =
        VersionedLiveDataImpl<Int>()
}

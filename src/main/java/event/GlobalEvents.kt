package event

import androidx.lifecycle.MutableLiveData

/** An app-wide signal: a non-null value reruns init() of the resumed MultipurposeUseActivity. */
object GlobalEvents {
    /**
     * LiveData hands its latest value to each observer that becomes active.
     */
    @JvmField
    val event = MutableLiveData<Any?>()
}

package app.profile.event

import androidx.lifecycle.MutableLiveData

/**
 * Profile changes for whoever shows account data: post(UPDATED) after the user info is saved.
 */
object ProfileEvent {
    const val UPDATED = 1

    val events = MutableLiveData<Int>()

    fun post(event: Int) {
        // postValue works from any thread; quick successive posts may reach observers as one
        // value.
        events.postValue(event)
    }
}

/*
 * prepare and showLoading post true, while hideLoading, refresh and reset post false. postValue
 * lets any thread call them.
 */
package app.fiscal

import androidx.lifecycle.MutableLiveData

/**
 * Whether the chapter dialog's loading state is showing.
 */
object ChapterDialogFragment {
    val liveState = MutableLiveData<Boolean>()

    fun prepare() = liveState.postValue(true)

    fun showLoading() = liveState.postValue(true)

    fun hideLoading() = liveState.postValue(false)

    fun refresh() = liveState.postValue(false)

    fun reset() = liveState.postValue(false)
}

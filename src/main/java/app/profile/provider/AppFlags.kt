package app.profile.provider

import androidx.lifecycle.MutableLiveData

/**
 * App-wide switches that screens observe; ComponentProvider(14) turns enabledState on.
 */
object AppFlags {
    @JvmField
    val enabledState = MutableLiveData<Boolean>()
}

package app.config

import com.facebook.FacebookSdk

object FeatureFlags {
    /** Facebook features need the Facebook SDK set up. */
    val facebookEnabled: Boolean
        get() = FacebookSdk.isInitialized()
}

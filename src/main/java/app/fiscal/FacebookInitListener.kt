package app.fiscal

import app.extensions.ToastUtil2
import com.facebook.FacebookSdk

/**
 * Told by the Facebook SDK once the splash has set it up, from the config's app id (kind 13) or
 * from the bundled one (kind 12).
 */
class FacebookInitListener(private val kind: Int) : FacebookSdk.InitializeCallback {
    /**
     * kind is not read here; both kinds only log.
     */
    override fun onInitialized() {
        ToastUtil2.log("facebook initialized")
    }
}

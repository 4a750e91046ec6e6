/*
 * Gives one FirebaseAnalytics, created from the app context on the first read of instance.value.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtarex.world.util_code.AppContextHolder

object AnalyticsHolder {
    @JvmField
    val instance: Lazy<FirebaseAnalytics> = lazy { FirebaseAnalytics.getInstance(AppContextHolder.context) }
}

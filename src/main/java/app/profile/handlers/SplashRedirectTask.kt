/*
 * After a 500 ms delay, finishes each listed activity without transition animation, then routes to
 * /login/login with come_from set to /splash/splash.
 */
package app.profile.handlers

import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.AppActivityManager
import kotlinx.coroutines.delay

class SplashRedirectTask {
    suspend fun run() {
        delay(500)
        for (activity in AppActivityManager.instance.getActivityList()) {
            activity.finish()
            activity.overridePendingTransition(
                    0, 0)
        }
        ARouter.getInstance().build("/login/login").withString("come_from", "/splash/splash").navigation()
    }
}

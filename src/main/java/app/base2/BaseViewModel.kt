package app.base2

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.AppActivities
import app.net.http.ErrorCodeParser
import app.livedata.ReadLiveDataHolder
import app.profile.provider.IncomingInspection

open class BaseViewModel : com.ixtarex.world.common.base.BaseViewModel() {
    internal val loading=MutableLiveData<Boolean>()
    val toast=ReadLiveDataHolder<String>()
    val message=MutableLiveData<String>()
    val appCode:Int= 5003006
    /**
     * Final, so every subclass shares this handling. Only error code 10007 gets a reaction; all
     * other errors are dropped here.
     */
    final override fun onError(e: Throwable) {
        if (ErrorCodeParser.getErrorCode(e) == 10007){
            // If either of these screens (splash, login) is already open, nothing is cleared or
            // relaunched. They are named, not imported, so the base class does not depend on them.
            if (AppActivities.isActivityOpen("com.ixtarex.world.business.splash.RemarkableDevelopmentActivity")){
                return
            }
            if (AppActivities.isActivityOpen("com.ixtarex.world.business.login.SedimentaryCycleActivity")){
                return
            }
            // Cleared before the activities close and the login route opens.
            IncomingInspection.clearAll()
            AppActivities.activities.forEach {
                it.finish()
                // Zero animations let the stack vanish without visible transitions.
                it.overridePendingTransition(0,0)
            }
            ARouter.getInstance().build("/login/login")
                .withString("come_from", "/splash/splash").navigation()
        }
    }
}

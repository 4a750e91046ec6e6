/*
 * Acts as a callback for SalaryEarnerActivity, where the constructor index chooses the role. Index
 * 0 reacts to a text change by refreshing the button state. Any other index takes the logged-in
 * user and routes onward by comeFrom. The routing has the same shape as OvalOfficeCallback and
 * differs only in the action objects passed to the uf66uf67uf68uf59_2 wrappers.
 */
package app.login

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import app.base.IndexedAction
import app.fiscal.ConfigManager
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.SalaryEarnerActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.AppActivities
import com.google.gson.internal.uf66uf67uf68uf59_2
import pribeno.dialog.ActionDispatcher

class SalaryEarnerCallback(private val activity: SalaryEarnerActivity, private val index: Int) :
    (Any) -> Unit {
    override fun invoke(parameter: Any) {
        when (index) {
            0 -> {
                // The text is not used; its arrival only triggers the form state update.
                val text = parameter as String
                activity.updateButtonState()
            }
            else -> {
                // A parameter that is not a HappySpringFestival throws ClassCastException here,
                // before any navigation.
                val user = parameter as HappySpringFestival
                // From splash with config present, the branches below open exactly one screen;
                // without a config, home opens directly.
                if (activity.comeFrom == "/splash/splash") {
                    val config = ConfigManager.config
                    if (config != null) {
                        // When the preference page is enabled, it opens with scope 1 and
                        // IndexedAction 5. Otherwise home opens, clearing the task, and uses
                        // ActionDispatcher 3.
                        if(config.isPreferencePageOpen){
                            ARouter.getInstance().build("/profile/preference").withInt("scope", 1).navigation(
                                activity, uf66uf67uf68uf59_2(5, IndexedAction(5, activity))
                            )
                        }else ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                            activity, uf66uf67uf68uf59_2(5, ActionDispatcher(3, activity))
                        )
                    } else {
                        // Without a loaded config, login goes straight home.
                        ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                            activity, uf66uf67uf68uf59_2(5, SalaryEarnerNavigateAction(activity, 1))
                        )
                    }
                }else if(activity.comeFrom == "ForceLogin") {
                    // ForceLogin closes both OvalOfficeActivity and SedimentaryCycleActivity
                    // before finishing this activity, and it opens no route.
                    AppActivities.closeActivity(OvalOfficeActivity::class.java)
                    AppActivities.closeActivity(SedimentaryCycleActivity::class.java)
                    activity.finish()
                }else ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                    activity, uf66uf67uf68uf59_2(5, SalaryEarnerNavigateAction(activity, 0))
                )
            }
        }
    }
}

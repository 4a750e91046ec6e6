/*
 * Acts as a callback for OvalOfficeActivity, where the constructor index picks the behaviour.
 * Index 0 takes a logged-in user, dismisses the loading dialog and routes onward according to the
 * activity's comeFrom. Any other index takes a Boolean that controls the error text. Navigation
 * goes through ARouter, and each route's completion is handed to a uf66uf67uf68uf59_2 wrapper
 * around an action bound to the activity.
 */
package app.login

import android.content.Intent
import app.base.IndexedAction
import app.fiscal.ConfigManager
import app.extensions.ViewUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.util_code.AppActivities
import com.google.gson.internal.uf66uf67uf68uf59_2
import pribeno.dialog.ActionDispatcher

class OvalOfficeCallback(private val activity: OvalOfficeActivity, private val index: Int) :
    (Any) -> Unit {
    override fun invoke(parameter: Any) {
        when (index) {
            0 -> {
                val user = parameter as HappySpringFestival?
                activity.dismissLoadingDialog()
                // From splash, config is read once into a local. If it is present with the
                // preference page off, home opens. If it is present with the page on, the
                // preference page opens with scope 1. If it is null, home opens with
                // ActionDispatcher 2.
                if (activity.comeFrom == "/splash/splash") {
                    val config = ConfigManager.config
                    if (config != null) {
                        if(!config.isPreferencePageOpen) {
                            // A new task with the old one cleared, so home replaces the existing task.
                            ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                                activity, uf66uf67uf68uf59_2(5, IndexedAction(4, activity))
                            )
                        }else ARouter.getInstance().build("/profile/preference").withInt("scope", 1).navigation(activity,
                            uf66uf67uf68uf59_2(5, OvalOfficeNavigateAction(activity, 0))
                        )
                    }
                    if (config == null) ARouter.getInstance()
                        .build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                            activity, uf66uf67uf68uf59_2(5, ActionDispatcher(2, activity))
                        )
                } else if (activity.comeFrom == "ForceLogin") {
                    // ForceLogin opens no new screen; it closes SedimentaryCycleActivity and
                    // finishes this activity.
                    AppActivities.closeActivity(SedimentaryCycleActivity::class.java)
                    activity.finish()
                } else {
                    ARouter.getInstance().build("/home/home").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(
                        activity, uf66uf67uf68uf59_2(5, IndexedAction(4, activity))
                    )
                }
                return
            }
            else -> {
                val loginResult = parameter as Boolean?
                activity.dismissLoadingDialog()
                val passwordIncorrect = activity.binding.errorText
                // The text is shown only for true. False hides it, and a non-Boolean parameter
                // throws ClassCastException at the cast above.
                ViewUtils.setVisible(passwordIncorrect, loginResult == true)
            }
        }
    }
}

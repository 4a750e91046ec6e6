/*
 * Handles IndustrialHygieneActivity callbacks. Scope 0 reports a skip click to Analytics and then
 * routes to /home/home. Any other scope routes home only when the activity's own mScope is 1, and
 * otherwise finishes the activity.
 */
package app.profile.handlers

import app.analytics.Analytics
import app.base.IndexedAction
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import pribeno.dialog.ActionDispatcher

// Callbacks of IndustrialHygieneActivity; mScope selects the action.
class DrawableLoader(val act: IndustrialHygieneActivity, val mScope: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mScope) {
            0 -> {
                Analytics.also {
                    // ReadingReference - 按钮点击
                    val pageName = "ReadingReference"
                    it.report(pageName, "click", "skip")
                }
                ARouter.getInstance().build("/home/home")
                    .navigation(act, com.google.gson.internal.uf66uf67uf68uf59_2(5, ActionDispatcher(11, act)))
            }
            else -> {
                // act.mScope is the activity's field, not this handler's mScope. The two home
                // routes differ only in the action passed inside the navigation callback.
                if (act.mScope == 1) {
                    ARouter.getInstance().build("/home/home")
                        .navigation(act, com.google.gson.internal.uf66uf67uf68uf59_2(5, IndexedAction(13, act)))
                } else {
                    act.finish()
                }
            }
        }
    }
}

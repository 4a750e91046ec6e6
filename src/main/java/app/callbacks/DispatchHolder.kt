/*
 * Routes one callback value to one of several fixed actions, chosen by the integer id given at
 * construction, so a single class can serve as many different (Any?) -> Unit callbacks. Each
 * invoke casts its argument to the type its branch expects: a Throwable, String, View or
 * DrawableLoader. The branch then navigates, shows a screen, posts an event, logs, or does
 * nothing. Several ids behave the same way, and any id without its own branch falls through to
 * opening the profile settings.
 */
package app.callbacks

import android.view.View
import androidx.appcompat.app.Logger
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.book.ui.ProjectDocumentationFragment
import app.fiscal.SupportState
import app.pay.PayLoading.hide as hideLoading
import app.profile.actions.ComponentProvider
import app.progress.SchoolAdministration
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import com.ixtarex.world.util_code.AppActivities
import com.jeremyliao.liveeventbus.LiveEventBus
import coroutine.DrawableLoader
import app.analytics.Analytics
import app.util.StringUtils
import app.extensions.AppPlaceholder
import app.analytics.Analytics as KeyboardUtils

class DispatchHolder(@JvmField val id: Int) : Function1<Any?, Unit> {

    // The provider is not kept; this variant always dispatches as case 19.
    constructor(provider: ComponentProvider) : this(19)

    /**
     * Every branch casts p1 with as, so the caller must pass the type that matches this id. Any
     * other type makes invoke throw ClassCastException before the branch does anything.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // Ids 0, 1, 13, 14 and 19 only cast the argument to Throwable and do nothing
                // further. They still reject a non-Throwable value.
                p1 as Throwable
            }
            1 -> {
                p1 as Throwable
            }
            2 -> {
                Logger.logError(p1 as Throwable, "it", p1)
            }
            3 -> {
                Logger.logError(p1 as Throwable, "it", p1)
            }
            4 -> {
                val email = p1 as String
                // The received string is passed to the /login/emailVerify route under the "email"
                // key.
                ARouter.getInstance().build("/login/emailVerify")
                    .withString("email", email)
                    .navigation()
            }
            5 -> {
                p1 as DrawableLoader
            }
            6 -> {
                p1 as View
                // The view is not used beyond the cast. Every click opens the rating list with
                // featured_rating set to 1.
                ARouter.getInstance().build("/featured/ratingList").withInt("featured_rating", 1)
                    .navigation()
            }
            7 -> {
                Logger.logError(p1 as Throwable, "it", p1)
            }
            8 -> {
                Logger.logError(p1 as Throwable, "it", p1)
            }
            9 -> {
                p1 as View
                val dialog: ProjectDocumentationFragment = ProjectDocumentationFragment()
                dialog.callback = ComponentProvider(8)
                val fragmentManager: FragmentManager =
                    (AppActivities.currentActivity() as FragmentActivity).supportFragmentManager
                dialog.show(fragmentManager, "BurrowInto")
            }
            11 -> {
                p1 as Throwable
                // postValue may be called from any thread. Observers receive false later, on the
                // main thread.
                SchoolAdministration.bonusUnlocked.postValue(false)
            }
            12 -> {
                Logger.logError(p1 as Throwable, "it", p1)
                // Id 12 both logs the error and hides the loading indicator, while ids 2, 3, 7 and
                // 8 only log.
                hideLoading()
            }
            13 -> {
                p1 as Throwable
            }
            14 -> {
                p1 as Throwable
            }
            15 -> {
                p1 as Throwable
                hideLoading()
            }
            16 -> {
                p1 as View
                // Ids 16 and 18 do exactly the same thing: they post 0 on the "select_bottom_item"
                // bus key for its observers.
                LiveEventBus.get<Any>("select_bottom_item").post(0)
            }
            17 -> {
                p1 as View
                AppPlaceholder.startActivity(
                    MinistryOfCommunicationsActivity::class.java
                )
                Analytics.onEvent("discover_click", "search")
            }
            18 -> {
                p1 as View
                LiveEventBus.get<Any>("select_bottom_item").post(0)
            }
            19 -> {
                p1 as Throwable
            }
            20 -> {
                val text = p1 as String
                // Loading is hidden before the empty check, so it is hidden even when the text is
                // null or empty and nothing is logged.
                hideLoading()
                if (!StringUtils.isEmpty(text)) {
                    // The second argument is stored with every char shifted up by 7.
                    val chars = "Wh\u0080whs4[vw\\w".toCharArray()
                    val builder = StringBuilder()
                    for (c in chars) {
                        builder.append(c - 7)
                    }
                    // Only non-empty text reaches logEvent, as its first argument.
                    KeyboardUtils.logEvent(text, builder.toString())
                }
            }
            21 -> {
                p1 as View
                AppPlaceholder.startActivity(TeaPlantationActivity::class.java)
            }
            22 -> {
                p1 as View
                SupportState.show()
            }
            else -> {
                // Any id without its own branch lands here, for example 10, a negative id or
                // anything above 22, and it must be given a View.
                p1 as View
                ARouter.getInstance().build("/profile/settings").navigation()
                Analytics.onEvent("me_click", "setting_click")
            }
        }
    }
}

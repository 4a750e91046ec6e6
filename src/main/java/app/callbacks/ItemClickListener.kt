/*
 * Runs one of several actions chosen by the integer id fixed at construction. Depending on the id,
 * it toasts a resource state, prints a throwable, navigates with ARouter, finishes the current
 * activity, posts to the event bus or opens a web page. Some branches cast p1, so callers must
 * pass a Resource for id 1 and a Throwable for ids 2, 3, 4, 7 and 8, or the cast throws.
 */
package app.callbacks

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.network.AncestralTemple
import app.network.HighLatitude
import app.fiscal.ChapterDialogFragment
import app.fiscal.ConfigManager
import kotlinx.coroutines.Dispatchers
import app.analytics.Analytics
import app.extensions.AppPlaceholder as ActivityLauncher
import app.extensions.KeyboardUtils
import app.resource.Resource as State
import app.resource.Resource.Status

/**
 * Shared callback whose behaviour is selected by [id].
 */
class ItemClickListener(val id: Int) : Function1<Any, Any> {
    /**
     * Ids 0, 10 and 11 do nothing, and ids 5, 6, 9 and 12 to 14 ignore p1.
     */
    override fun invoke(p1: Any): Any {
        when (id) {
            0 -> {
                // Launched a suspend block (GetChapters) on the main dispatcher; that block stands
                // nowhere in the project, so nothing runs here.
            }
            1 -> {
                when ((p1 as State<*>).status) {
                    Status.ERROR -> {
                        val message = p1.error?.message
                        // isEmpty is also true for a null message, so the non-null assertion below
                        // is reached only with a non-empty string.
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showToast(message!!)
                        }
                    }
                    Status.SUCCESS -> {}
                    Status.LOADING -> {
                        // A loading state toasts the network-loading string resource, while
                        // success shows nothing.
                        ToastUtils.showToast(R.string.load_network_tip)
                    }
                }
            }
            2 -> {
                (p1 as java.lang.Throwable).printStackTrace()
            }
            3 -> {
                (p1 as java.lang.Throwable).printStackTrace()
            }
            4 -> {
                (p1 as java.lang.Throwable).printStackTrace()
            }
            5 -> {
                ARouter.getInstance().build("/genres/search").navigation()
            }
            6 -> {
                Analytics.trackClick("Lists")
                ARouter.getInstance().build("/featured/readingList").navigation()
            }
            7 -> {
                (p1 as java.lang.Throwable).printStackTrace()
            }
            8 -> {
                (p1 as java.lang.Throwable).printStackTrace()
                // After printing the error, the chapter dialog is refreshed, the same call that id
                // 12 makes alone.
                ChapterDialogFragment.refresh()
            }
            9 -> {
                // Finishes whichever activity AppActivities reports as current at the time of the
                // call.
                AppActivities.currentActivity().finish()
            }
            10 -> {
                // Same as case 0, with another missing block (SuspendAction).
            }
            11 -> {
                // The error is ignored.
            }
            12 -> {
                ChapterDialogFragment.refresh()
            }
            13 -> {
                // The event is tracked and the page opened only when showLaserCuttingDialog
                // returns false.
                if (!ConfigManager.showLaserCuttingDialog()) {
                    Analytics.trackEvent("EarnBonus")
                    KeyboardUtils.openWebPage(
                        "https://h5.storyhub.example/#/welfarePage?hideNav=1",
                        ""
                    )
                }
            }
            14 -> {
                // Posts the value 0 to observers of the select_bottom_item channel.
                LiveEventBus.get<Any>("select_bottom_item").post(0)
            }
            else -> {
                // Any id outside 0 to 14, negatives included, opens the preference route with
                // scope set to 0.
                ARouter.getInstance().build("/profile/preference").withInt(
                    "scope",
                    0).navigation()
            }
        }
        return Unit
    }
}

/*
 * Maps a fixed case number, chosen at construction, to one UI or navigation action run when the
 * handler is invoked as a one-argument function. Each instance serves one callback slot: invoke
 * switches on caseIndex and reads the argument as whatever type that case expects, such as a
 * request, a throwable or a string. Most cases route through ARouter paths, hide the pay loading
 * indicator, or show a dialog or toast, and every path returns Unit.
 */
package app.callbacks

import com.ixtarex.world.R
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.extensions.BaseRequest
import app.util.ResourceUtils
import app.extensions.ToastUtil2
import app.fiscal.ConfigManager
import app.extensions.KeyboardUtils
import app.util.StringUtils
import app.pay.PayLoading as LoadingTracker
import app.login2.GlossaryDialog as GlossaryDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.util_code.AppActivities

/**
 * caseIndex selects the branch in invoke; numbers with no branch of their own, negatives included,
 * fall to the else branch.
 */
class HomeActionHandler(private val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The argument is cast per case without a type check, so a value of the wrong type for the
     * chosen case throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
            }
            // Hooks the request's callbacks rather than sending it; a failure is passed on to a
            // case-2 ItemClickListener.
            1 -> {
                val req = value as BaseRequest
                req.onRequest = { h5MethodEvent() }
                req.onError = { ItemClickListener(2)(it) }
            }
            2 -> {
                // The come_from extra tells the login route that it was reached through a forced
                // login.
                ARouter.getInstance().build("/login/login")
                    .withString("come_from", "ForceLogin")
                    .navigation()
            }
            3 -> {
                // Clearing the task makes home the only remaining screen in the back stack.
                ARouter.getInstance()
                    .build("/home/home")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
            }
            4 -> {
                (value as Throwable).printStackTrace()
            }
            5 -> {
                (value as Throwable).printStackTrace()
            }
            6 -> {
                (value as Throwable).printStackTrace()
            }
            7 -> {
                ARouter.getInstance()
                    .build("/featured/ratingList")
                    .withInt("featured_rating", 0)
                    .navigation()
            }
            8 -> {
                ARouter.getInstance().build("/genres/genres").navigation()
            }
            // These three cases share one action, and case 19 also hides the same indicator before
            // its own work.
            9, 16, 17 -> {
                LoadingTracker.hide()
            }
            10 -> {
                val glossaryType = GlossaryDialogFragment.GlossaryType.PASS_CARD
                val dialog = GlossaryDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("GLOSSARY_TYPE", glossaryType)
                bundle.putBoolean("immersionBar", true)
                bundle.putBoolean("isReadActivity", true)
                dialog.arguments = bundle
                // Shown on whatever activity is on top at call time; the cast throws if that
                // activity is not a FragmentActivity.
                val activity = AppActivities.topActivity()
                val supportFragmentManager: FragmentManager =
                    (activity as FragmentActivity).supportFragmentManager
                dialog.show(supportFragmentManager, "GlueStick")
            }
            11 -> {
                (value as Throwable).printStackTrace()
            }
            12 -> {
                (value as Throwable).printStackTrace()
            }
            13 -> {
                ToastUtil2.show(ResourceUtils.getString(R.string.primitive_people))
            }
            14 -> {
            }
            15 -> {
            }
            18 -> {
                (value as Throwable).printStackTrace()
            }
            19 -> {
                // Copies only a non-empty string, after the loading indicator is already hidden.
                val text = value as String
                LoadingTracker.hide()

                if (!StringUtils.isEmpty(text)) {
                    // The label is stored with every character shifted by 7
                    val chars = "Z{ypwl4[vw\\w".toCharArray()
                    val builder = StringBuilder()
                    for (c in chars) {
                        builder.append(c - 7)
                    }
                    KeyboardUtils.copyText(text, builder.toString())
                }
            }
            else -> {
                // When this config check is true the history screen is not opened.
                if (ConfigManager.showLaserCuttingDialog()) {
                    return Unit
                }

                ARouter.getInstance().build("/profile/passCardHistory")
                    .navigation()
            }
        }

        return Unit
    }
}

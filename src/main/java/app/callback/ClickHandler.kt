/*
 * Dispatches one shared click listener by the integer actionId, casting the stored target to the
 * type that id expects and then acting on it: it finishes activities, dismisses dialogs, routes
 * through ARouter, posts a bus event or starts a share intent. Whoever builds the listener must
 * pair each id with a target of the matching type, or the cast throws ClassCastException at click
 * time. Any id without its own branch, including 8 and 9, falls to the else branch, which requires
 * an ErrorState target and is the only branch that uses the clicked view.
 */
package app.callback

import android.content.Intent
import android.view.View
import app.analytics.Analytics
import app.book.ui.ChapterListDialog
import app.book.ui.ShareFragment
import app.cover.BigCoverDialog
import app.fiscal.DeepLinkRouter
import app.ui.dialog.ProgressAnimTask
import app.ui.dialog.VerifyDialog
import app.extensions.ToastUtil2
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.h5.SlowlyButSurelyActivity
import com.ixtarex.world.business.home.widget.RegularSessionView
import com.ixtarex.world.business.login.AlpineTundraActivity
import com.ixtarex.world.business.login.RadiatorFinActivity
import com.ixtarex.world.business.login.SalaryEarnerActivity
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.common.widget.InteractiveProcessing
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import com.ixtarex.world.profile.view.activity.OutstandingWorkActivity
import com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity
import com.ixtarex.world.read.view.activity.SinkInto
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zy.multistatepage.state.ErrorState
import privacy.PrivacyDialog
import pribeno.dialog.PribeNoDialog

// Shared click listener: actionId selects which action runs on target.
class ClickHandler(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                (target as MinistryOfCommunicationsActivity).binding.searchEdit.text?.clear()
            }
            1 -> {
                SlowlyButSurelyActivity.Companion.start(
                    (target as PribeNoDialog).requireActivity(),
                    "https://h5.reader.example/#/welfarePage?hideNav=1",
                    ""
                )
            }
            2 -> {
                (target as AlpineTundraActivity).let {
                    // Requests a code for the email address the activity already holds, through
                    // its view model.
                    it.viewModel.requestEmailCode(it.mEmail)
                }
            }
            3 -> {
                (target as RadiatorFinActivity).finish()
            }
            4 -> {
                // FLAG_ACTIVITY_CLEAR_TOP means that if the email login screen is already in the
                // back stack, the activities above it are cleared instead of a second copy being
                // stacked, and come_from passes the caller's origin on.
                ARouter.getInstance().build("/login/email")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withString("come_from", (target as SalaryEarnerActivity).comeFrom)
                    .navigation()
            }
            5 -> {
                val fragment = target as PrivacyDialog
                // The fragment's host activity is the navigation context, and the title comes from
                // a string resource so it follows the app locale.
                ARouter.getInstance().build("/profile/web")
                    .withString(
                        "web_url",
                        "https://h5.reader.example/#/privacyPolicy"
                    )
                    .withString("web_title", fragment.getString(R.string.settings_privacy_policy))
                    .navigation(fragment.requireActivity())
            }
            6 -> {
                val dialog = target as BigCoverDialog
                // The dialog is dismissed before the deep link is handled, and the link is read
                // from the item's cmd after the dismiss.
                dialog.dismiss()
                val link = dialog.item.cmd
                DeepLinkRouter.handleDeepLink(target.context, link, false)
            }
            7 -> {
                val view = target as RegularSessionView
                // Selects item 1 and posts that same value on "select_bottom_item" so subscribers
                // switch the bottom tab; the analytics event is sent afterwards.
                view.mSelectedItem = 1
                LiveEventBus.get<Any>("select_bottom_item").post(view.mSelectedItem)
                Analytics.track("me_click", "me_tabbar_click")
            }
            10 -> {
                val dialog = target as SinkInto
                dialog.showLetItBeDialog()
            }
            11 -> {
                (target as IndustrialHygieneActivity).finish()
            }
            12 -> {
                (target as OutstandingWorkActivity).finish()
            }
            13 -> {
                (target as TurbulentCurrentActivity).finish()
            }
            14 -> {
                val context = target as ShareFragment
                // Setting the package limits the SEND intent to Instagram alone, so no chooser is
                // shown.
                val instagramIntent = Intent("android.intent.action.SEND").apply {
                    setPackage("com.instagram.android")
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, context.buildShareUri().toString())
                }
                // resolveActivity returns null when no installed activity can take the intent, and
                // checking first keeps startActivity from throwing ActivityNotFoundException.
                val ret = if (instagramIntent.resolveActivity(target.requireActivity().packageManager) == null) {
                    false
                } else {
                    context.startActivity(instagramIntent)
                    true
                }

                // Only a launched share is recorded and closes the sheet; otherwise a toast
                // appears and the sheet stays open.
                if (ret) {
                    context.shareDone()
                    context.dismiss()
                } else {
                    ToastUtil2.show("Instagram is not installed")
                }
            }
            15 -> {
                (target as ChapterListDialog).dismiss()
            }
            16 -> {
                val view = target as InteractiveProcessing
                // An animation starts only when progress sits at an end, so clicks made while one
                // is running (for example progress 0.4) are ignored. From 0 the task gets true,
                // from 1 it gets false, and it runs every 30 ms with no initial delay.
                if (view.progress == 0F || view.progress == 1F) {
                    val progressAnimTask =
                        ProgressAnimTask(view.progress == 0F, view)
                    view.timer.scheduleAtFixedRate(progressAnimTask, 0, 30)
                }
            }
            17 -> {
                (target as VerifyDialog).dismiss()
            }
            18 -> {
                // Opens the book detail route with the clicked model's bookId as an int extra.
                ARouter.getInstance().build("/read/bookInfo").withInt ("bookId", (target as IgnoreAll).bookId)
                    .navigation()
            }
            else -> {
                ErrorState.ཤཏསཙ(target as ErrorState, v)
            }
        }
    }
}

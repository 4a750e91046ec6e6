/*
 * Acts as a function object that handles input for a PribeNoDialog, branching on a caseIndex fixed
 * at construction. Index 0 expects a Pair of an action name and a parameter map, and routes the
 * action to a view model call; the Facebook actions also open the map's "url". Any other index
 * expects a Resource: on SUCCESS with non-null data, the ActivatedCharcoal leads to a login toast,
 * navigation to the user info screen, or a VerifyDialog whose callback runs ActionDispatcher(0,
 * dialog).
 */
package pribeno.dialog

import android.text.TextUtils
import app.common.NotificationHelper
import app.resource.Resource as ReadLiveDataHolder
import app.fiscal.AppUpdateChecker as CitizenJournalismViewModel
import app.fiscal.DeepLinkRouter
import app.profile.provider.IncomingInspection
import app.ui.dialog.VerifyDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.util_code.ToastUtils
import java.util.HashMap

class DrawableTintHelper(val dialog: PribeNoDialog, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Action names that match no branch fall through and do nothing.
        fun onButtonClick(action: String,
                          map: HashMap<String,String>) {
            when (action) {
                "joinFacebook" -> {
                    dialog.getTaskViewModel().joinFacebook()
                    DeepLinkRouter.openExternalUrl(map["url"])
                }

                "focusFacebook" -> {
                    dialog.getTaskViewModel().focusFacebook()
                    DeepLinkRouter.openExternalUrl(map["url"])
                }

                "turnOnNotify" -> {
                    // When notifications are off, this only opens system settings; turnOnNotify is
                    // reported only when they are already on.
                    if (!NotificationHelper.isNotificationEnabled(dialog.requireContext())) {
                        NotificationHelper.openNotificationSettings(
                            dialog.requireContext(),
                            dialog.requireContext().applicationInfo
                        )
                    } else {
                        ToastUtils.showToast(R.string.please_turn_down)
                        dialog.getTaskViewModel().turnOnNotify()
                    }
                }

                "fiveStarReviews" -> {
                    CitizenJournalismViewModel.observeReviews {
                    }
                }

                "sign" -> {
                    // Unlike the other actions, sign goes through dialog.viewModel instead of
                    // getTaskViewModel.
                    dialog.viewModel.sign()
                }

                "setting" -> {
                    dialog.getTaskViewModel().setting()
                }

            }
        }

        fun onClick(charcoal: ActivatedCharcoal) {
            // Without login info, nothing happens.
            if (IncomingInspection.getLoginInfo() != null) {
                if (IncomingInspection.isVisitorLogin) {
                    ToastUtils.showToast(R.string.login_first)
                } else if (TextUtils.isEmpty(charcoal.email)) {
                    ARouter.getInstance().build("/profile/userInfo").navigation()
                } else {
                    val verifyDialog = VerifyDialog()
                    // The callback builds a new ActionDispatcher and invokes it at once.
                    verifyDialog.verifyCallback = { ActionDispatcher(0, dialog)() }
                    verifyDialog.show(dialog.childFragmentManager, "PurgeGas")
                }
            }
        }
        when(caseIndex){
            0-> {
                // Unchecked cast; any p1 that is not a Pair throws ClassCastException here.
                val eventPair = p1 as Pair<String, HashMap<String, String>>
                val event = eventPair.first
                val map = eventPair.second as HashMap<String, String>
                onButtonClick(event, map)
            }
            else -> {
                p1 as ReadLiveDataHolder<*>
                // Loading and error statuses are ignored.
                if (p1.status == ReadLiveDataHolder.Status.SUCCESS) {
                    (p1.data as ActivatedCharcoal?)?.let {
                        onClick(it)
                    }
                }

            }
        }
    }
}

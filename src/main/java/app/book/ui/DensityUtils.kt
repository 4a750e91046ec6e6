/*
 * Runs one of many UI actions through a single function object. The constructor fixes an integer
 * case and a target, and each invoke casts the target, and for some cases the argument, to the
 * type that case expects before acting on it. Any case number outside 0 to 18 falls through to
 * showing an update dialog. Every path returns Unit, so callers get no data back. The private
 * helpers at the end map the names used inside the cases onto members of the imported types.
 */
package app.book.ui

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.login.LoginManager
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.model.CoreJournal
import com.ixtarex.world.model.FigureFor
import com.ixtarex.world.model.FormalStyle
import com.ixtarex.world.util_code.DeviceInfo as BaseRequest
import com.ixtarex.world.util_code.PreferenceManager2
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.dialog.UpdateDialog
import app.reward.ui.BookListPresenter
import app.reward.ui.RewardListFragment
import app.net.http.ErrorCodeParser
import app.fiscal.ConfigManager
import app.bookshelf.ItemDialog as LoadingViewModel
import app.config.FeatureFlags as LoginFlags
import app.login2.CoinPurchaseFragment
import app.login2.LoginDialogCallback
import app.login2.LoginFragment
import app.bookshelf.BookErrorState
import app.bookshelf.BookState
import app.bookshelf.BookshelfFragment
import app.cover.BigCoverDialog
import app.extensions.DateUtil
import app.extensions.sendFeedbackEmail
import app.util.ItemBinder
import app.extensions.ToastUtil2
import viewmodel.ErrorViewModel

/**
 * Shared single-argument callback; [caseIndex] selects the action and [target] is the object it acts on.
 */
class DensityUtils(val caseIndex: Int, val target: Any) : (Any?) -> Any? {


    /**
     * A caseIndex paired with a target of the wrong type fails with ClassCastException at the
     * first cast, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> (target as ConfirmDialog).dismiss()
            // Dismisses first, then runs confirmAction; a null action is skipped.
            1 -> (target as ItemDialog).let {
                it.dismiss()
                it.confirmAction?.invoke()
            }
            2 -> (target as CoinDialog).let {
                it.dismiss()
                it.finishAction?.invoke()
            }
            3 -> (target as ContextProvider).dismiss()
            4 -> {
                // With a null config nothing is opened.
                ConfigManager.getConfig()?.let {
                    ImageLoader.openEmail(target as Context, it.serviceEmail)
                }
            }
            5 -> {
                // The argument must be a non-null Throwable here; null throws at the cast.
                val throwable = p1 as Throwable
                (target as ErrorViewModel).let {
                    it.loading.value = false
                    ToastUtil2.show(ErrorCodeParser.parseError(throwable))
                }
            }
            6 -> {
                (target as LoadingViewModel).apply {
                    // Posts an empty ArrayList to items rather than leaving the old list.
                    items.postValue(arrayListOf())
                }
            }
            7 -> {
                // The device id is stored under "device" before the target callback runs, so it is
                // already saved when the callback starts.
                PreferenceManager2.getInstance().put("device", BaseRequest.getDevice())
                (target as () -> Unit).invoke()
            }
            8 -> {
                (p1 as Int?)?.let {
                    if (it == 0) {
                        (target as BookshelfFragment).viewModel.fetchBook()
                    }
                }
            }
            9 -> {
                (p1 as Throwable).let {
                    ToastUtil2.show(it.message)
                    (target as BookErrorState).errorMessage.value = it.message
                }
            }
            10 -> {
                (p1 as Throwable).let {
                    (target as BookState).loading.value = false
                    ToastUtil2.show(it.message)
                }
            }
            11 -> {
                // Unchecked list cast; null or empty input does nothing.
                val items = p1 as List<CoreJournal.ItemsBean>?
                if (!items.isNullOrEmpty()) {
                    items.forEach {
                        // Items with styleCode 0 go to the big cover dialog, and any other code is
                        // posted on the "show_pop" channel. With codes 0, 1, 0 on a day not yet
                        // marked, the first item shows the dialog and stamps the time, the second
                        // is posted, and the third is skipped because the stamp is now today.
                        if (it.styleCode == 0) {
                            // The big cover dialog is shown at most once per day
                            if (!DateUtil.isToday(
                                    PreferenceManager2.getInstance().preferences
                                        .getLong("is_first_big_cover_started", 0L)
                                )
                            ) {
                                BigCoverDialog(target as ShrimpPasteActivity, it).show()
                                PreferenceManager2.getInstance().preferences.edit()
                                    .putLong("is_first_big_cover_started", System.currentTimeMillis())
                                    .apply()
                            }
                        } else {
                            LiveEventBus.get<Any>("show_pop").post(it)
                        }
                    }
                }
            }
            12 -> {
                (target as CoinPurchaseFragment).dismiss()
            }
            //facebook登录
            13 -> {
                // Returns early, without registering a callback, when the flag is off.
                if (!LoginFlags.isFacebookEnabled) {
                    return Unit
                }
                // The callback is registered on the fragment's callbackManager before login
                // starts, so the login result has a handler.
                LoginManager.getInstance().registerCallback(
                    (target as LoginFragment).callbackManager, LoginDialogCallback(
                        target
                    )
                )

                val instance = LoginManager.getInstance()
                val defaultPermissions = listOf("public_profile", "email")

                // Requests the profile and email read permissions with the fragment as host.
                instance.logInWithReadPermissions(target, defaultPermissions)
            }
            14 -> (target as RewardListFragment).apply {
                (p1 as Int?)?.let {
                    // Acts only when the argument equals the view model's current code. It then
                    // refreshes that code, marks each adapter item read and redraws every row.
                    if (it == errorViewModel.code) {
                        errorViewModel.refresh(errorViewModel.code)
                        adapter.items.forEach { it.markAsRead() }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            15 -> (target as BookListPresenter).apply {
                (p1 as FigureFor<Nothing>).let {
                    // The empty or success state is chosen from the adapter's data after binding,
                    // not from the incoming value.
                    ItemBinder.bind(adapter, it, binding.refreshLayout)
                    if (adapter.data.isEmpty()) {
                        showEmptyState(null, null, null)
                    } else {
                        showSuccessState()
                    }
                }
            }

            16 -> (p1 as Boolean?).let {
                // Only true shows the dialog; false or null dismisses it.
                if (it == true) {
                    (target as MultipurposeUseActivity<*, *>).showLoadingDialog()
                } else {
                    (target as MultipurposeUseActivity<*, *>).dismissLoadingDialog()
                }
            }
            17 -> (p1 as Boolean?).let {
                // Only true shows loading; otherwise the dialog is dismissed if one exists.
                if (it == true) {
                    (target as BaseBindingFragment<*, *>).showLoading()
                } else {
                    (target as BaseBindingFragment<*, *>).loadingDialog?.dismiss()
                }
            }
            //跳转到阅读
            18 -> {
                // A bookId that is not a number becomes 0, so "12a" opens book 0; chapter comes
                // from progress.
                ARouter.getInstance().build("/read/bookRead")
                    .withInt("bookId", ((target as FormalStyle)
                        .bookId.toIntOrNull() ?: 0))
                    .withInt("chapter", target.progress).navigation()
            }
            else -> {
                // The argument must be a non-null Boolean; it becomes the force flag in the
                // dialog's arguments.
                val force = p1 as Boolean
                val dialog = UpdateDialog().apply {
                    arguments = Bundle().apply {
                        putBoolean("param_force_update", force)
                    }
                }
                (target as ToPutItSimplyActivity)
                    .supportFragmentManager
                    .let { fm ->
                        dialog.show(fm, "AppUpdateDialog")
                    }
            }
        }
        return Unit
    }

}

/**
 * Reads the device id used in case 7.
 */
private fun BaseRequest.getDevice(): String = getDeviceId()
private fun ConfigManager.getConfig() = config
private val LoginFlags.isFacebookEnabled get() = facebookEnabled
/**
 * Wraps sendFeedbackEmail so case 4 can send to the configured service address.
 */
private object ImageLoader {
    fun openEmail(context: Context, address: String) = context.sendFeedbackEmail(address)
}

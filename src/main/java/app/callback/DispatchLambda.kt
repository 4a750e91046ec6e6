/*
 * Routes one Function1 callback to one of many handlers, chosen by the integer caseId fixed at
 * construction. target holds the screen, view model or view that the handler acts on, and p1 holds
 * the event value. Each branch casts target and p1 to the types it expects, so a caseId must be
 * built with a matching target and argument or the cast throws. Error branches turn a Throwable
 * into LiveData or a toast. Navigation branches build ARouter routes. List branches stop refresh
 * and load-more before they update an adapter.
 */
package app.callback

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.uf55uf58uf45uf53_2
import app.callbacks.H5ViewModel as WebViewModel
import app.analytics.Analytics as ClassifyCache
import app.net.http.ErrorCodeParser as ExceptionHandler
import app.fiscal.ConfigManager
import androidx.lifecycle.viewModelScope
import app.callbacks.ActionFunction as ErrorCallback
import app.fiscal.FacebookInitListener
import app.login.NavigationLambda as LoginLambda
import app.login.guestLogin
import app.profile.provider.IncomingInspection
import app.privacy.PrivacyAgreeAction as LoginRouteAction
import app.extensions.BaseRequest as RequestBuilder
import app.extensions.RxHttpRequestCoroutine as RequestJob
import com.facebook.FacebookSdk as AnalyticsSdk
import com.facebook.internal.Validate
import com.ixtarex.world.FireBarrier
import com.ixtarex.world.business.home.ShrimpPasteActivity
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.util_code.AppActivities as ActivityLauncher
import kotlinx.coroutines.launch
import app.login.FinishSedimentaryCycleAction
import app.login.SedimentaryCycleFinishAction
import app.login.SedimentaryCycleStartAction
import app.login.UserLiveDataViewModel
import app.resource.Resource
import app.profile.actions.ProfileFragment
import app.ui.dialog.ProgressAnimTask
import app.ui.adapter.ReliefAdapter
import app.base2.BaseViewModel as BookInfoViewModel
import app.book.ui.DismissFromFragment as ConfirmDialog
import app.book.ui.ServiceRoutineFragment
import app.book.ui.ConsecutiveDaysDialog
import app.book.ui.MagneticBearingFragment as ReadLiveDataHolder
import app.databinding.ShapeLinearRecyclerBinding
import com.ixtarex.world.model.ActivatedCharcoal
import stringconcat.StringConcatUtil
import com.ixtarex.world.util_code.ToastUtils
import app.extensions.ViewUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.featured.OppositePolarityActivity
import com.ixtarex.world.business.featured.PursueAfterActivity
import com.ixtarex.world.business.home.widget.LiquidMembraneView
import com.ixtarex.world.business.home.widget.RecommendFor
import com.ixtarex.world.business.login.FloraAndFaunaActivity
import com.ixtarex.world.business.login.SalaryEarnerActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.model.CurrentJob
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.profile.view.activity.TurbulentCurrentActivity
import com.ixtarex.world.profile.widge.SoyProteinIsolateView
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity
import com.ixtarex.world.read.view.activity.FierceCompetitionActivity
import com.ixtarex.world.read.view.activity.bookList
import com.ixtarex.world.read.view.widget.ReadTopMenuView as AustraliaDay
import com.ixtarex.world.read.view.widget.CollegeDegree
import com.ixtarex.world.read.view.widget.MassFraction
import com.ixtarex.world.util_code.ActivityStack
import app.bookshelf.BookshelfViewModel

/**
 * Shared callback whose behaviour is selected by [caseId]; [target] is the object the selected handler acts on.
 */
class DispatchLambda(
    val caseId: Int,
    val target: Any?,
) : Function1<Any?, Unit> {

    /**
     * Only caseId picks the branch, and p1 is never checked before it is cast. A null p1 therefore
     * throws in every branch that casts it (to Throwable, Boolean, Pair, View or
     * ActivatedCharcoal), while branches that ignore p1 accept any value.
     */
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 publishes the failure's message as it is to the search screen's
                // errorMessage, and that message may be null.
                val it = p1 as Throwable
                uf55uf58uf45uf53_2.སམཟབ(it, "it", it)
                (target as SearchViewModel).errorMessage.value = it.message
            }
            // Case 2 drops null or empty messages, so no ERROR resource is posted for them.
            // Otherwise a new Throwable that carries only the message, not the original type or
            // stack, is wrapped in a Resource with null data.
            2 -> {
                val it = p1 as Throwable
                if (!TextUtils.isEmpty(it.message)) {
                    val errorLiveData = (target as WebViewModel).errorLiveData
                    val error = Throwable(it.message)
                    errorLiveData.value = Resource(Resource.Status.ERROR, null, error)
                }
            }
            3 -> {
                val fragment = target as ProfileFragment
                // Calls finishRefresh only while a refresh is running, so a callback that arrives
                // after the pull ended leaves the layout alone.
                if (fragment.binding.refreshLayout.isRefreshing()) {
                    fragment.binding.refreshLayout.finishRefresh()
                }
            }
            4 -> {
                val this_ = target as FloraAndFaunaActivity
                this_.updateNextButtonState()
            }
            // Case 5 clears the loading flag before it shows the short toast built by
            // ExceptionHandler from the throwable. Case 16 repeats this for BookInfoViewModel.
            5 -> {
                val it = p1 as Throwable
                val viewModel = target as UserLiveDataViewModel
                viewModel.loading.value = false
                ToastUtils.showShort(ExceptionHandler.getMessage(it))
            }
            6 -> {
                val this_ = target as SalaryEarnerActivity
                this_.updateButtonState()
            }
            // Case 7 acts only when comeFrom is exactly "/splash/splash", and otherwise does
            // nothing. Forced login opens the preference route with scope 1, and every other case
            // goes home. Each navigation gets the same wrapper with argument 5 around a different
            // action.
            7 -> {
                val this_ = target as SedimentaryCycleActivity
                if (this_.comeFrom == "/splash/splash") {
                    val config = ConfigManager.config
                    if (config != null) {
                        if (config.isOpenForceLogin) {
                            ARouter.getInstance().build("/profile/preference")
                                .withInt("scope", 1)
                                .navigation(
                                    this_,
                                    com.google.gson.internal.uf66uf67uf68uf59_2(
                                        5, SedimentaryCycleStartAction(this_, 2)
                                    )
                                )
                        } else {
                            ARouter.getInstance().build("/home/home")
                                .navigation(
                                    this_,
                                    com.google.gson.internal.uf66uf67uf68uf59_2(
                                        5, FinishSedimentaryCycleAction(this_, 1)
                                    )
                                )
                        }
                    }

                    // config is read once into a local val, so exactly one of this block and the
                    // block above runs for a given call.
                    if (config == null) {
                        ARouter.getInstance().build("/home/home")
                            .navigation(
                                this_,
                                com.google.gson.internal.uf66uf67uf68uf59_2(
                                    5,
                                    SedimentaryCycleFinishAction(this_, 2)
                                )
                            )
                    }
                }
            }
            // Case 8 runs only when p1 is true. It first configures the SDK, which happens only
            // when a remote config exists, and then decides where the splash screen goes.
            8 -> {
                val this_ = target as RemarkableDevelopmentActivity
                val visible = p1 as Boolean
                if (visible) {
                    val config = ConfigManager.config
                    if (config != null) {
                        // Remote app id and client token win when both are set; otherwise the bundled ones are used.
                        if (!config.facebookAppid.isNullOrBlank() && !config.facebookClientToken.isNullOrBlank()) {
                            val applicationId = config.facebookAppid
                            // Validate.notEmpty throws on an empty value, which cannot happen here
                            // because both remote values were checked for blanks just above.
                            Validate.notEmpty(applicationId, "applicationId")
                            AnalyticsSdk.setApplicationId(applicationId)
                            AnalyticsSdk.setClientToken(config.facebookClientToken)
                            AnalyticsSdk.sdkInitialize(
                                FireBarrier.instance,
                                FacebookInitListener(13)
                            )
                        } else {
                            // Uses the bundled string resources, and Validate.notEmpty throws if
                            // the app id resource is empty. The listener is built with 12 here and
                            // with 13 on the remote path.
                            val applicationId = this_.getString(R.string.facebook_app_id)
                            Validate.notEmpty(applicationId, "applicationId")
                            AnalyticsSdk.setApplicationId(applicationId)
                            AnalyticsSdk.setClientToken(this_.getString(R.string.facebook_client_token))
                            AnalyticsSdk.sdkInitialize(FireBarrier.instance, FacebookInitListener(12))
                        }
                    }
                    val proxyConfig = ConfigManager.config
                    // Routing goes on when there is no config, when proxy filtering is off, or
                    // when isWifiProxy is false. When filtering is on and a proxy is found, this
                    // branch does nothing more.
                    if (proxyConfig == null || !proxyConfig.proxyFilter || !this_.isWifiProxy()) {
                        val loginConfig = ConfigManager.config
                        if (loginConfig != null) {
                            // loginBean is read once into a local, so exactly one of the no-login
                            // and has-login paths runs. A null loginConfig skips both, and the
                            // splash screen stays open.
                            val loginBean = IncomingInspection.loginInfo
                            if (loginBean == null) {
                                // The login route is tagged come_from=/splash/splash, the same
                                // value case 7 compares comeFrom against. When the first-login
                                // page is off, a guest login runs instead.
                                if (loginConfig.isFirstLoginPageOpen) {
                                    ARouter.getInstance()
                                        .build("/login/login")
                                        .withString("come_from", "/splash/splash")
                                        .navigation(
                                            this_,
                                            com.google.gson.internal.uf66uf67uf68uf59_2(
                                                5, LoginRouteAction(this_, 0)
                                            )
                                        )
                                } else {
                                    val viewModel = this_.viewModel
                                    val loginLambda = LoginLambda(loginConfig, 1, this_)
                                    // The request runs in the splash view model's viewModelScope,
                                    // so clearing that view model cancels it. onRequest calls
                                    // guestLogin with a LoginLambda that holds the config, and
                                    // failures go to ErrorCallback(8).
                                    val request = RequestBuilder()
                                    request.onRequest = { guestLogin(loginLambda) }
                                    request.onError = ErrorCallback(8)
                                    viewModel.viewModelScope.launch(block = RequestJob(request, viewModel, null))
                                }
                            }
                            if (loginBean != null) {
                                // A stored login opens ShrimpPasteActivity and finishes the
                                // splash, so back navigation does not return to it.
                                ActivityLauncher.open(ShrimpPasteActivity::class.java)
                                this_.finish()
                            }
                        }
                    }
                }
            }
            9 -> {
                val this_ = target as SoyProteinIsolateView
                // Case 9 calls performClick on secondButton, which runs its click listener as if
                // the user had tapped it.
                val selectedTextView = this_.binding.secondButton
                selectedTextView.performClick()
            }
            10 -> {
                val this_ = target as LiquidMembraneView
                // Case 10 hides the banner before calling closeBannerAction. A null action leaves
                // only the hide.
                ViewUtils.setVisible(this_, false)
                this_.closeBannerAction?.invoke()
            }
            11 -> {
                val this_ = target as RecommendFor
                // Without column info, nothing is recorded and no screen opens. The later !! reads
                // rely on this check.
                if (this_.bannerData?.columnInfo == null) return Unit
                val name = this_.bannerData?.columnInfo!!.name
                // Removes every space before the name is stored, so " Top Picks " becomes
                // "TopPicks". The route title still gets the unchanged name.
                ClassifyCache.setName(name?.replace(" ", "")?.trim())
                ARouter.getInstance().build("/featured/classify")
                    .withString("title", this_.bannerData?.columnInfo!!.name)
                    .withInt("homepageCode", this_.bannerData?.columnInfo!!.homepageCode)
                    .withInt("placeCode", this_.bannerData?.columnInfo!!.placeCode)
                    .navigation()
            }
            13 -> {
                val this_ = target as AnomalousDispersionActivity
                // -1 means nothing is selected. Any other value is used directly as an index into
                // bookList, so it must be inside the list.
                if (this_.selectIndex != -1) {
                    ARouter.getInstance().build("/read/bookInfo")
                        .withInt("bookId", this_.viewModel.bookList[this_.selectIndex].bookId)
                        .navigation(this_)
                }
            }
            14 -> {
                // Case 14 finishes TurbulentCurrentActivity from the stack, then this activity,
                // and then opens home on tab 0.
                ActivityStack.finishActivity(TurbulentCurrentActivity::class.java)
                (target as FierceCompetitionActivity).finish()
                ARouter.getInstance().build("/home/home")
                    .withInt("currentItem", 0)
                    .navigation()
            }
            15 -> {
                // The target is an optional function, so a null target makes case 15 a no-op.
                @Suppress("UNCHECKED_CAST")
                val action = target as (() -> Unit)?
                action?.invoke()
            }
            16 -> {
                val it = p1 as Throwable
                val viewModel = target as BookInfoViewModel
                viewModel.loading.value = false
                ToastUtils.showShort(ExceptionHandler.getMessage(it))
            }
            17 -> {
                // Case 17 receives Pair(isRefresh, page), and it stops both the refresh and
                // load-more indicators before it touches the adapter.
                val pair = p1 as Pair<*, *>
                val isRefresh = pair.first as Boolean
                val list = pair.second as CurrentJob?

                val this_ = target as OppositePolarityActivity
                if (this_.binding.refreshLayout.isRefreshing()) {
                    this_.binding.refreshLayout.finishRefresh()
                }
                if (this_.binding.refreshLayout.isLoading()) {
                    this_.binding.refreshLayout.finishLoadMore()
                }
                val adapter = this_.adapter
                // On refresh, a non-empty page replaces the list, and a null or empty page shows
                // the empty UI. A page shorter than limit ends paging: with limit 20 and 7 items,
                // setNoMoreData(true) is called.
                if (isRefresh) {
                    if (list != null) {
                        val items = list.bookInfoItems
                        if (items != null && !items.isEmpty()) {
                            adapter.setList(list.bookInfoItems)
                            if (list.bookInfoItems!!.size < this_.viewModel.limit) {
                                this_.binding.refreshLayout.setNoMoreData(true)
                            }
                        } else {
                            this_.showEmptyUi()
                        }
                    } else {
                        this_.showEmptyUi()
                    }
                } else {
                    // On load-more, a non-empty page is appended and may end paging the same way.
                    // An empty page shows the empty UI only when the adapter holds nothing, so
                    // rows already shown stay visible.
                    val items = list?.bookInfoItems
                    if (list != null && items != null && !items.isEmpty()) {
                        if (list.bookInfoItems!!.size < this_.viewModel.limit) {
                            this_.binding.refreshLayout.setNoMoreData(true)
                        }
                        adapter.addData(list.bookInfoItems!!)
                    } else if (adapter.data.isEmpty()) {
                        this_.showEmptyUi()
                    }
                }
            }
            18 -> {
                val this_ = target as PursueAfterActivity
                if (this_.binding.refreshLayout.isRefreshing()) {
                    this_.binding.refreshLayout.finishRefresh()
                }
                if (this_.binding.refreshLayout.isLoading()) {
                    this_.binding.refreshLayout.finishLoadMore()
                }
                // Case 18 stops both indicators, then picks the error UI only when the adapter is
                // empty. Items that are already loaded keep the success UI.
                if (this_.adapter.data.isEmpty()) {
                    this_.showErrorUi()
                } else {
                    this_.showSuccessUi()
                }
            }
            19 -> {
                val pair = p1 as Pair<*, *>

                val this_ = target as InherentRegulationActivity
                val adapter = this_.adapter
                // Case 19 receives Pair(bookId, checked). Ids are compared as strings, so bookId
                // 42 matches a relief whose bookId is "42".
                val bookId = (pair.first as Number).toInt()
                // Position of the first item with this id; stays 0 when nothing matches.
                var position = 0
                val iterator = adapter.reliefs.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    if (iterator.next().bookId == bookId.toString()) {
                        position = index
                        break
                    }
                    index++
                }
                // Returns without changing anything when the row at that position is not bound,
                // for example off screen, or is not a ViewHolder2.
                val viewHolder = this_.binding.listView
                    .findViewHolderForAdapterPosition(position) as? ReliefAdapter.ViewHolder2 ?: return Unit
                val processBar = viewHolder.binding.progress
                val checked = pair.second as Boolean
                processBar.checked = checked
                // Schedules a ProgressAnimTask on the progress view's timer at once and then every
                // 30 ms. Each call adds another task to the same timer.
                processBar.timer.scheduleAtFixedRate(ProgressAnimTask(checked, processBar), 0L, 30L)
            }
            20 -> {
                val this_ = target as PersonalityChipsActivity

                // Case 20 reads select before flipping it. A true select shows the unchecked icon
                // and dims and disables the button (alpha 0.3), then becomes false, so the UI
                // always matches the new state.
                if (this_.select) {
                    this_.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_checkbox_un, 0, 0, 0
                    )
                    this_.binding.actionButton.alpha = 0.3F
                    this_.binding.actionButton.setEnabled(false)
                } else {
                    this_.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_checked_select, 0, 0, 0
                    )
                    this_.binding.actionButton.alpha = 1f
                    this_.binding.actionButton.setEnabled(true)
                }

                this_.select = !this_.select
            }
            21 -> {
                val this_ = target as AustraliaDay
                // Cases 21 and 22 forward the tap to an optional listener, and a null listener
                // makes them a no-op.
                this_.topMenuAction?.onDownloadClick()
            }
            22 -> {
                val this_ = target as CollegeDegree
                this_.bottomMenuAction?.onSettingClick()
            }
            23 -> {
                // Case 23 always updates the balance line from the event's coin count, and updates
                // the purchase label only when an option is selected.
                val eventData = p1 as ActivatedCharcoal
                val this_ = target as ReadLiveDataHolder
                val binding = this_.binding
                binding.titleText.text = CommonCallback.concat(eventData.coin, "Balance: ", " Coins")
                val item = this_.adapter.value.currentItem
                if (item == null) return Unit
                // The purchase label shows the option's cost when the balance covers it, for
                // example "50 Coins to unlock" for cost 50 and balance 120. With cost 150, it
                // shows the recharge text instead.
                if (item.coinConsume <= eventData.coin) {
                    this_.binding.label.text =
                        item.coinConsume.toString() + " Coins to unlock"
                } else {
                    this_.binding.label.text =
                        this_.getString(R.string.read_recharge)
                }
            }
            25 -> {
                val view = p1 as View
                val this_ = target as ConfirmDialog
                // Case 25 dismisses the dialog before the presenter runs with the clicked view, so
                // the presenter never sees the dialog still showing.
                this_.dismiss()
                this_.presenter.invoke(view)
            }
            26 -> {
                val this_ = target as MassFraction
                // Case 26 tells the listener about the dismissal before it hides the menu.
                this_.menuAction?.onMenuDismissed()
                this_.hideMenu()
            }
            27 -> {
                val this_ = target as ServiceRoutineFragment
                // Dismissal happens before the book is added (presenter; "next time" runs the listener).
                this_.dismiss()
                this_.presenter.invoke()
            }
            28 -> {
                val this_ = target as ConsecutiveDaysDialog
                // Case 28 runs the optional onDismiss, and a null value does nothing.
                this_.onDismiss?.invoke()
            }
            else -> {
                // Receives every caseId not listed above, including 1, 12 and 24. Those ids must
                // come with a Throwable and a BookshelfViewModel, whose message gets the text from
                // ExceptionHandler.
                val it = p1 as Throwable
                uf55uf58uf45uf53_2.སམཟབ(it, "it", it)
                (target as BookshelfViewModel).message.value = ExceptionHandler.getMessage(it)
            }
        }
        return Unit
    }
}

// The batch unlock sheet's views and list under the names case 23 reads: the balance line, the
// purchase button's label and the list of price options.
private val ShapeLinearRecyclerBinding.titleText get() = nameView
private val ShapeLinearRecyclerBinding.label get() = actionView
private val ReadLiveDataHolder.adapter get() = itemDecoration
/**
 * Gives case 23 the price list's selected option through getCurrentItem. A null result stops case
 * 23 once the balance is set.
 */
private val app.reader.adapter.QuartzClockAdapter.currentItem get() = getCurrentItem()
private object CommonCallback {
    // Forwards the value, prefix and suffix to StringConcatUtil in that order. Case 23 calls it
    // with the coin count, "Balance: " and " Coins".
    fun concat(value: Int, prefix: String, suffix: String) = StringConcatUtil.concatIntStrings(value, prefix, suffix)
}

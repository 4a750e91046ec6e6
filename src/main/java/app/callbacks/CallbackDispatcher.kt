/*
 * Routes callbacks, such as click handlers, text watchers, request error handlers and result
 * handlers, to screen-specific behaviour through a single Function1 class. The constructor picks a
 * branch code and a target object. When the class is invoked, its argument is cast to the type
 * that branch expects and it updates the target's views, LiveData or navigation. Several branches
 * start coroutine requests in a view model's viewModelScope through RequestBuilder and
 * LaunchRequestBlock. Those requests hand their own results or errors to other callback classes
 * such as DispatchLambda, EventRouter, HappyLiveDataListener and HomeActionHandler.
 */
package app.callbacks

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.featured.DifferFromActivity
import com.ixtarex.world.business.featured.PursueAfterActivity
import com.ixtarex.world.business.genres.NativeSonActivity
import com.ixtarex.world.business.home.widget.ActUpon
import com.ixtarex.world.business.home.widget.GrandCanyonNationalPark
import com.ixtarex.world.business.login.FloraAndFaunaActivity
import com.ixtarex.world.business.login.RadiatorFinActivity
import com.ixtarex.world.business.login.SalaryEarnerActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.model.AdaptiveFaculty
import com.ixtarex.world.model.EquitableRelief
import com.ixtarex.world.model.FairDeal
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.model.RichardRoe
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import com.ixtarex.world.profile.view.activity.IndustrialHygieneActivity
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.TriassicPeriodActivity
import com.ixtarex.world.profile.widge.SoyProteinIsolateView
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity
import com.ixtarex.world.read.view.activity.SoillessCultureActivity
import com.ixtarex.world.read.view.widget.ReadTopMenuView as AustraliaDay
import com.ixtarex.world.read.view.widget.BodeWell
import com.ixtarex.world.read.view.widget.BookStoreView
import com.ixtarex.world.util_code.EmailFormatValidator
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.SpanUtils
import com.google.gson.internal.uf66uf67uf68uf59_2 as NavigationCallbackWrapper

import app.analytics.Analytics
import app.read.viewmodel.AddToLibraryCoroutine
import app.base2.BaseViewModel as BookInfoViewModel
import privacy.PrivacyDialog
import app.callback.EventRouter
import app.net.http.ErrorCodeParser
import app.callback.DispatchLambda
import app.login.LoginViewModel
import app.login.guestLogin
import app.profile.actions.ProfileFragment
import app.book.ui.ShareFragment
import app.resource.Resource as ResultState
import app.profile.handlers.callbackRegistry as selectedTags
import app.profile.actions.ComponentProvider
import app.util.ColorUtils
import app.config.ScrollConfig as AutoScrollSettings
import app.config.BookUnlockManager as ReadSettings
import app.extensions.RxHttpRequestCoroutine as LaunchRequestBlock
import app.extensions.BaseRequest as RequestBuilder
import app.extensions.ToastUtil2
import app.extensions.ViewUtils
import com.ixtarex.world.model.Topic
import app.base2.BaseViewModel as PageListViewModel
import app.base2.BaseViewModel as MessageViewModel
import app.base2.BaseViewModel
import app.base2.BaseViewModel as LoginUiModel
import androidx.fragment.app.DialogFragment as TipsDialog
import app.profile.provider.IncomingInspection as AccountManager
import app.network.ErrorHandler as CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope

import app.databinding.PersonalInfoBinding as AccountBinding
import app.databinding.EditTextFormBinding
import app.databinding.ImageRecyclerRefreshBinding
import com.ixtarex.world.model.RatingInfo
import app.databinding.MainPageBinding
import app.databinding.ProfileBinding
import app.databinding.RecyclerPanelBinding
import app.databinding.RefreshListBinding5
import app.databinding.RecyclerImageRefreshBinding

import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * FALSILOQUY picks which branch invoke runs, and LIMPHOMA is the object that branch acts on. Each
 * code expects one type of target and one type of argument. Codes other than 0–6 and 8–28 (7
 * included) fall to the else branch, which expects a ShareFragment target.
 */
class CallbackDispatcher(
    @JvmField val FALSILOQUY: Int,
    @JvmField val LIMPHOMA: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. The casts are not checked beforehand, so building an instance
     * whose code and target do not match throws ClassCastException on the first call.
     */
    override fun invoke(p1: Any?): Any? {
        return when (FALSILOQUY) {
            0 -> {
                // The throwable is wrapped into a new Throwable that keeps only its message, and
                // that is published as an ERROR ResultState with null data on the target's
                // errorLiveData.
                val throwable = p1 as Throwable
                val mLoadUiModel = LIMPHOMA as TimeUtils
                val holder = mLoadUiModel.errorLiveData
                val exception = Throwable(throwable.message)
                val resultState = ResultState(ResultState.Status.ERROR, null, exception)
                holder.value = resultState
                Unit
            }

            1 -> {
                // The argument is read but not used, so any value, including null, hides the card.
                val holder = p1 as HappySpringFestival?
                val mFragment = LIMPHOMA as ProfileFragment
                ViewUtils.setVisible((mFragment.binding as MainPageBinding).card, false)
                Unit
            }

            2 -> {
                val throwable = p1 as Throwable
                // The numeric code taken from the throwable decides the branch below. The message
                // shown in the toast comes from the same parser, not from throwable.message
                // directly.
                val errorCode = ErrorCodeParser.getCode(throwable)
                val uiModel = LIMPHOMA as LoginUiModel
                // Error code 1001001 keeps the loading state on and shows no toast; any other code
                // ends the loading and shows the error message.
                if (errorCode == 1001001) {
                    uiModel.loading.value = true
                } else {
                    uiModel.loading.value = false
                    ToastUtil2.show(ErrorCodeParser.message(throwable))
                }
                Unit
            }

            3 -> {
                // Text-change hook where the new text is ignored; the activity recomputes its
                // next-button state from its own fields.
                val s = p1 as String?
                (LIMPHOMA as FloraAndFaunaActivity).updateNextButtonState()
                Unit
            }

            4 -> {
                val s = p1 as String?
                val emailAccountActivity = LIMPHOMA as RadiatorFinActivity
                val formBinding = emailAccountActivity.binding as EditTextFormBinding
                // Email text watcher. The verify button is enabled only when the trimmed input
                // passes EmailFormatValidator, for example a trailing space is ignored.
                val inputText = ToastUtil2.text(
                    (emailAccountActivity.binding as EditTextFormBinding).inputEditText.text
                ).trim().toString()
                val isValid = EmailFormatValidator.isValid(inputText)
                formBinding.verifyButton.isEnabled = isValid
                // With blank input, both the title label and the paste button are hidden. With
                // non-blank input, the paste button shows and the title label shows only while the
                // address fails validation.
                if (ToastUtil2.text(
                        (emailAccountActivity.binding as EditTextFormBinding).inputEditText.text
                    ).trim().toString().isBlank()
                ) {
                    val emailIncorrect = (emailAccountActivity.binding as EditTextFormBinding).inputTitle
                    ViewUtils.setVisible(emailIncorrect, false)
                    val clearIcon =
                        (emailAccountActivity.binding as EditTextFormBinding).pasteButton
                    ViewUtils.setVisible(clearIcon, false)
                } else {
                    val invalidLabel =
                        (emailAccountActivity.binding as EditTextFormBinding).inputTitle
                    ViewUtils.setVisible(
                        invalidLabel,
                        !EmailFormatValidator.isValid(
                            ToastUtil2.text((emailAccountActivity.binding as EditTextFormBinding).inputEditText.text)
                        )
                    )
                    val clearIcon =
                        (emailAccountActivity.binding as EditTextFormBinding).pasteButton
                    ViewUtils.setVisible(clearIcon, true)
                }
                // Alpha follows the enabled state set above, 1 when enabled and 0.3 when disabled,
                // so this check must run after the isEnabled assignment.
                if ((emailAccountActivity.binding as EditTextFormBinding).verifyButton.isEnabled) {
                    (emailAccountActivity.binding as EditTextFormBinding).verifyButton.alpha = 1f
                } else {
                    (emailAccountActivity.binding as EditTextFormBinding).verifyButton.alpha =
                        0.3f
                }
                Unit
            }

            5 -> {
                // As with code 3, the string is ignored and the activity re-derives its button
                // state itself.
                val s = p1 as String?
                (LIMPHOMA as SalaryEarnerActivity).updateButtonState()
                Unit
            }



            6 -> {
                val it = p1 as View
                val mLoginActivity = LIMPHOMA as SedimentaryCycleActivity
                val loginViewModel = mLoginActivity.viewModel as LoginViewModel
                // Guest-login click. The success callback is a DispatchLambda with code 7 bound to
                // the activity, and errors go to HomeActionHandler(6).
                val callback = DispatchLambda(7, mLoginActivity)
                val request = RequestBuilder()
                request.block = { guestLogin(callback) }
                request.onError = { HomeActionHandler(6)(it) }
                request.retryCount = 1
                // The request runs in the login view model's viewModelScope, so it is cancelled
                // when that view model is cleared.
                loginViewModel.viewModelScope.launch(
                    block = LaunchRequestBlock(request, loginViewModel, null)
                )
                Unit
            }

            8 -> {
                val it = p1 as View
                (LIMPHOMA as NativeSonActivity).finish()
                Unit
            }

            9 -> {
                val it = p1 as View
                val privacyDialog = LIMPHOMA as PrivacyDialog
                // The dialog is dismissed before the stored callback runs, so the callback sees
                // the dialog already closing. A null bindingHolder means only the dismiss happens.
                privacyDialog.dismiss()
                val callback = privacyDialog.bindingHolder
                callback?.invoke()
                Unit
            }

            10 -> {
                val it = p1 as View
                val mScopeView = LIMPHOMA as SoyProteinIsolateView
                // Forwards the click to firstButton, so whatever listener that button has runs as
                // if it were tapped.
                mScopeView.binding.firstButton.performClick()
                Unit
            }

            11 -> {
                val it = p1 as View
                val upon = LIMPHOMA as ActUpon
                // Nothing happens when the current item or its columnInfo is null. The later !!
                // calls rely on this check.
                if (upon.currentItem?.columnInfo != null) {
                    // The analytics name has all spaces removed, for example "Top Picks" becomes
                    // "TopPicks". Navigation still passes the unmodified name as the title.
                    Analytics.setName(
                        upon.currentItem?.columnInfo!!.name?.replace(" ", "")?.trim()
                    )
                    // Opens the classify route with the column's title, homepageCode and placeCode
                    // as extras.
                    ARouter.getInstance().build("/featured/classify")
                        .withString(
                            "title",
                            upon.currentItem?.columnInfo!!.name
                        )
                        .withInt(
                            "homepageCode",
                            upon.currentItem?.columnInfo!!.homepageCode
                        )
                        .withInt(
                            "placeCode",
                            upon.currentItem?.columnInfo!!.placeCode
                        )
                        .navigation()
                }
                Unit
            }

            12 -> {
                val it = p1 as View
                val park = LIMPHOMA as GrandCanyonNationalPark
                // Same flow as code 11, but reads the column from park.item instead of
                // currentItem.
                if (park.item?.columnInfo != null) {
                    Analytics.setName(
                        park.item?.columnInfo!!.name?.replace(" ", "")?.trim()
                    )
                    ARouter.getInstance().build("/featured/classify")
                        .withString(
                            "title",
                            park.item?.columnInfo!!.name
                        )
                        .withInt(
                            "homepageCode",
                            park.item?.columnInfo!!.homepageCode
                        )
                        .withInt(
                            "placeCode",
                            park.item?.columnInfo!!.placeCode
                        )
                        .navigation()
                }
                Unit
            }

            13 -> {
                val it = p1 as View
                (LIMPHOMA as TipsDialog).dismiss()
                Unit
            }

            14 -> {
                val it = p1 as View
                val anomalousDispersionActivity = LIMPHOMA as AnomalousDispersionActivity
                // If the book is not yet on the bookshelf, an add-to-library request is launched.
                // HappyLiveDataListener handles the result and EventRouter(18) handles errors.
                if (!anomalousDispersionActivity.onBookshelf) {
                    val bookViewModel = anomalousDispersionActivity.viewModel
                    val bookId = anomalousDispersionActivity.bookId
                    val listener = HappyLiveDataListener(anomalousDispersionActivity, 1)
                    val request = RequestBuilder()
                    request.requestBlock = { AddToLibraryCoroutine(bookId, listener).run() }
                    request.retryCount = 1
                    request.onError = EventRouter(18, listener)
                    bookViewModel.viewModelScope.launch(
                        block = LaunchRequestBlock(request, bookViewModel, null)
                    )
                } else {
                    // If the book is already on the bookshelf, the home route opens at tab 0, and
                    // the activity finishes only from the navigation callback, after routing
                    // completes.
                    val postcard = ARouter.getInstance()
                        .build("/home/home")
                        .withInt("currentItem", 0)
                    val callback = DispatchLambda(5, anomalousDispersionActivity)
                    postcard.navigation(
                        anomalousDispersionActivity,
                        NavigationCallbackWrapper(5) { anomalousDispersionActivity.finish() }
                    )
                }
                Unit
            }

            15 -> {
                val it = p1 as String?
                val length = it!!.length
                val mSummarySubtitle = LIMPHOMA as SoillessCultureActivity
                // An empty summary hides both the caption and the subtitle. Any other text shows
                // both before styling.
                if (length == 0) {
                    val subtitle = mSummarySubtitle.binding.captionView
                    ViewUtils.setVisible(subtitle, false)
                    val subtitleView =
                        mSummarySubtitle.binding.subtitleView
                    ViewUtils.setVisible(subtitleView, false)
                } else {
                    ViewUtils.setVisible(mSummarySubtitle.binding.captionView, true)
                    ViewUtils.setVisible(mSummarySubtitle.binding.subtitleView, true)
                    // Drop the first non-alphanumeric character and enlarge the first letter
                    val pattern = Pattern.compile("[^A-Za-z0-9]")
                    val matcher = pattern.matcher(it)
                    // replaceFirst removes only the first match wherever it is. For example,
                    // "\"Once upon" becomes "Once upon", while "Once upon" becomes "Onceupon"
                    // because the space is the first non-alphanumeric character.
                    val summary = matcher.replaceFirst("")
                    val trimmed = summary.trim().toString()
                    val spannableString = SpannableString(trimmed)
                    // Converts 28sp to pixels and rounds. For example, a scaledDensity of 3.0
                    // gives 28 × 3 + 0.5 = 84.5, which becomes 84 px.
                    val spanSize = (28f * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                    // The span covers only index 0, so just the first character of the trimmed
                    // text is enlarged.
                    spannableString.setSpan(
                        AbsoluteSizeSpan(spanSize),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mSummarySubtitle.binding.subtitleView.text = spannableString
                }
                Unit
            }

            16 -> {
                val throwable = p1 as Throwable
                (LIMPHOMA as BookInfoViewModel).loading.value = false
                ToastUtil2.show(throwable.message)
                Unit
            }

            17 -> {
                // pair.first is the has-more flag and pair.second is the full list. The list
                // replaces the adapter's contents instead of being appended.
                val pair = p1 as Pair<*, *>
                val differFromActivity = LIMPHOMA as DifferFromActivity
                differFromActivity.adapter
                    .setList(pair.second as List<RatingInfo>)
                // Refresh and load-more indicators are closed only if active, and then load-more
                // is enabled or disabled by the flag.
                if ((differFromActivity.binding as RefreshListBinding5).refreshLayout.isRefreshing) {
                    (differFromActivity.binding as RefreshListBinding5).refreshLayout.finishRefresh()
                }
                if ((differFromActivity.binding as RefreshListBinding5).refreshLayout.isLoading) {
                    (differFromActivity.binding as RefreshListBinding5).refreshLayout.finishLoadMore()
                }
                (differFromActivity.binding as RefreshListBinding5).refreshLayout.setEnableLoadMore(
                    pair.first as Boolean
                )
                Unit
            }


            18 -> {
                val it = p1 as Throwable
                val code = ErrorCodeParser.getCode(it)
                val viewModel = LIMPHOMA as BaseViewModel
                // Code 10007 clears the stored account data and runs the view model's onError in
                // viewModelScope under CoroutineErrorHandler. That path leaves the loading value
                // unchanged, while other codes just turn loading off.
                if (code == 10007) {
                    AccountManager.clearAll()
                    val errorBlock: suspend CoroutineScope.() -> Unit = { viewModel.onError(it) }
                    viewModel.viewModelScope.launch(
                        CoroutineErrorHandler(),
                        block = errorBlock
                    )
                } else {
                    viewModel.loading.value = false
                }
                Unit
            }

            19 -> {
                val it = p1 as Throwable
                (LIMPHOMA as PageListViewModel).message.value = ErrorCodeParser.message(it)
                ToastUtil2.show(ErrorCodeParser.message(it))
                Unit
            }

            20 -> {
                val pair = p1 as Pair<*, *>
                val mScopeActivity = LIMPHOMA as PursueAfterActivity
                // The refreshing state is captured before finishRefresh clears it. It later
                // decides whether the page replaces the list (refresh) or is appended (load more).
                val refreshing = (mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.isRefreshing
                if ((mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.isRefreshing) {
                    (mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.finishRefresh()
                }
                if ((mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.isLoading) {
                    // pair.first says whether more pages exist. When it is false, load-more ends
                    // in the no-more-data state.
                    if (pair.first as Boolean) {
                        (mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.finishLoadMore()
                    } else {
                        (mScopeActivity.binding as ImageRecyclerRefreshBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                val list = pair.second as List<*>
                val adapter = mScopeActivity.adapter
                // An empty page shows the empty UI only if the adapter holds no items yet.
                // Otherwise earlier items stay visible with the success UI.
                if (list.isEmpty()) {
                    if (adapter.data
                            .isEmpty()
                    ) mScopeActivity.showEmptyUi() else mScopeActivity.showSuccessUi()
                } else {
                    mScopeActivity.showSuccessUi()
                    when (refreshing) {
                        true -> adapter.setList(list as List<Topic>)
                        else -> adapter.addData(list as List<Topic>)
                    }
                }
                Unit
            }


            21 -> {
                val it = p1 as Throwable
                (LIMPHOMA as MessageViewModel).message.value = ErrorCodeParser.message(it)
                Unit
            }

            22 -> {
                val it = p1 as String?
                (LIMPHOMA as CitizenJournalismActivity).checkInput()
                Unit
            }

            23 -> {
                val listPair = p1 as Pair<*, *>
                // pair.first holds the tag items and pair.second holds the ids to preselect. The
                // shared selectedTags is first replaced with those ids.
                val data = listPair.first as List<FairDeal>
                val ids = listPair.second as List<Int>
                selectedTags.clear()
                selectedTags.addAll(ids)
                val industrialHygieneActivity = LIMPHOMA as IndustrialHygieneActivity
                // When mScope is 1, the preselection is replaced by the ids of the first three
                // items of data, not of the id list. Fewer items give fewer ids.
                if (industrialHygieneActivity.mScope == 1) {
                    // Keep at most the first three ids selected
                    val subList = ArrayList(data)
                    val list = ArrayList<Int>()
                    val first = subList.removeFirstOrNull()?.id
                    if (first != null) {
                        list.add(first)
                    }
                    val next = subList.removeFirstOrNull()?.id
                    if (next != null) {
                        list.add(next)
                    }
                    val next1 = subList.removeFirstOrNull()?.id
                    if (next1 != null) {
                        list.add(next1)
                    }
                    selectedTags.clear()
                    selectedTags.addAll(list)
                }
                val tagColors = ComponentProvider(18).invoke() as List<Int>
                // Colors cycle through the provided list by index. For example, with 5 colors the
                // item at index 7 gets color 7 % 5 = 2.
                data.forEachIndexed { index_, next ->
                    val colorIndex = index_ % tagColors.size
                    val hex = tagColors[colorIndex]
                    next.color = ColorUtils.color(hex)
                }
                val adapter = industrialHygieneActivity.adapter
                // Layout for more than three items: the first two are grouped as one type-1 row.
                // Of the rest, items filling whole rows of three become single type-2 entries, and
                // a leftover of one or two becomes a final type-1 group. For example, 10 items
                // give a group of 2, then 8 remain; 8 % 3 = 2, so 6 single entries and a final
                // group of 2.
                if (data.size > 3) {
                    val first = data.subList(0, 2)
                    adapter.add(RichardRoe(1, first))
                    val remainingCategories = data.subList(2, data.size)
                    val layoutManager = remainingCategories.size % 3
                    if (layoutManager > 0) {
                        // The end index lastIndex - remainder + 1 equals size - remainder. With 8
                        // remaining and a remainder of 2, that is subList(0, 6).
                        val fullRows = remainingCategories.subList(
                            0,
                            remainingCategories.lastIndex - layoutManager + 1
                        )
                        for (item in fullRows) {
                            adapter.add(RichardRoe(2, item))
                        }
                        val remainingRow = remainingCategories.subList(
                            remainingCategories.lastIndex - layoutManager + 1,
                            remainingCategories.size
                        )
                        adapter.add(RichardRoe(1, remainingRow))
                    } else {
                        for (item in remainingCategories) {
                            adapter.add(RichardRoe(2, item))
                        }
                    }
                } else {
                    // Three or fewer items go into a single type-1 group.
                    adapter.add(RichardRoe(1, data))
                }
                // The title control is enabled only while at least one tag is selected.
                val isNotEmpty = selectedTags.toMutableList().isNotEmpty()
                (industrialHygieneActivity.binding as RecyclerPanelBinding).titleText.isEnabled =
                    isNotEmpty
                Unit
            }

            24 -> {
                val it = p1 as Pair<*, *>
                val mScopeActivity = LIMPHOMA as InherentRegulationActivity
                (mScopeActivity.binding as RecyclerImageRefreshBinding).refreshLayout.finishRefresh()
                if (it.first as Boolean) {
                    (mScopeActivity.binding as RecyclerImageRefreshBinding).refreshLayout.finishLoadMore()
                } else {
                    (mScopeActivity.binding as RecyclerImageRefreshBinding).refreshLayout.finishLoadMoreWithNoMoreData()
                }
                val list = it.second as List<*>
                // Unlike code 20, an empty list always shows the empty UI, whatever the adapter
                // currently holds.
                if (list.isEmpty()) {
                    mScopeActivity.showEmptyUi()
                } else {
                    mScopeActivity.showSuccessUi()
                    val adapter = mScopeActivity.adapter
                    // The adapter gets a new CopyOnWriteArrayList copy of the page, replacing its
                    // previous reliefs, followed by a full notifyDataSetChanged.
                    val items = CopyOnWriteArrayList<EquitableRelief>()
                    items.addAll(list as Collection<EquitableRelief>)
                    adapter.reliefs = items
                    adapter.notifyDataSetChanged()
                }
                Unit
            }

            25 -> {
                val account = p1 as AdaptiveFaculty
                val triassicPeriodActivity = LIMPHOMA as TriassicPeriodActivity
                // Each styling setter follows the segment it applies to: literal text gets the
                // dimmed color, and each count gets the high color plus bold. Moving an append
                // breaks that pairing.
                SpanUtils.with((triassicPeriodActivity.binding as AccountBinding).timeText).apply {
                    append("Your account balances containing ")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                    append(account.coin.toString())
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_high)
                    isBold = true
                    append(" coins,")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                    append(account.bonus.toString())
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_high)
                    isBold = true
                    append(" bonuses, and ")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                    append(account.freePassCount.toString())
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_high)
                    isBold = true
                    append(" passcards will be zeroed out")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                }.create()
                // The second line reports the number of unlocked books with the same dimmed and
                // high styling pattern.
                SpanUtils.with((triassicPeriodActivity.binding as AccountBinding).countText).apply {
                    append("You will no longer be able to read the ")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                    append(account.unlockedBooks.toString())
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_high)
                    isBold = true
                    append(" books you bought")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                }.create()
                // The third line is plain dimmed text with no counts.
                SpanUtils.with((triassicPeriodActivity.binding as AccountBinding).detailText).apply {
                    append("Your library will be emptied and reading history will be cleared")
                    foregroundColor = ColorUtils.color(R.color.text_on_surface_dimmed)
                }.create()
                Unit
            }

            26 -> {
                val it = p1 as View
                (LIMPHOMA as AustraliaDay).topMenuAction?.onBackClick()
                Unit
            }

            27 -> {
                val it = p1 as View
                // Each click lowers the line spacing by 0.1 from the current ratio, for example
                // 1.5 becomes 1.4. No lower bound is applied here.
                val lineSpacing = ReadSettings.spacingRatio - 0.1f
                val mSummarySubtitle = LIMPHOMA as BodeWell
                mSummarySubtitle.setLineSpacing(lineSpacing)
                Unit
            }

            28 -> {
                val it = p1 as Int
                // The new speed is stored in the in-memory settings singleton and persisted under
                // "scrollSpeed" before the view re-applies the auto-read state for its current
                // book.
                AutoScrollSettings.Holder.instance.scrollSpeed = it
                PreferenceManager2.getInstance().put(it, "scrollSpeed")
                val mScopeProgress = LIMPHOMA as BookStoreView
                mScopeProgress.handleAutoReadState(mScopeProgress.mBookId, true)
                Unit
            }



            else -> {
                // Default branch: dismisses the share fragment, and the view argument is not used.
                val it = p1 as View
                (LIMPHOMA as ShareFragment).dismiss()
                Unit
            }
        }
    }
}

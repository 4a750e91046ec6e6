/*
 * Sends one callback shape, a function from Any? to Unit, to many screen-specific reactions: an
 * EventRouter is built with a case number and a target, and on each call it casts both the
 * argument and the target to the types that case expects. Most cases fall into three groups. Some
 * observe loaded data, fill adapters and stop refresh or load-more animations. Some observe
 * errors, show messages or reset state. The rest handle clicks that dismiss dialogs or navigate by
 * ARouter route. In case 5 the screen finishes only after the next one has arrived, through the
 * private Postcard.navigation helper.
 */
package app.callback

import app.profile.provider.IncomingInspection as UserStore
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.reader.bind.BookListFragment
import app.reader.bind.GenreViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.business.featured.OppositePolarityActivity
import com.ixtarex.world.business.featured.SwearAnOathActivity
import com.ixtarex.world.business.genres.NativeSonActivity
import com.ixtarex.world.business.home.widget.AverageDiameter
import com.ixtarex.world.business.home.widget.IdenticalWith
import com.ixtarex.world.business.home.widget.SpontaneousPolarization
import com.ixtarex.world.business.home.widget.TallyWith
import com.ixtarex.world.business.login.AlpineTundraActivity
import com.ixtarex.world.business.login.FloraAndFaunaActivity
import com.ixtarex.world.business.login.OvalOfficeActivity
import com.ixtarex.world.business.login.SedimentaryCycleActivity
import com.ixtarex.world.business.search.MinistryOfCommunicationsActivity
import com.ixtarex.world.model.StrayAnimals
import com.ixtarex.world.model.EthnicCulture
import com.ixtarex.world.model.HappySpringFestival
import com.ixtarex.world.model.IgnoreAll
import com.ixtarex.world.model.SuccessiveElimination
import com.ixtarex.world.model.SphericalRoller
import com.ixtarex.world.profile.view.activity.InherentRegulationActivity
import com.ixtarex.world.profile.view.activity.PersonalityChipsActivity
import com.ixtarex.world.profile.view.activity.TeaPlantationActivity
import com.ixtarex.world.profile.view.activity.TriassicPeriodActivity
import com.ixtarex.world.profile.widge.SoyProteinIsolateView
import com.ixtarex.world.read.view.activity.FierceCompetitionActivity
import com.ixtarex.world.read.view.activity.bookList
import com.ixtarex.world.read.view.widget.ReadTopMenuView as AustraliaDay
import com.ixtarex.world.read.view.widget.BodeWell
import com.ixtarex.world.read.view.widget.CollegeDegree
import com.ixtarex.world.util_code.ContextProvider
import app.fiscal.ConfigManager
import app.network.ErrorHandler as ExceptionHandler
import privacy.PrivacyDialog
import app.net.http.ErrorCodeParser
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import android.content.Context
import app.extensions.setVisible
import app.extensions.ToastUtil2
import app.extensions.toast
import app.ui.adapter.TabIndicatorAdapter
import kotlinx.coroutines.launch
import app.login.LoginViewModel
import app.login.guestLogin
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.adapter.FragmentListPagerAdapter
import app.pray.PraySuccessDialog
import app.config.BookUnlockManager as DensityUtils
import app.analytics.Analytics as Action
import app.read.viewmodel.BookDetailState as BookInfoViewModel

/**
 * Click and observer callbacks shared by several screens; [caseId] selects the callback
 * and [target] is the screen, view model or view it acts on.
 */
class EventRouter(val caseId: Int, val target: Any?) : Function1<Any?, Unit> {
     /**
      * The caller must pair caseId with a target and argument of the types that branch casts to. A
      * mismatch throws ClassCastException at the cast. Any caseId without its own branch,
      * including 20 and 24, falls to the final else.
      */
     override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // The pair holds the keyword the suggestions were fetched for and the suggestions
                // themselves.
                val response: Pair<String, List<StrayAnimals>> = p1 as Pair<String, List<StrayAnimals>>
                val this2 = target as MinistryOfCommunicationsActivity
                this2.hiddenErrorUi()
                // The suggestion list is shown in place of the refresh layout and the empty
                // layout, even when no suggestions are set below.
                this2.binding.refreshLayout.setVisible(false)
                this2.binding.resultList.setVisible(true)
                this2.binding.emptyLayout.setVisible(false)
                if (this2.binding.searchEdit.text != null) {
                    val keyword = this2.binding.searchEdit.text.toString().trim()
                    // Suggestions are only shown while they still match the typed text
                    if (!keyword.isNullOrEmpty() && keyword == response.first) {
                        this2.suggestAdapter.keyword = response.first
                        val list = response.second
                        this2.suggestAdapter.setList(list)
                    } else {
                        this2.suggestAdapter.keyword = ""
                        this2.suggestAdapter.setList(arrayListOf())
                    }
                }
            }
            1 -> {
                val it: Throwable = p1 as Throwable
                val this4 = target as SearchViewModel
                this4.onError(it)
            }
            2 -> {
                val it: Boolean = p1 as Boolean
                val this5 = target as AlpineTundraActivity
                this5.startCountDown()
            }
            3 -> {
                val it: String = p1 as String
                val this6 = target as FloraAndFaunaActivity
                this6.updateNextButtonState()
            }
            4 -> {
                val it: String = p1 as String
                val this7 = target as OvalOfficeActivity
                this7.updateButtonState()
            }
            5 -> {
                val data: HappySpringFestival = p1 as HappySpringFestival
                val this8 = target as SedimentaryCycleActivity
                // comeFrom decides where to go after the HappySpringFestival result arrives.
                when {
                    this8.comeFrom == "/splash/splash" -> {
                        var config: SphericalRoller.Config? = null
                        // With a loaded config, isPreferencePageOpen chooses between the
                        // preference route (with scope 1) and home. With no config, the check
                        // below goes to home.
                        val config1 = ConfigManager.config
                        if (config1 != null) {
                            config = config1
                            when {
                                config1.isPreferencePageOpen -> {
                                    ARouter.getInstance()
                                        .build("/profile/preference")
                                        .withInt("scope", 1)
                                        .navigation(this8) { postcard ->
                                            this8.finish()
                                        }
                                }
                                else -> {
                                    ARouter.getInstance()
                                        .build("/home/home")
                                        .navigation(this8) { postcard ->
                                            this8.finish()
                                        }
                                }
                            }
                        }
                        if (config == null) {
                            ARouter.getInstance()
                                .build("/home/home")
                                .navigation(this8) { postcard ->
                                    this8.finish()
                                }
                        }
                    }
                    this8.comeFrom == "ForceLogin" -> {
                        // This path only closes the screen and returns to whatever is beneath it.
                        this8.finish()
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/home/home")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation(this8) { postcard ->
                                this8.finish()
                            }
                    }
                }
            }
            6 -> {
               val it: Throwable = p1 as Throwable
                // Only error code 10007 acts here. It wipes UserStore and starts guestLogin in the
                // view model's scope. Any other error is ignored by this observer.
                if (ErrorCodeParser.getCode(it) == 10007) {
                    UserStore.clearAll()
                    val this9 = target as LoginViewModel
                    // ExceptionHandler is the coroutine context, so a failure inside guestLogin
                    // goes to that handler and does not escape the scope.
                    this9.viewModelScope.launch(ExceptionHandler()) {
                        guestLogin { }
                    }
                }
            }
            7 -> {
                val data: Pair<Boolean, MutableList<SuccessiveElimination>> = p1 as Pair<Boolean, MutableList<SuccessiveElimination>>
                val this10 = target as BookListFragment
                // Either the pull-to-refresh or the load-more indicator may be running, depending
                // on which request produced this result. Each one is stopped only if it is active.
                if (this10.binding.refreshLayout.isRefreshing()) {
                    this10.binding.refreshLayout.finishRefresh()
                }
                if (this10.binding.refreshLayout.isLoading()) {
                    this10.binding.refreshLayout.finishLoadMore()
                }
                // A first value of true turns load-more off. For example, Pair(true, list)
                // disables further paging, and Pair(false, list) keeps it on.
                this10.binding.refreshLayout.setEnableLoadMore(!data.first)
                if (data.second.isEmpty()) {
                    // An empty list shows the empty state and does not call setList, so the
                    // adapter keeps whatever it held before.
                    this10.showEmptyState(null, null, null)
                } else {
                    this10.showSuccessState()
                    this10.adapter.setList(data.second)
                }
            }
            8 -> {
                val e: Throwable = p1 as Throwable
                val this11 = target as GenreViewModel
                e.message.toast()
                this11.message.value = e.message
            }
            9 -> {
                val list: List<EthnicCulture> = p1 as List<EthnicCulture>
                with(target as NativeSonActivity) {
                    // The page list is rebuilt from scratch on each delivery, so earlier
                    // BookListFragments are dropped before new ones are added.
                    fragments.clear()
                    val names: MutableList<String> = ArrayList()
                    list.forEachIndexed { index, item ->
                        names.add(item.name)
                        val cid: Int = item.cid
                        val type: Int = item.type
                        // Each page gets its own BookListFragment carrying the entry's cid and
                        // type as arguments.
                        val bundle = Bundle()
                        bundle.putInt("cid", cid)
                        bundle.putInt("type", type)
                        val f = BookListFragment()
                        f.arguments = bundle
                        fragments.add(f)
                        // The preselected tab is the index of the last entry whose cid equals
                        // mCid. With cids [3, 7, 9] and mCid 7, selectedIndex becomes 1.
                        if (mCid == item.cid) {
                            selectedIndex = index
                        }
                    }
                    // A tap on a tab title moves the pager to that index.
                    val adapter = TabIndicatorAdapter(names) { _, index: Int ->
                        binding.panel.currentItem = index
                    }

                    binding.indicator.navigator = CommonNavigator(ContextProvider.get()).apply {
                        adjustMode = false
                        this.adapter = adapter
                    }

                    binding.panel.adapter =
                        FragmentListPagerAdapter(supportFragmentManager, fragments)

                    // bind keeps the indicator in step with pager swipes and scroll offsets.
                    ViewPagerHelper.bind(binding.indicator, binding.panel)

                    // selectedIndex stays -1 when no entry matched mCid (and it was not set
                    // before), so the first tab is used.
                    if (selectedIndex == -1) {
                        selectedIndex = 0
                    }
                    // The indicator is told about the selection directly before the pager scrolls
                    // there smoothly.
                    binding.indicator.onPageSelected(selectedIndex)
                    val index: Int = selectedIndex
                    binding.panel.setCurrentItem(index, true)
                }
            }
            10 -> {
                val v: View = p1 as View
                val this13 = target as PrivacyDialog
                this13.dismiss()
                // The holder is optional. The dialog is dismissed whether or not it is set, and
                // the holder runs after dismissal.
                this13.bindingHolder?.invoke()
            }
            11 -> {
                val v: View = p1 as View
                val this14 = target as SoyProteinIsolateView
                // A tap on this view acts as a tap on thirdButton, so both run the same click
                // handling.
                this14.binding.thirdButton.performClick()
            }
            12 -> {
                val view: View = p1 as View
                val this15 = target as AverageDiameter
                // With no column info the click does nothing.
                if (this15.currentItem?.columnInfo != null) {
                    // Column name without spaces
                    with(Action) {
                        // The analytics name is the column name with all spaces removed, for
                        // example "Top Picks" becomes "TopPicks". The route title keeps the
                        // original name.
                        setName(this15.currentItem?.columnInfo!!.name?.replace(" ", "")?.trim())
                    }
                    ARouter.getInstance()
                        .build("/featured/classify")
                        .withString("title", this15.currentItem?.columnInfo!!.name)
                        .withInt("homepageCode", this15.currentItem?.columnInfo!!.homepageCode)
                        .withInt("placeCode", this15.currentItem?.columnInfo!!.placeCode)
                        .navigation()
                }
            }
            13 -> {
                val view: View = p1 as View
                val this16 = target as IdenticalWith
                // Same flow as case 12, read from item instead of currentItem.
                if (this16.item?.columnInfo != null) {
                    with(Action) {
                        setName(this16.item?.columnInfo!!.name?.replace(" ", "")?.trim())
                    }
                    ARouter.getInstance()
                        .build("/featured/classify")
                        .withString("title", this16.item?.columnInfo!!.name)
                        .withInt("homepageCode", this16.item?.columnInfo!!.homepageCode)
                        .withInt("placeCode", this16.item?.columnInfo!!.placeCode)
                        .navigation()
                }
            }
            14 -> {
                val view: View = p1 as View
                val this17 = target as SpontaneousPolarization
                // Same flow as case 12. Here the title uses a safe call, while the codes still use
                // a non-null assertion.
                if (this17.item?.columnInfo != null) {
                    with(Action) {
                        setName(this17.item?.columnInfo!!.name?.replace(" ", "")?.trim())
                    }
                    ARouter.getInstance()
                        .build("/featured/classify")
                        .withString("title", this17.item?.columnInfo?.name)
                        .withInt("homepageCode", this17.item?.columnInfo!!.homepageCode)
                        .withInt("placeCode", this17.item?.columnInfo!!.placeCode)
                        .navigation()
                }
            }
            15 -> {
                val view: View = p1 as View
                val this18 = target as TallyWith
                // Same flow as case 12, for TallyWith's item.
                if (this18.item?.columnInfo != null) {
                    with(Action) {
                        setName(this18.item?.columnInfo!!.name?.replace(" ", "")?.trim())
                    }
                    ARouter.getInstance()
                        .build("/featured/classify")
                        .withString("title", this18.item?.columnInfo!!.name)
                        .withInt("homepageCode", this18.item?.columnInfo!!.homepageCode)
                        .withInt("placeCode", this18.item?.columnInfo!!.placeCode)
                        .navigation()
                }
            }
            16 -> {
                val v: View = p1 as View
                val this19 = target as PraySuccessDialog
                this19.dismiss()
            }
            17 -> {
                val v: View = p1 as View
                val this20 = target as FierceCompetitionActivity
                // selectIndex of -1 means no book is chosen, and the click is ignored.
                if (this20.selectIndex != -1) {
                    ARouter.getInstance()
                        .build("/read/bookInfo")
                        .withInt("bookId", this20.viewModel.bookList[this20.selectIndex].bookId)
                        .navigation()
                    // The screen finishes right after the route is requested, without waiting for
                    // arrival.
                    this20.finish()
                }
            }
            18 -> {
                val it: Throwable = p1 as Throwable
                it.printStackTrace()
                // Here the target is itself a callback rather than a screen. The failure is
                // reported to it as false with no string.
                val block = target as (Boolean, String?) -> Unit
                block.invoke(false, null)
            }
            19 -> {
               val it: Throwable = p1 as Throwable
                val this22 = target as BookInfoViewModel
                // The loading flag is cleared first, so it goes off whatever the error is.
                this22.loading.value = false
                it.message.toast()
                // The shown book is cleared only when the parsed code equals the model's code.
                // Other errors leave it in place.
                if (ErrorCodeParser.code(it) == this22.code) {
                    this22.data.value = null
                }
            }
            21 -> {
                val it: String = p1 as String
                val this24 = target as OppositePolarityActivity
                // Both indicators are stopped if running, so a failed refresh or load-more does
                // not spin on.
                if (this24.binding.refreshLayout.isRefreshing) {
                    this24.binding.refreshLayout.finishRefresh()
                }
                if (this24.binding.refreshLayout.isLoading) {
                    this24.binding.refreshLayout.finishLoadMore()
                }
                // The error screen replaces the list only when nothing was loaded yet, so earlier
                // rows stay visible after a later failure.
                if (this24.adapter.data.isEmpty()) {
                    this24.showErrorUi()
                }
            }
            22 -> {
                val data: Pair<Boolean, List<IgnoreAll>> = p1 as Pair<Boolean, List<IgnoreAll>>
                val this25 = target as SwearAnOathActivity
                // An empty list shows the empty UI and leaves the adapter's previous contents
                // untouched.
                if (data.second.isEmpty()) {
                    this25.showEmptyUi()
                } else {
                    this25.bookAdapter.setList(data.second)
                }
                when {
                    // A first value of true ends this load-more normally. False marks the list as
                    // having no more data, which stops further load-more.
                    data.first -> {
                        this25.binding.refreshLayout.finishLoadMore()
                    }
                    else -> {
                        this25.binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            23 -> {
                val it: String = p1 as String
                val this26 = target as InherentRegulationActivity
                // As in case 21, the error UI appears only while reliefs is empty.
                if (this26.adapter.reliefs.isEmpty()) {
                    this26.showErrorUi()
                }
            }
            25 -> {
                val it: View = p1 as View
                val this28 = target as TeaPlantationActivity
                // Turning edit mode off goes through the view model's observable value, so
                // whatever observes isEditMode reacts.
                this28.viewModel.isEditMode.value = false
            }
            26 -> {
                val it: View = p1 as View
                val this29 = target as TriassicPeriodActivity
                this29.startActivity(Intent(this29, PersonalityChipsActivity::class.java))
            }
            27 -> {
                val v: View = p1 as View
                val this30 = target as AustraliaDay
                // The action is optional, so a tap with no listener does nothing.
                this30.topMenuAction?.onBackClick()
            }
            28 -> {
                val v: View = p1 as View
                val this31 = target as BodeWell
                // Each tap raises the size by one from the stored textSize. With textSize 18 the
                // view is set to 19.
                this31.setTextSize(DensityUtils.textSize + 1)
            }
            else -> {
                val v: View = p1 as View
                val this32 = target as CollegeDegree
                // This branch also receives every caseId without a branch of its own.
                this32.bottomMenuAction?.onDismiss()
            }
        }
    }
}

/**
 * Adapts a plain lambda to ARouter's NavCallback so callers can pass a trailing block. Only
 * onArrival is forwarded, and the other NavCallback hooks keep their default behavior.
 */
private fun Postcard.navigation(context: Context, onArrival: (Postcard) -> Unit) =
    navigation(context, object : NavCallback() {
        override fun onArrival(postcard: Postcard) = onArrival(postcard)
    })

// The book detail's model under the names case 19 reads: the code of a book that is gone, and
// the book shown.
private val BookInfoViewModel.code get() = appCode
private val BookInfoViewModel.data get() = hailFromData

package com.ixtarex.world.profile.view.activity

import app.databinding.ActionTextImageBinding
import app.databinding.EditProfileBinding2
import app.databinding.HomeContentBinding
import app.databinding.ImagePagerBinding
import app.databinding.PersonalInfoBinding
import app.databinding.ProfileTabsBinding2
import app.databinding.RecyclerImageRefreshBinding
import app.databinding.RecyclerPanelBinding
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.map

// The profile screens read their views by the layouts' id names; the binding classes hold the
// same views under other field names.

// activity_building_site (close-account notices)
val ActionTextImageBinding.titleContainer get() = contentFrame
val ActionTextImageBinding.ivBack get() = iconImage
val ActionTextImageBinding.checkbox get() = titleText
val ActionTextImageBinding.btnSubmit get() = actionButton

// layout_incidental_music (close account)
val PersonalInfoBinding.titleContainer get() = containerFrame
val PersonalInfoBinding.close get() = avatarImage
val PersonalInfoBinding.ivDeleteAccountDetails1 get() = badgeImage
val PersonalInfoBinding.ivDeleteAccountDetails2 get() = iconImage
val PersonalInfoBinding.ivDeleteAccountDetails3 get() = arrowImage
val PersonalInfoBinding.btnSubmit get() = shapeLayout

// activity_tug_of_war (inbox)
val ProfileTabsBinding2.titleLayout get() = headerLayout
val ProfileTabsBinding2.ivBack get() = avatarIcon
val ProfileTabsBinding2.tvRightIcon get() = badgeIcon
val ProfileTabsBinding2.cancelIcon get() = closeIcon
val ProfileTabsBinding2.rightLayout get() = indicatorContainer
val ProfileTabsBinding2.viewPager get() = beneficialView

// activity_ring_laser (preferences)
val RecyclerPanelBinding.back get() = avatarImage
val RecyclerPanelBinding.skip get() = subtitleText
val RecyclerPanelBinding.complete get() = titleText
val RecyclerPanelBinding.tagList get() = itemList

// activity_group_velocity (auto-unlock)
val RecyclerImageRefreshBinding.close get() = emptyImage
val RecyclerImageRefreshBinding.bookList get() = listView

// activity_notre_dame_de_paris (recharge)
val HomeContentBinding.close get() = iconImage
val HomeContentBinding.record get() = closeIcon
val HomeContentBinding.onlineService get() = thumbImage
val HomeContentBinding.tips get() = secondaryButton
val HomeContentBinding.restore get() = primaryButton
val HomeContentBinding.paymentWay get() = hintText
val HomeContentBinding.paymentWayRecyclerView get() = firstList

// activity_small_molecule (user info)
val EditProfileBinding2.titleContainer get() = container
val EditProfileBinding2.close get() = clearView
val EditProfileBinding2.avatar get() = avatarView
val EditProfileBinding2.iconCamera get() = eyeView
val EditProfileBinding2.gender get() = unitView
val EditProfileBinding2.emailIncorrect get() = hintView
val EditProfileBinding2.save get() = submitView

// activity_look_strange (pass-card history)
val ImagePagerBinding.tips get() = titleText

/**
 * This adds rather than replaces: every call leaves the earlier page listeners attached, so add
 * one per screen.
 */
fun ViewPager.addPageListener(listener: ViewPager.OnPageChangeListener) = addOnPageChangeListener(listener)

// Auto-unlock list state under the names the screen reads.
var viewmodel.ErrorViewModel.page: Int
    get() = pageNumber
    set(value) { pageNumber = value }
/**
 * These hand back the view model's own objects, so reads and writes through them act on
 * ErrorViewModel directly.
 */
val viewmodel.ErrorViewModel.listData get() = messages
/**
 * Each read builds a new mapped LiveData, so observe it once and keep it. It emits true whenever
 * the second part of a messages value is non-empty.
 */
val viewmodel.ErrorViewModel.emptyData get() = messages.map { it.second.isNotEmpty() }
val viewmodel.ErrorViewModel.stateData get() = pageState

// Preferences screen state.
val viewmodel.IndustrialHygieneViewModel.itemsData get() = tagResult
/**
 * These are the same objects as tagResult and message, under the names the preferences screen
 * reads.
 */
val viewmodel.IndustrialHygieneViewModel.errorData get() = message

// The request body of a screen's request.
var app.extensions.BaseRequest.action: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    get() = requestBlock
    set(value) { requestBlock = value }

// Pull to refresh: refresh and load-more listeners, and a refresh started from code.
var com.scwang.smart.refresh.layout.SmartRefreshLayout.refreshListener: (() -> Unit)?
    get() = null
    set(value) { setOnRefreshListener { value?.invoke() } }
/**
 * Runs block on every load-more. refreshListener covers pull to refresh.
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.addListener(block: () -> Unit) =
    setOnLoadMoreListener { block() }
/**
 * Starts a refresh from code, which ends in the listener set through refreshListener.
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.refresh() = autoRefresh()

// Request fields under the names the recharge screen gives them: the loading flag is the retry
// count and the payload the path token.
var app.extensions.BaseRequest.flag: Int
    get() = retryCount
    set(value) { retryCount = value }
/**
 * Writing payload overwrites the request's path.
 */
var app.extensions.BaseRequest.payload: String
    get() = path
    set(value) { path = value }

// The user-info layout has no row of its own for the birthday: its clicks go to the nickname label.
val EditProfileBinding2.birthday get() = nameLabel

// The click dispatcher of a list's items.
var com.chad.library.adapter.base.BaseQuickAdapter<*, *>.itemDispatcher: com.chad.library.adapter.base.listener.OnItemClickListener?
    get() = getOnItemClickListener()
    set(value) { setOnItemClickListener(value) }

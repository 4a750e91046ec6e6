package app.profile.handlers

import app.databinding.EditProfileBinding2
import app.databinding.HomeContentBinding
import app.databinding.ProfileTabsBinding2

// The profile handlers read the screens' views by the layouts' id names; the binding classes hold
// the same views under other field names.

// activity_tug_of_war (inbox)
val ProfileTabsBinding2.tvRightIcon get() = badgeIcon
val ProfileTabsBinding2.cancelIcon get() = closeIcon
val ProfileTabsBinding2.rightLayout get() = indicatorContainer
val ProfileTabsBinding2.viewPager get() = beneficialView

// activity_notre_dame_de_paris (recharge)
val HomeContentBinding.paymentWay get() = hintText
val HomeContentBinding.paymentWayRecyclerView get() = firstList

// activity_small_molecule (user info)
val EditProfileBinding2.avatar get() = avatarView
val EditProfileBinding2.emailIncorrect get() = hintView

val com.ixtarex.world.profile.view.activity.InherentRegulationActivity.bookViewModel get() = viewModel

// Request fields under the names the handlers give them: the token is the path, the mode the
// retry count, and the handler or completion callback gets the error.
var app.extensions.BaseRequest.requestKey: String
    get() = path
    set(value) { path = value }
/**
 * mode reads and writes retryCount; both names change the same field.
 */
var app.extensions.BaseRequest.mode: Int
    get() = retryCount
    set(value) { retryCount = value }
/**
 * onError takes a Unit-returning function, so the handler is wrapped and its return value dropped.
 * Setting null clears onError.
 */
var app.extensions.BaseRequest.handler: ((Throwable) -> Any?)?
    get() = onError
    set(value) { onError = value?.let { h -> { e: Throwable -> h(e); Unit } } }
/**
 * onComplete shares onError with handler; whichever was set last is called on failure.
 */
var app.extensions.BaseRequest.onComplete: ((Throwable) -> Any?)?
    get() = onError
    set(value) { onError = value?.let { h -> { e: Throwable -> h(e); Unit } } }

// A payment message refreshes the account, so the balance shown is current.
fun app.profile.provider.IncomingInspection.refresh() = refreshAccountInfo()

// User-info screen members under the names its handlers use.
fun com.ixtarex.world.profile.view.activity.OutstandingWorkActivity.hideLoading() = dismissLoadingDialog()
/**
 * birthday reads and writes birthdayText as it is, with no formatting.
 */
var com.ixtarex.world.profile.view.activity.OutstandingWorkActivity.birthday: String
    get() = birthdayText
    set(value) { birthdayText = value }

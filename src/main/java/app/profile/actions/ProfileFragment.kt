/*
 * Hosts the profile page: a header with coin and bonus counts, favorite and history counters, and
 * two child tabs swapped inside itemContainer. initViews sets icons and click handlers,
 * onViewCreated restores the saved tab through showTab, and initData attaches observers for
 * account info, login info and the activity-scoped view model. Account data flows from
 * IncomingInspection's LiveData into the header and the account cache. That data is requested
 * again on every resume, and its arrival ends a pull-to-refresh. Login events can hide the login
 * card or show the new-user gift dialog or the update dialog.
 */
package app.profile.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.account.AccountCache as UserHelper
import app.base.IndexedAction
import app.base2.BaseViewModel
import app.bookshelf.BookshelfFragment
import app.bookshelf.QueryAutoRenewing
import app.bookshelf.ShelfFragment
import app.callback.ClickHandler2
import app.callbacks.CallbackDispatcher
import app.callbacks.MenuClickListener as CaseClickListener
import app.callbacks.HomeActionHandler
import app.click.bind
import app.databinding.MainPageBinding
import app.click.bindClick
import app.extensions.getColor
import app.extensions.setIconByName
import app.util.bindRefresh
import app.fiscal.ConfigManager
import app.ui.dialog.UpdateDialog
import homevm.CompleteTaskRequest
import homevm.INewIntentActions3
import homevm.ToastUtil
import homevm.showNewUserDialog
import homevm.valid
import app.profile.provider.IncomingInspection
import com.ixtarex.world.common.base.RearGuardFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFragment : RearGuardFragment<MainPageBinding, BaseViewModel>() {

    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same activity
     * that request QueryAutoRenewing the same way.
     */
    private val viewModel2 by viewModels<QueryAutoRenewing>({ requireActivity() })

    override fun onResume() {
        super.onResume()
        // The result arrives through accountInfoLiveData, which initData observes.
        IncomingInspection.instance.refreshAccountInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_design_guideline
    }

    /**
     * The tab now shown; showTab hides it before showing another and returns early when asked for
     * it again.
     */
    private var currentFragment: Fragment? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The child fragment's tag is the index of the selected tab
        currentFragment?.let {
            outState.putInt(
                "KEY_TAG",
                it.tag?.toIntOrNull() ?: 0
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without saved state, tab 0 opens; after recreation, a saved 1 lets showTab find the
        // restored child tagged "1" instead of creating a new one.
        val tag = savedInstanceState?.getInt("KEY_TAG") ?: 0
        showTab(tag)
    }

    override fun initViews() {
        binding.closeIcon.setIconByName("profile_setting", 0, 0)
        binding.backIcon.setIconByName("profile_rewards_icon", 0, 0)
        binding.icon.setIconByName("icon_my_library", 0, 0)

        binding.actionButton.bindClick(HomeActionHandler(2))
        binding.label.bind(ClickHandler2(2, this))
        binding.subtitle.bind(PressFeedbackListener(this, 0))
        // saveButton and hintText get codes 0 and 1, which both lead to the recharge screen.
        binding.saveButton.bind(ProfileClickListener(0))
        binding.timeText.bind(CaseClickListener(2))
        binding.titleText.bind(MenuClickListener(0))
        binding.hintText.bind(ProfileClickListener(1))
        binding.countText.bind(CaseClickListener(3))
        binding.closeIcon.bind(PressFeedbackListener(this, 1))
        binding.backIcon.bind(CaseClickListener(1))

        binding.refreshLayout.bindRefresh(IndexedAction(3, this))
    }

    fun showTab(tag: Int) {
        // A child added earlier is reused by its tag; a tag other than 0 or 1 creates a
        // BookshelfFragment stored under its own number, e.g. showTab(5) adds a second one tagged
        // "5".
        val fragment = childFragmentManager.findFragmentByTag("$tag") ?: when (tag) {
            0 -> BookshelfFragment()
            1 -> ShelfFragment()
            else -> BookshelfFragment()
        }

        if (currentFragment == fragment) {
            // Skipping here also skips the recoloring below, which is still correct for the tab
            // already shown.
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        if (fragment.isAdded.not()) {
            transaction.add(binding.itemContainer.id, fragment, "$tag")
        }
        transaction.show(fragment)
        currentFragment = fragment
        // The commit is allowed even after state has been saved, in which case this switch may be
        // absent from the restored state.
        transaction.commitAllowingStateLoss()

        // Tags other than 0 and 1 leave the colors and load-more setting as they were.
        when (tag) {
            0 -> {
                binding.label.setTextColor(R.color.white.getColor())
                binding.subtitle.setTextColor(R.color.color_676767.getColor())
                binding.refreshLayout.apply {
                    setEnableLoadMore(false)
                }
            }
            1 -> {
                binding.label.setTextColor(R.color.color_676767.getColor())
                binding.subtitle.setTextColor(R.color.white.getColor())
                binding.refreshLayout.apply {
                    // Only tab 1 can load more; the load-more ends when renewLiveData emits.
                    setEnableLoadMore(true)
                }
            }
        }
    }

    override fun initData() {
        IncomingInspection.instance.accountInfoLiveData.observe(this) {
            showSuccessState()
            // A pull-to-refresh ends when the account arrives.
            binding.refreshLayout.finishRefresh()
            binding.countText.text = "${it.coin}"
            binding.timeText.text = "${it.bonus}"

            // Each emission is also written to the account cache.
            UserHelper.saveAccountInfo(it)
        }

        // A signed-in account hides the login card, at start with a saved login and on each sign-in;
        // a visitor keeps it, as the profile menu shows its Login to visitors only.
        val hideLoginCard = CallbackDispatcher(1, this)
        if (!IncomingInspection.isVisitorLogin) hideLoginCard(IncomingInspection.loginInfo)
        IncomingInspection.instance.loginInfoLiveData.observe(this) { loginInfo ->
            if (!IncomingInspection.isVisitorLogin) hideLoginCard(loginInfo)

            // Runs only for a new user whose card count passes valid().
            if (loginInfo?.isNewUser() == true && loginInfo.cardCount.valid()) {
                val user = IncomingInspection.accountInfo
                // The gift dialog shows when no account info has loaded yet, when the NEW_6 task
                // is not completed, or on a shared device.
                if (user == null || !user.isCompletedPlatform(INewIntentActions3().NEW_6()) || CompleteTaskRequest.isSharedDevice()) {


                    showNewUserDialog(requireActivity()).let { dialog ->
                        dialog.setOnDismissListener {
                            // The toast waits for dismissal and puts the card count into the
                            // home_gift_desc text.
                            ToastUtil.getInstance().showRewardToast(
                                getString(R.string.home_gift_desc, loginInfo.cardCount?.toString())
                            )
                        }
                        dialog.show(childFragmentManager, "fmt_newuser_gift")
                    }
                    lifecycleScope.launch {
                        // 86,400,000 ms is 24 hours; the coroutine belongs to lifecycleScope, so
                        // it ends with the fragment's lifecycle.
                        delay(86_400_000L)
                        CompleteTaskRequest(INewIntentActions3().NEW_6()).submit()
                        // Refreshing after the submit lets the account observer above receive the
                        // updated account.
                        IncomingInspection.refreshAccountInfo()
                    }
                }
            }

            if (loginInfo?.hasNewVersion() == true) {
                // The update dialog is skipped when the forced-login dialog shows instead.
                if (!ConfigManager.showLaserCuttingDialog()) {
                    UpdateDialog().show(childFragmentManager, "UpdateDialog")
                }
            }

        }

        viewModel2.renewLiveData.observe(this) {
            // Ends the load-more that tab 1 enables, after a 600 ms delay.
            binding.refreshLayout.finishLoadMore(600, true, false)
        }

        viewModel2.queryLiveData.observe(this) {
            showSuccessState()
            // E.g. numOfFavourite 3 shows the menu_my_favorite text followed by " 3".
            binding.label.text = "${getString(R.string.menu_my_favorite)} ${it.numOfFavourite}"
            binding.subtitle.text = "${getString(R.string.menu_tab_history)} ${it.numOfHistory}"
        }
    }
}

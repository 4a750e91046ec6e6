package app.profile.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.base.IndexedAction
import app.bookshelf.BookshelfFragment
import app.bookshelf.QueryAutoRenewing
import app.bookshelf.ShelfFragment
import app.callback.ClickHandler2
import app.callbacks.CaseClickListener
import app.callbacks.HomeActionHandler
import app.click.bind
import app.databinding.MainPageBinding
import app.ext.bindClick
import app.ext.bindRefresh
import app.ext.color
import app.ext.load
import app.profile.provider.IncomingInspection
import com.ixtarex.world.common.base.BaseBindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileFragment : BaseBindingFragment<MainPageBinding, ClickHandler>() {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel2 by viewModels<QueryAutoRenewing>({ requireActivity() })

    override fun onResume() {
        super.onResume()
        IncomingInspection.instance.refreshAccountInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_page
    }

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
        // With no saved state the first tab (0) is shown; the saved value is the tag written in
        // onSaveInstanceState.
        val tag = savedInstanceState?.getInt("KEY_TAG") ?: 0
        showTab(tag)
    }

    override fun initViews() {
        binding.slSettings.load("profile_setting")
        binding.slWelfare.load("profile_rewards_icon")
        binding.ivMyLibrary.load("icon_my_library")

        binding.login.bindClick(HomeActionHandler(2))
        binding.libraryTv.bind(ClickHandler2(2, this))
        binding.historyTv.bind(PressFeedbackListener(this, 0))
        binding.tvTopUp.bind(ProfileClickListener(0))
        binding.tvBonusValue.bind(CaseClickListener(2))
        binding.bonusTv.bind(MenuClickListener(0))
        binding.tvCoinsValue.bind(ProfileClickListener(1))
        binding.tvCoins.bind(CaseClickListener(3))
        binding.slSettings.bind(PressFeedbackListener(this, 1))
        binding.slWelfare.bind(CaseClickListener(1))

        binding.refresher.bindRefresh(IndexedAction(3, this))
    }

    fun showTab(tag: Int) {
        // Reuses a child restored by tag after recreation, so the tab is not added twice; an
        // unknown tag falls back to a new BookshelfFragment.
        val fragment = childFragmentManager.findFragmentByTag("$tag") ?: when (tag) {
            0 -> BookshelfFragment()
            1 -> ShelfFragment()
            else -> BookshelfFragment()
        }

        // Selecting the tab already shown does nothing, which also skips the colour and load-more
        // updates below.
        if (currentFragment == fragment) {
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        currentFragment?.let {
            transaction.hide(it)
        }
        // A fragment found by tag is already attached and only needs show; a new one is added
        // under its tab index as tag.
        if (fragment.isAdded.not()) {
            transaction.add(binding.itemContainer.id, fragment, "$tag")
        }
        transaction.show(fragment)
        currentFragment = fragment
        // State loss is allowed because showTab can run after onSaveInstanceState; the selected
        // tag is saved separately.
        transaction.commitAllowingStateLoss()

        // Only tabs 0 and 1 restyle the labels; load-more is enabled only for tab 1.
        when (tag) {
            0 -> {
                binding.libraryTv.setTextColor(R.color.white.color)
                binding.historyTv.setTextColor(R.color.color_676767.color)
                binding.refresher.apply {
                    setEnableLoadMore(false)
                }
            }
            1 -> {
                binding.libraryTv.setTextColor(R.color.color_676767.color)
                binding.historyTv.setTextColor(R.color.white.color)
                binding.refresher.apply {
                    setEnableLoadMore(true)
                }
            }
        }
    }

    override fun initData() {
        IncomingInspection.instance.accountInfoLiveData.observe(this) {
            binding.stateLayout.content()
            binding.tvCoins.text = "${it.balance}"
            binding.tvBonusValue.text = "${it.rewardBalance}"

            UserHelper.saveAccountInfo(it)
        }

        IncomingInspection.instance.loginInfoLiveData.observe(this) { loginInfo ->

            if (loginInfo?.isNewUser() == true && loginInfo.cardCount.valid()) {
                val user = UserHelper.getUser()
                // With no stored user the dialog is shown too.
                if (user == null || !user.isCompletedPlatform(INewIntentActions3().NEW_6()) || CompleteTaskRequest.isSharedDevice()) {


                    showNewUserDialog(requireActivity()).let { dialog ->
                        dialog.setOnDismissListener {
                            ToastUtil.getInstance().showRewardToast(
                                getString(R.string.home_gift_desc, loginInfo.cardCount?.toString())
                            )
                        }
                        dialog.show(childFragmentManager, "fmt_newuser_gift")
                    }
                    // The task is submitted after 86,400,000 ms (24 hours), and only if this
                    // fragment's lifecycle scope is still active then.
                    lifecycleScope.launch {
                        delay(86_400_000L)
                        CompleteTaskRequest(INewIntentActions3().NEW_6()).submit()
                        requestUserInfo2()
                    }
                }
            }

            if (loginInfo?.hasNewVersion() == true) {
                // The update dialog is skipped when checkIntercept returns true for this version
                // number.
                if (!JumpUtils.checkIntercept("${loginInfo.versionNo}")) {
                    requireActivity().showVersionNewDialog(
                        loginInfo.versionNo,
                        loginInfo.versionDesc,
                        loginInfo.downloadUrl
                    )
                }
            }

        }

        viewModel2.renewLiveData.observe(this) {
            // Every renew result ends the load-more spinner after a 600 ms delay.
            binding.refresher.finishLoadMore(600, true, false)
        }

        viewModel2.queryLiveData.observe(this) {
            binding.stateLayout.content()
            binding.libraryTv.text = "${getString(R.string.menu_my_favorite)} ${it.numOfFavourite}"
            binding.historyTv.text = "${getString(R.string.menu_tab_history)} ${it.numOfHistory}"
        }
    }
}

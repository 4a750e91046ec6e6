/*
 * Builds a three-tab screen. init fills a fragment list, hands it to a pager adapter and drives a
 * MagicIndicator tab bar from the same position indexes, so titles and fragments must stay in the
 * same order and count. Page changes go to both the indicator and a listener that holds this
 * activity. The view model's state LiveData is observed for the activity's lifecycle.
 */
package com.ixtarex.world.profile.view.activity

import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.R

import app.ui.adapter.FragmentListPagerAdapter
import app.ui.adapter.TabIndicatorAdapter as ReadHistoryDao
import app.base2.BaseViewModel
import app.callback.DialogCallback
import android.widget.PopupWindow
import app.callback.EventRouter
import app.databinding.ProfileTabsBinding2
import app.extensions.loadIcon
import app.click.onClick
import app.extensions.setMargins
import app.reward.ui.RewardHistoryFragment
import app.reward.ui.RewardListFragment
import app.profile.handlers.BookshelfViewModel
import app.profile.handlers.MultipurposeCallback
import app.profile.handlers.TeaPlantationCallback
import app.profile.handlers.TeaPlantationPageListener as TimeUtils
import indicator.IndicatorPageListener
import viewmodel.TeaPlantationViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TeaPlantationActivity : MultipurposeUseActivity<ProfileTabsBinding2, TeaPlantationViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_tug_of_war
    }

    var currentIndex = DEFAULT_INDEX
    private val fragments = ArrayList<Fragment>()

    val viewModel2: TeaPlantationViewModel by viewModels()

    /**
     * Created on first access, not during init, and the result of invoke is cast to PopupWindow.
     */
    val popupWindow by lazy { DialogCallback(6, this).invoke() as PopupWindow }

    override fun init() {
        mBinding.tvRightIcon.loadIcon("ic_inbox_right", 0, 0)
        mBinding.cancelIcon.loadIcon("delete_cancle", 0, 0)
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        mBinding.titleLayout.setMargins(0, statusBarHeight, 0, 0)
        mBinding.ivBack.onClick(BookshelfViewModel(this, 0))
        mBinding.tvRightIcon.onClick(TeaPlantationCallback(this, 0))
        mBinding.cancelIcon.onClick(EventRouter(25, this))

        // Titles match fragments by index: "Messages" is the type 1 RewardListFragment, "Events"
        // is the RewardHistoryFragment and "Notifications" is the type 0 RewardListFragment.
        val titles = listOf("Messages",
            "Events",
            "Notifications")

        // The two RewardListFragment instances differ only in their "type" argument, 1 here and 0
        // below.
        val bundle1 = Bundle()
        bundle1.putInt("type", 1)
        val fragment1 = RewardListFragment()
        fragment1.arguments = bundle1
        fragments.add(fragment1)

        fragments.add(RewardHistoryFragment())

        val bundle2 = Bundle()
        bundle2.putInt("type", 0)
        val fragment2 = RewardListFragment()
        fragment2.arguments = bundle2
        fragments.add(fragment2)

        // 导航器
        val commonNavigator = CommonNavigator(AppContextHolder.getApp())
        // Adjust mode spreads the tabs across the navigator's full width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = ReadHistoryDao(
                titles,
                MultipurposeCallback(this, 1))
        mBinding.tabIndicator.navigator = commonNavigator
        mBinding.beneficialView.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        // The limit equals the page count (3), so every page stays alive once created and
        // switching tabs does not rebuild it.
        mBinding.beneficialView.offscreenPageLimit = fragments.size

        // ViewPager和MagicIndicator绑定
        mBinding.beneficialView.addPageListener(IndicatorPageListener(mBinding.tabIndicator))
        // viewpager滑动监听
        mBinding.beneficialView.addPageListener(TimeUtils(this))
        // The observer uses this activity as its lifecycle owner, so it stops getting updates once
        // the activity is destroyed.
        viewModel.stateLiveData.observe(this, Observer(TeaPlantationCallback(this, 1)))
    }


}

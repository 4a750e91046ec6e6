/*
 * Shows pass card history through the "/profile/passCardHistory" route as three pager tabs for
 * received, consumed and expired records. Each tab is a BookListPresenter built for one
 * RecordType. A MagicIndicator tab bar and the pager share position indexes. Tab clicks go to a
 * TurbulentCurrentTabListener, and page changes go only to the indicator.
 */
package com.ixtarex.world.profile.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.R

import app.ui.adapter.FragmentListPagerAdapter
import app.ui.adapter.TabIndicatorAdapter as ReadHistoryDao
import app.base2.BaseViewModel
import app.callback.ClickHandler
import app.click.setClickAction
import app.databinding.ImagePagerBinding
import pribeno.dialog.ClickListener
import app.reward.ui.BookListPresenter
import app.profile.handlers.TurbulentCurrentTabListener
import indicator.IndicatorPageListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/profile/passCardHistory")
class TurbulentCurrentActivity: MultipurposeUseActivity<ImagePagerBinding, BaseViewModel>() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_look_strange
    }

    override fun init() {
        mBinding.backIcon.setOnClickListener(ClickHandler(13, this))
        // Titles follow the same order as the fragments below, so adding a tab needs an entry in
        // both lists.
        val titles = listOf(
            getString(R.string.get_record),
            getString(R.string.use_consumption),
            getString(R.string.expired))
        val fragments = listOf(
            BookListPresenter.newInstance(BookListPresenter.RecordType.RECEIVED),
            BookListPresenter.newInstance(BookListPresenter.RecordType.CONSUMPTION),
            BookListPresenter.newInstance(BookListPresenter.RecordType.EXPIRE))
        val commonNavigator = CommonNavigator(AppContextHolder.getApp())
        commonNavigator.isAdjustMode = true
        val dao = TurbulentCurrentTabListener(this)
        // One listener is made above and shared by all tabs; the lambda forwards each tab view and
        // its index to it.
        commonNavigator.adapter = ReadHistoryDao(titles) { v, i -> dao.invoke(v, i) }

        mBinding.indicator.navigator = commonNavigator
        mBinding.pager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        // The limit equals the page count, so all three record lists stay alive once created.
        mBinding.pager.offscreenPageLimit = fragments.size
        // ViewPager和MagicIndicator绑定
        mBinding.pager.addPageListener(IndicatorPageListener(mBinding.indicator))

        mBinding.tips.setClickAction(ClickListener(20, this))
    }


}

/*
 * Shows the account-closing screen reached through the "/profile/closeAccount" route. init sets
 * the numbered icons, title spacing, click handlers and two texts. It then asks the view model to
 * load close-account information, with a callback tied to this activity.
 */
package com.ixtarex.world.profile.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.R

import app.callback.ClickHandler2
import app.callback.EventRouter
import app.callbacks.CallbackDispatcher
import app.click.setClickAction
import app.databinding.PersonalInfoBinding
import app.extensions.loadIcon
import app.click.onClick
import app.extensions.setMargins

import viewmodel.ResourceUtils

@Route(path = "/profile/closeAccount")
class TriassicPeriodActivity : MultipurposeUseActivity<PersonalInfoBinding, ResourceUtils>() {

    companion object {

        const val DEFAULT_INDEX = 0

    }

    override fun setLayoutId(): Int {
        return R.layout.layout_incidental_music
    }

    override fun init() {
        mBinding.ivDeleteAccountDetails1.loadIcon("number_1_icon", 0, 0)
        mBinding.ivDeleteAccountDetails2.loadIcon("number_2_icon", 0, 0)
        mBinding.ivDeleteAccountDetails3.loadIcon("number_3_icon", 0, 0)
        mBinding.titleContainer.setMargins(0, statusBarHeight, 0, 0)
        mBinding.close.setClickAction(ClickHandler2(16, this))
        mBinding.btnSubmit.onClick(EventRouter(26, this))



        // Both texts are format strings that take the app name from the autosize library's
        // resources as their argument.
        mBinding.nameText.text = getString(R.string.vent_system, getString(me.jessyan.autosize.R.string.app_name))
        mBinding.subtitleText.text = getString(R.string.pay_tribute, getString(me.jessyan.autosize.R.string.app_name))

        // The load runs last, after all views, texts and click handlers are set up.
        mViewModel.loadCloseAccountInfo(CallbackDispatcher(25, this))
    }

}

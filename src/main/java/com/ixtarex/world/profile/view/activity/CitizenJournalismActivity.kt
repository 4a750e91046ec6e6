/*
 * Recharge screen whose init lays out a horizontal list of payment ways and a two-column product
 * grid, wires every listener and observer, and starts the first product request. Data comes back
 * through LiveData: account info from the IncomingInspection singleton, plus the loading state,
 * product list and result data from PaymentViewModel, each handed to its own handler object.
 * onResume refreshes account info, and onDestroy resets the shared order id and retry count in
 * RechargeLauncher.
 */
package com.ixtarex.world.profile.view.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.facebook.login.uf58uf67uf42uf61_2
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.R
import com.ixtarex.world.util_code.DensityUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.HomeContentBinding
import app.ui.adapter.SocietyItemAdapter as GridAdapter
import app.ui.adapter.PaymentMethodAdapter
import app.callbacks.CallbackDispatcher
import app.callbacks.MenuClickListener as CallbackListener
import app.profile.actions.ProfileClickListener
import app.profile.handlers.CitizenJournalismClickListener
import app.profile.handlers.LoadingHandler
import app.profile.handlers.ProfileUpdateHandler
import app.billing.BillingManager
import app.profile.provider.IncomingInspection
import app.click.setOsClickListener
import app.fiscal.RechargeLauncher
import app.reader.callback.ActivityLiveDataObserver
import viewmodel.PaymentViewModel
import viewmodel.PaymentRequestAction
import viewmodel.PaymentResultHandler
import pribeno.dialog.ActionDispatcher
import pribeno.dialog.ClickListener
import app.coroutines.CoroutineLauncher
import app.decoration.DividerBuilder
import app.extensions.AppPlaceholder
import app.extensions.BaseRequest
import app.extensions.RxHttpRequestCoroutine as RechargeRequestBlock
import app.extensions.ViewUtils as ReflectUtils

/**
 * 充值页面
 */
@Route(path = "/profile/recharge")
class CitizenJournalismActivity :
    MultipurposeUseActivity<HomeContentBinding, PaymentViewModel>() {

    /**
     * DEFAULT_INDEX is the index given to the account-info and loading handlers, while the
     * product-list handler gets index 1.
     */
    companion object {

        const val DEFAULT_INDEX = 0

    }
    /**
     * Built eagerly with no data, and its itemDispatcher receives both this activity and the
     * adapter itself.
     */
    val gridAdapter = GridAdapter(R.layout.item_recharge_grid_layout, null).apply {
        itemDispatcher = uf58uf67uf42uf61_2(this@CitizenJournalismActivity, 4, this)
    }

    /**
     * Created on first access in init, and clearSelection reuses the same instance. The result is
     * cast, so a different return type fails with ClassCastException at that first access.
     */
    val horizontalAdapter by lazy { ActionDispatcher(10, this).invoke() as PaymentMethodAdapter }

    override fun setLayoutId(): Int = R.layout.activity_notre_dame_de_paris

    override fun init() {
        ReflectUtils.setImageByName(binding.record, "record_icon_white", 0, 0)
        ReflectUtils.setImageByName(binding.onlineService, "online_server_icon_white", 0, 0)
        BillingManager.instance.bindLifecycle(this)



        binding.firstList.run {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = horizontalAdapter
            // Used as the width of a transparent divider, so it adds only a 12dp gap between
            // payment ways.
            val dp12 = DensityUtil.dpToPx(12f)
            val dividerItemDecoration =  DividerBuilder(this@CitizenJournalismActivity)
                .setColor(AppPlaceholder.color(R.color.transparent_color))
                .setWidth(dp12)
                .build()
            removeItemDecoration(dividerItemDecoration)
            addItemDecoration(dividerItemDecoration)
        }
        // Each observer is bound to this activity as LifecycleOwner, so it is removed on destroy.
        IncomingInspection.instance.accountInfoLiveData.observe(this,
                ProfileUpdateHandler(this@CitizenJournalismActivity, index = DEFAULT_INDEX))
        LiveEventBus.get<Any>("bikini_bottom_success")
            .observe(this, ActivityLiveDataObserver(this, 2))
        viewModel.isLoading.observe(this,
                LoadingHandler(this@CitizenJournalismActivity, index = DEFAULT_INDEX))
        viewModel.productList.observe(this,
                ProfileUpdateHandler(this@CitizenJournalismActivity, index = 1))
        // A new CallbackDispatcher is built for every emitted value.
        viewModel.resultData.observe(this,
                Observer { CallbackDispatcher(22, this).invoke(it) })
        val layoutParams = binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is 10dp plus the status bar height, e.g. 30px + 75px gives 105px. The
        // cast throws if rootLayout's parent is not a ConstraintLayout.
        layoutParams.setMargins(0, DensityUtil.dpToPx(10) + statusBarHeight, 0, 0)
        // Assigning layoutParams back is what applies the new margin.
        binding.rootLayout.layoutParams = layoutParams
        // If no account info is cached yet, both texts are left as they are until the observer
        // fires. The coin value goes to subtitleText and the bonus value to titleText.
        IncomingInspection.accountInfo?.run {
            binding.subtitleText.text = coin.toString()
            binding.titleText.text = bonus.toString()
        }
        // 设置 GridLayoutManager，2列
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.secondList.layoutManager = gridLayoutManager
        binding.secondList.adapter = gridAdapter

        binding.close.setOsClickListener(
            CitizenJournalismClickListener(this, 1)
        )
        binding.record.setOsClickListener(
            ProfileClickListener(2)
        )
        binding.onlineService.setOsClickListener(
            CallbackListener(5)
        )
        binding.tips.setOsClickListener(ClickListener(17, this))
        binding.restore.setOsClickListener(
            CitizenJournalismClickListener(this, 0)
        )
        // Shown before the request is built, so it covers the whole first load.
        showLoadingDialog()
        // 组装请求并在 viewModelScope 中发起
        val paymentViewModel = viewModel
        val request = BaseRequest()
        request.block = PaymentRequestAction(1, paymentViewModel, null)
        request.flag = 0
        request.payload = "c70c675cb62a9dce2e7ca95e39756143939c5e78bbfdcd7a5aba7f1702b8c86c4eadf912f3b93900be09891fabe32347"
        request.onSuccess = PaymentResultHandler(paymentViewModel, 0)
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared,
        // not when the activity is only recreated.
        CoroutineLauncher.launch(paymentViewModel.viewModelScope, null,
            RechargeRequestBlock(request, paymentViewModel, null), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        // These values are shared, so they are reset here to keep the next recharge from starting
        // with this screen's order or retries.
        RechargeLauncher.orderId = null
        RechargeLauncher.retryCount.set(0)

    }

    /**
     * Runs when a payment way becomes the current one: its recharge products are loaded, and the
     * grid shows them when they arrive.
     */
    fun checkInput() {
        // Uses whatever payment way the ViewModel holds as current. Products posted to productList
        // reach the index-1 handler registered in init.
        viewModel.loadRechargeProduct(viewModel.currentPayment)
    }

    /**
     * Drops the chosen payment way: the first one is marked again.
     */
    fun clearSelection() {
        horizontalAdapter.selectedPosition = 0
        // A full refresh, because the previously selected position is not kept and cannot be
        // refreshed on its own.
        horizontalAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the account-info observer can update the shown
        // balance.
        IncomingInspection.instance.refreshAccountInfo()
    }


}

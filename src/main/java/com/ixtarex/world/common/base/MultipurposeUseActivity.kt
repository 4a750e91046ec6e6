/*
 * Generic base activity that inflates a data-binding layout, wraps the screen or a chosen view in
 * a multi-state page container, and creates its view model from the subclass's declared type
 * arguments. onCreate runs in a fixed order: status bar, binding, state container, view model,
 * route injection, observers, then init. The view model's loading flag drives one shared loading
 * dialog. Its error-state live data either toasts a message or switches between the success, empty
 * and error pages. init also reruns when the global event fires while the activity is resumed.
 */
package com.ixtarex.world.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.common.state.LiquidAmmoniaView
import com.ixtarex.world.common.state.PredatoryPricingView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.bindMultiState
import com.zy.multistatepage.state.SuccessState
import app.ui.dialog.SafeDialogFragment
import event.GlobalEvents
import statusbar.NotchUtils
import statusbar.StatusBarHelper
import statusbar.StatusBarInfo
import app.base2.BaseViewModel
import com.ixtarex.world.util_code.ToastUtils
import java.lang.reflect.ParameterizedType

abstract class MultipurposeUseActivity<DB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mBinding: DB
    lateinit var mViewModel: VM

    /**
     * JvmName keeps this property's Java getter from clashing with getBinding below; the same
     * holds for viewModel and getViewModel.
     */
    val binding: DB
        @JvmName("bindingValue") get() = mBinding

    val viewModel: VM
        @JvmName("viewModelValue") get() = mViewModel

    val mContext: Context
        get() = this

    fun getBinding(): DB = mBinding

    fun getViewModel(): VM = mViewModel
    var loadingDialog: SafeDialogFragment? = null

    lateinit var uiStatusManger: MultiStateContainer

    abstract fun setLayoutId(): Int

    var statusBarHeight = 0

    open fun onPrepare() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar setup runs before setContentView; a subclass returning true from
        // isCustomWindow skips it entirely.
        if (!isCustomWindow()) setupStatusBar()
        val layoutId = setLayoutId()
        // mBinding is lateinit, so reading binding before this line throws
        // UninitializedPropertyAccessException.
        mBinding = DataBindingUtil.setContentView<DB>(this, layoutId)
        mBinding.lifecycleOwner = this
        // getTargetView is called twice and the second result is dereferenced with !!, so an
        // override must return the same non-null view on both calls.
        uiStatusManger = if (getTargetView() == null) {
            MultiStatePage.bindMultiState(this)
        } else {
            getTargetView()!!.bindMultiState()
        }
        // Reads argument [1] (VM) from the direct generic superclass; the cast to
        // ParameterizedType fails if the subclass extends another subclass without restating the
        // types. ViewModelProvider scopes the instance to this activity.
        mViewModel = ViewModelProvider(this).get(((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>))
        ARouter.getInstance().inject(this)
        // Keeps the larger of notch height (0 without a notch) and status bar height, e.g. notch
        // 80 and bar 72 gives 80.
        statusBarHeight = Math.max(if (NotchUtils.hasNotch(this)) NotchUtils.notchHeight(this) else 0, StatusBarInfo(this).height)//获取状态栏高度的
        if (StatusBarInfo(this).isImmersive) {
            StatusBarInfo(this).height
        }
        mViewModel.loading.observe(this, Observer<Boolean> { show -> if (show) showLoadingDialog() else dismissLoadingDialog() })
        // Ignorable or non-dispatched exceptions are dropped first; otherwise the dialog flag
        // chooses a toast, preferring the report message over message, and the page state is used
        // only when that flag is false.
        mViewModel.errorState.cachedData.observe(this, Observer<PageException> {
            if (it.canIgnore()) return@Observer
            if (!it.getDispatch()) return@Observer
            if (it.getPrint()) it.printStackTrace()
            if (it.getDialog()) {
                if (it.getReportMessage() != null) {
                    ToastUtils.show(it.getReportMessage()!!)
                } else if (it.message != null) {
                    ToastUtils.show(it.message!!)
                }
            }else {
                // LOADING shows the success page, EMPTY the empty page, and ERROR or any other
                // state the error page.
                when (it.getState()) {
                    PageException.LOADING -> {
                        showSuccessUi()
                    }
                    PageException.EMPTY -> {
                        showEmptyUi()
                    }
                    PageException.ERROR -> {
                        showErrorUi()
                    }
                    else->{
                        showErrorUi()
                    }
                }
            }
        })
        init()
    }


    /**
     * One dialog instance is reused, so cancelable only takes effect on the first call; later
     * calls keep the original setting.
     */
    fun showLoadingDialog(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = SafeDialogFragment(cancelable)
        }
        loadingDialog?.show(supportFragmentManager, "loading")
    }

    fun loading(cancelable: Boolean) = showLoadingDialog(cancelable)

    fun dismissLoadingDialog() {
        // The reference is not cleared, so the next show reuses this dialog.
        loadingDialog?.dismiss()
    }

    open fun init() {
    }

    override fun onPause() {
        super.onPause()
        // Observing only between onResume and onPause limits init reruns to the resumed state.
        GlobalEvents.event.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // A new observer receives the event's current value, so if it already holds a non-null
        // value, each resume reruns init.
        GlobalEvents.event.observe(this, Observer { if (it != null) init() })
    }

    /**
     * Return a view to confine the state pages to it; null binds the pages to the whole activity.
     */
    open fun getTargetView(): View? {
        return null
    }

    /** True for a screen that sets up its own window, so the base leaves the status bar alone. */
    open fun isCustomWindow(): Boolean = false

    /** The web page (SlowlyButSurelyActivity) overrides this with true. */
    open fun shouldUseImmersiveStatusBar(): Boolean = false

    open fun setupStatusBar() {
        val config = StatusBarHelper.get(this)
            .setColor(android.R.color.transparent)
        if (shouldUseImmersiveStatusBar()) {
            config.setImmersive(true)
        } else {
            config.setImmersive(false)
        }
        config.apply()
    }

    /**
     * When both messages are given, reportMessage takes precedence over reason.
     */
    open fun showEmptyUi(reason: String? = null, reportMessage: String? = null) {
        uiStatusManger.show<LiquidAmmoniaView> { f: LiquidAmmoniaView ->
            f.setEmptyMessage(reportMessage ?: reason)
        }
    }


    /**
     * Parameter order is the reverse of showEmptyUi, but reportMessage still takes precedence.
     */
    open fun showErrorUi(reportMessage: String? = null, reason: String? = null) {
        uiStatusManger.show<PredatoryPricingView> { f: PredatoryPricingView ->
            f.setErrorMsg(reportMessage ?: reason)
        }
    }

    open fun showSuccessUi() {
        uiStatusManger.show<SuccessState> {

        }
    }

    open fun hiddenErrorUi() {
        // Does nothing unless the error page is showing; exceptions are printed, not rethrown.
        try {
            (uiStatusManger.currentState as? PredatoryPricingView)?.hiddenImage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun hiddenEmptyUi() {
        // Does nothing unless the empty page is currently showing.
        try {
            (uiStatusManger.currentState as? LiquidAmmoniaView)?.hiddenImage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}

/*
 * Base fragment that inflates a data-binding layout, builds its view model from the second generic
 * type argument, and wraps the view in a multi-state container for success, error and empty
 * screens. onCreateView sets up the binding, view model and container. onViewCreated then measures
 * the status bar, calls initViews, initListeners and initData in that order, and ties the view
 * model's loading signals to one shared dialog. onResume runs onFirstResume once per instance.
 */
package com.ixtarex.world.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.base2.ErrorViewConfigurer
import app.ui.dialog.SafeDialogFragment
import com.ixtarex.world.common.state.LiquidAmmoniaView
import com.ixtarex.world.common.state.PredatoryPricingView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import java.lang.reflect.ParameterizedType
import statusbar.NotchUtils
import statusbar.StatusBarInfo

abstract class RearGuardFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: DB
    lateinit var mViewModel: VM

    val binding: DB
        get() = mBinding

    val viewModel: VM
        get() = mViewModel
    
    var loadingDialog: SafeDialogFragment? = null

    var initialized = false

    var statusBarHeight = 0

    lateinit var uiStatusManger: MultiStateContainer

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The layout's LiveData bindings update only while this owner is active.
        mBinding.lifecycleOwner = this
        // The class comes from the direct superclass's second type argument. For
        // RearGuardFragment<FooBinding, FooViewModel>, index 1 gives FooViewModel, so subclasses
        // must extend this class directly with concrete types.
        val viewModelClass = (this::class.java.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VM>
        // Scoping to this fragment keeps the same view model across configuration changes.
        mViewModel = ViewModelProvider(this).get(viewModelClass)

        // With no custom view, the container wraps the binding root and the container's root is
        // returned. With a custom view, the container wraps that view and the plain binding root
        // is returned.
        if (getCustomView() == null) {
            uiStatusManger = MultiStatePage.bindMultiState(mBinding.root)
            container?.removeView(uiStatusManger.rootView)
        } else {
            uiStatusManger = MultiStatePage.bindMultiState(getCustomView()!!)
            return mBinding.root
        }

        return uiStatusManger.rootView
    }

    abstract fun getLayoutId(): Int

    open fun getCustomView(): View? = null


    override fun onResume() {
        super.onResume()
        // The flag outlives view recreation, so onFirstResume runs once per fragment instance, not
        // once per view.
        if (!initialized) {
            onFirstResume()
            initialized = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the larger of the notch height and the status bar height. Notch height counts only
        // when a notch is found, and each value falls back to 0 with no activity.
        statusBarHeight = Math.max(
            if (activity != null && NotchUtils.hasNotch(
                    requireActivity()
                )
            ) {
                activity?.let {
                    NotchUtils.notchHeight(
                        it
                    )
                } ?: 0
            } else 0,

            activity?.let {
                StatusBarInfo(
                    it
                )
            }?.height ?: 0
        )

        if (activity?.let { StatusBarInfo(it).hasNavigationBar() } == true) {
            // The config is only created here; its result is not used
            activity?.let { StatusBarInfo(it) }
        }

        initViews()
        initListeners()

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and not
        // added twice when it is recreated.
        // Null and false both dismiss the loading dialog; only true shows it.
        mViewModel.loading.observe(viewLifecycleOwner) { if (it == true) showLoading() else loadingDialog?.dismiss() }

        // Runs after the loading observer is registered, so a loading flag set here still shows
        // the dialog.
        initData()

        val stateHolder = mViewModel.stateHolder
        // Drives the same dialog as the loading flag, so whichever source changes last decides
        // whether it is showing.
        stateHolder.cachedData.observe(viewLifecycleOwner) { if (it.isLoading) showLoading() else loadingDialog?.dismiss() }
    }
    
    open fun setupViews() {
    }

    open fun onFirstResume() {
    }

    open fun initViews() {

    }

    open fun initListeners() {

    }

    open fun initData() {

    }
    
    
    /**
     * Show loading state as a standalone dialog
     */
    fun showLoading() {
        // One dialog is created lazily and reused under the tag "loading".
        if (loadingDialog == null) {
            loadingDialog = SafeDialogFragment(true)
        }
        loadingDialog?.show(childFragmentManager, "loading")
    }
    
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Show success state
     */
    open fun showSuccessState() {
        uiStatusManger.show<SuccessState> {
            // 可以在这里配置成功状态
        }
    }

    open fun showPredatoryPricingState(
        title: String?, message: String?, ignoreCert: Boolean
    ) {
        uiStatusManger.show<PredatoryPricingView>(
            ErrorViewConfigurer(
                title, message, ignoreCert, this
            )
        )
    }
    /**
     * An empty state is shown through the same view as showLiquidAmmoniaState, with the same
     * arguments.
     */
    open fun showEmptyState(code: Int?, title: String?, message: String?) = showLiquidAmmoniaState(code, title, message)

    /**
     * Hiding switches to the success state, which also replaces any error view.
     */
    open fun hideEmptyView() = showSuccessState()

    open fun showLiquidAmmoniaState(code: Int?, title: String?, message: String?) {
        uiStatusManger.show<LiquidAmmoniaView> {
            it.setEmptyMessage(title)
            it.setEmptyImage(message)
            it.setBackgroundColor(code)
        }
    }
}

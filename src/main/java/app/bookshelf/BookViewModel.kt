/*
 * A fragment shows a vertical list with a LiquidityPreferenceView as its header, fed by a
 * HomeMultiTypeAdapter, and loads its data through viewModel.discoverColumn2(). That load runs on
 * initData, on pull-to-refresh, and on resume when FiscalPolicy.enabled is set. The header's
 * viewResume flag follows onResume and onPause, and the "show_pop" observer reads it to choose
 * between revealing the header and requesting pop data. Click handlers open the "/genres/search"
 * route, hide the header, or show a PribeNoDialog.
 */
package app.bookshelf

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.book.adapter.HomeMultiTypeAdapter
import app.databinding.RefreshBindingBase
import app.extensions.RequestMainSuspend
import app.extensions.ViewUtils
import app.click.bind
import app.extensions.setVisible
import app.fiscal.FiscalPolicy
import app.fiscal.ReportExceptionHandler
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import com.ixtarex.world.business.home.FacultyLinearLayoutManager
import com.ixtarex.world.business.home.widget.LiquidityPreferenceView
import com.ixtarex.world.common.base.RearGuardFragment
import com.ixtarex.world.util_code.DensityUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import pribeno.dialog.PribeNoDialog

class BookViewModel : RearGuardFragment<RefreshBindingBase, MereTrifle>() {

    /**
     * Built on first access and reused after that, so the adapter set on the list is the same one
     * that gets the header.
     */
    val adapter by lazy {
        HomeMultiTypeAdapter()
    }
    /**
     * Lazy, so requireContext() runs only on first use, when the fragment is attached. The same
     * instance is the list header and the target of the visibility changes below.
     */
    val liquidityView by lazy {
        LiquidityPreferenceView(requireContext())
    }
    override fun onPause() {
        super.onPause()
        // While the fragment is paused, "show_pop" events are ignored because this flag is false.
        liquidityView.viewResume = false
    }

    override fun onResume() {
        super.onResume()
        liquidityView.viewResume = true
        // FiscalPolicy.enabled works as a one-shot flag. A set flag causes one reload on the next
        // resume and is then cleared, so later resumes skip the reload until something sets it
        // again.
        if (FiscalPolicy.enabled){
            viewModel.discoverColumn2()
            FiscalPolicy.enabled = false
        }
    }


    override fun initViews() {
      ViewUtils.loadPicture(binding.rootImage, "home_rewards_icon", 0, 0)
      ViewUtils.loadPicture(binding.backImage, "close_ad", 0, 0)
      ViewUtils.loadPicture(binding.closeImage, "search_gray", 0, 0)

        // The top margin is the status bar height plus 10dp, so the top row sits below the status
        // bar.
        ViewUtils.setMargins2(binding.rootLayout, 0, statusBarHeight + DensityUtil.dp2px(10), 0, 0)
        val layoutManager = FacultyLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        adapter.addHeaderView(liquidityView)
        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Pull-to-refresh runs the same load as initData.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.discoverColumn2()
        }
        binding.bottomLayout.bind{
           ARouter.getInstance().build("/genres/search").navigation(context)
        }
        // Hides the header and stores the tag on the clicked view.
        binding.backImage.bind {
            it.tag=105
            liquidityView.setVisible(false)
        }
        binding.rootImage.bind{
            PribeNoDialog().show(childFragmentManager, "LetItBe")
        }

    }

    override fun initData() {
      viewModel.discoverColumn2()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        // The observer is bound to this fragment's lifecycle. Payloads that are not an Int, and
        // Int values other than 106, are ignored. When the payload is 106 and the fragment is
        // resumed, the header is shown only if it already holds banner data; otherwise
        // requestPop() fetches the data and the header stays hidden here.
        LiveEventBus.get<Any>("show_pop").observe(this) {
        if (it is Int) {
            when (it) {
                106 -> {
                    if (liquidityView.viewResume){
                        if (liquidityView.getBannerData().isNotEmpty()) {
                            liquidityView.setVisible(true)
                        }else{
                            viewModel.requestPop()
                        }
                    }
                }
            }
        }
        }

        // The coroutine runs in lifecycleScope, so it is cancelled with the fragment, and its
        // exceptions go to ReportExceptionHandler.
        lifecycleScope.launch(ReportExceptionHandler(CoroutineExceptionHandler)) {
            RequestMainSuspend {
                observeBooks(this@BookViewModel)
            }
        }
        lifecycleScope.launch(ReportExceptionHandler(CoroutineExceptionHandler)) {
            RequestMainSuspend {
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_radius_of_gyration




}

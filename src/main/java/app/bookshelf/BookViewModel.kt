package app.bookshelf

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.book.adapter.HomeMultiTypeAdapter
import app.databinding.RefreshBindingBase
import app.extensions.RequestMainSuspend
import app.extensions.ViewUtils
import app.extensions.bind
import app.fiscal.FiscalPolicy
import com.ixtarex.world.R
import com.ixtarex.world.business.home.FacultyMemberLinearLayoutManager
import com.ixtarex.world.business.home.widget.LiquidityPreferenceView
import com.ixtarex.world.common.base.BaseBindingFragment
import com.ixtarex.world.util_code.DensityUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

/**
 * The lazy adapter and header view are each created once, so the header added in initViews stays
 * attached to the same adapter for the fragment's lifetime.
 */
class BookViewModel : BaseBindingFragment<RefreshBindingBase, MereTrifle>() {

    private val adapter by lazy {
        HomeMultiTypeAdapter()
    }
    private val liquidityView by lazy {
        LiquidityPreferenceView(this)
    }
    override fun onPause() {
        super.onPause()
        // viewResume is cleared while paused so a show_pop event arriving in the background does
        // not show the header.
        liquidityView.viewResume = false
    }

    override fun onResume() {
        super.onResume()
        liquidityView.viewResume = true
        // FiscalPolicy.enabled asks for one reload on the next resume; clearing it right away
        // keeps later resumes from reloading again.
        if (FiscalPolicy.enabled){
            viewModel.discoverColumn2()
            FiscalPolicy.enabled = false
        }
    }


    override fun initViews() {
      ViewUtils.loadPicture(binding.slWelfare, "home_rewards_icon", 0, 0)
      ViewUtils.loadPicture(binding.closeIcon, "close_ad", 0, 0)
      ViewUtils.loadPicture(binding.searchIcon, "search_gray", 0, 0)

        // Pushes the title below the status bar, plus 10dp of spacing.
        ViewUtils.setMargins2(binding.titleLayout, 0, statusBarHeight + DensityUtil.dp2px(10), 0, 0)
        val layoutManager = FacultyMemberLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        adapter.addHeaderView(liquidityView)
        (binding.listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.refreshLayout.setOnRefreshListener {
            viewModel.discoverColumn2()
        }
        binding.searchLayout.bind{
           ActivityAdditionalManager.go2Action(context)
        }
        binding.closeIcon.bind {
            tag=105
            liquidityView.visible = false
        }
        binding.slWelfare.bind{
            AgreeProtocolActivity.show(this)
        }

    }

    override fun initData() {
      viewModel.discoverColumn2()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListeners() {
        LiveEventBus.get("show_pop").observe(this) {
        if (it is Int) {
            when (it) {
                106 -> {
                    // Only the value 106 is handled, and only while resumed. Cached data is shown
                    // directly; otherwise it is requested first.
                    if (liquidityView.viewResume){
                        if (liquidityView.data != null) {
                            liquidityView.visible = true
                        }else{
                            viewModel.requestPop()
                        }
                    }
                }
            }
        }
        }

        lifecycleScope.launch(coroutineExceptionHandler()) {
            RequestMainSuspend(this) {
            }
        }
        lifecycleScope.launch(coroutineExceptionHandler()) {
            RequestMainSuspend(this) {
            }
        }
    }

    override val layoutId = R.layout.fragment_test




}

package app.reward.ui

import android.view.View
import app.ui.adapter.ParticipateAdapter
import app.util.ItemBinder
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment
import app.databinding.RecyclerRefreshBinding2
import viewmodel.RewardHistoryViewModel

class RewardHistoryFragment : BaseBindingFragment<RecyclerRefreshBinding2, RewardHistoryViewModel>() {

    /**
     * The click callback is empty, so taps on history rows do nothing.
     */
    private val adapter by lazy {
        ParticipateAdapter {
        }
    }

    override val customView: View
        get() = binding.recyclerView

    override fun initViews() {
        ItemBinder.bindRecycler(binding.recyclerView, adapter, 12f, R.color.colorDivider, 120)
        ItemBinder.bindRefresh(binding.refresh) {
            // Pull-to-refresh reuses the first-load path, so it refetches from the start.
            onFirstResume()
        }
        ItemBinder.bindLoadMore(binding.refresh) {
            // false asks for the next page, unlike the initial true.
            viewModel.fetchData(false)
        }
    }

    override fun onFirstResume() {
        viewModel.fetchData(true)
    }

    override fun initData() {
        viewModel.recordsData.observe(this) {
            adapter.setList(it)
        }
        viewModel.summaryData.observe(this) {
            // A summary change only redraws the existing rows.
            adapter.notifyDataSetChanged()
        }
    }

    override val layoutId: Int
        get() = R.layout.recycler_refresh

}

/*
 * Shows reward history rows in a ParticipateAdapter, loaded through RewardHistoryViewModel. The
 * first resume and pull-to-refresh both call fetchData(true), and load-more calls
 * fetchData(false).
 */
package app.reward.ui

import android.view.View
import app.ui.adapter.ParticipateAdapter
import app.util.ItemBinder
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import app.databinding.RecyclerRefreshBinding2
import viewmodel.RewardHistoryViewModel

class RewardHistoryFragment : BaseBindingFragment<RecyclerRefreshBinding2, RewardHistoryViewModel>() {

    /**
     * Created on first use, which happens when initViews binds it to the recycler.
     */
    val adapter by lazy {
        ParticipateAdapter().apply {
        }
    }

    override fun getCustomView(): View =
        binding.recyclerView

    override fun initViews() {
        ItemBinder.bindRecycler(binding.recyclerView, adapter, 12f, R.color.colorDivider, 120)
        ItemBinder.bindRefresh(binding.refresh) {
            onFirstResume()
        }
        ItemBinder.bindLoadMore(binding.refresh) {
            viewModel.fetchData(false)
        }
    }

    override fun onFirstResume() {
        viewModel.fetchData(true)
    }

    /**
     * recordsData replaces the rows, while summaryData only redraws the rows already held. A
     * summary change alone never changes which rows are shown.
     */
    override fun initData() {
        viewModel.recordsData.observe(this) {
            adapter.setList(it)
        }
        viewModel.summaryData.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_manganese_oxide

}

/*
 * Shows a page of tasks or achievements, chosen by the "type" argument, in an AdaptationAdapter
 * with refresh, load-more and an edit mode. The fragment's own view model pages the list and feeds
 * uiState into the adapter. The activity-scoped RewardTaskViewModel holds emptyState, the edit
 * flag that cancel clears and that toggles the confirm button, and pointsData, which triggers a
 * redraw. removeItems and refreshAdapter update the rows and show a toast.
 */
package app.reward.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.ui.adapter.AdaptationAdapter
import app.util.DataSource
import app.util.ItemBinder
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.ToastUtils
import app.databinding.RefreshListBinding3
import viewmodel.BookActionListener
import viewmodel.ErrorHandler
import viewmodel.RewardTaskViewModel

class RewardListFragment : BaseBindingFragment<RefreshListBinding3, ErrorHandler>() {

    /**
     * Scoped to the activity, so its emptyState and pointsData are the same objects that any other
     * fragment of that activity gets.
     */
    val viewModel6 by activityViewModels<RewardTaskViewModel>()
    val adapter by lazy { AdaptationAdapter() }
    override fun getCustomView(): View =
        binding.recyclerView

    override fun initViews() {
        ItemBinder.bindRecycler(binding.recyclerView, adapter, 13f, R.color.colorDivider, 120)
        ItemBinder.bindRefresh(binding.srlRefresh) {
            viewModel.refresh()
        }
        ItemBinder.bindLoadMore(binding.srlRefresh) {
            viewModel.loadMore()
        }
        binding.cancelButton.setOnClickListener {
            viewModel6.emptyState.value = false
        }
        binding.confirmButton.setOnClickListener {
            viewModel.deleteSelected()
        }
        viewModel.apply {
            owner = this@RewardListFragment
            uiState.observe(this@RewardListFragment) {
                adapter.setList(it)
            }
        }
        viewModel6.emptyState.observe(this) {
            binding.confirmButton.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The shown page's rows get their check marks and the bottom bar while editing.
        viewModel6.emptyState.observe(this, Observer(BookActionListener(8, this)))
        // While editing, a tap on a row checks or unchecks it.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.editMode) {
                // Flips isSelected on the tapped row and redraws only that row. Outside edit mode,
                // a tap does nothing here.
                adapter.items[position].let { it.isSelected = !it.isSelected }
                adapter.notifyItemChanged(position)
            }
        }
        viewModel6.pointsData.observe(this) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFirstResume() {
        // Falls back to 1 when there are no arguments or no "type" key. Type 1 also picks the
        // no_task empty message, and any other type picks no_achievement.
        viewModel.type = arguments?.getInt("type", 1) ?: 1
        viewModel.refresh()
        // The stored time is kept per type, so type 2 reads "latest_notify_time_2". It is 0 when
        // nothing was saved.
        val k = "latest_notify_time_" + viewModel.type
        val storedTime = PreferenceManager2
            .getInstance().prefs
            .getLong(k, 0L)
        DataSource.load(viewModel) {
            it.latestNotifyTime = storedTime
            viewModel.updateState(it)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_proactive_fiscal_policy

    fun removeItems(data: ArrayList<out Any?>) {
        // Drops each row equal to an element of data. Clearing emptyState then leaves edit mode
        // and hides the confirm button, and an emptied list shows the empty state.
        adapter.data.removeAll(data)
        adapter.notifyDataSetChanged()
        viewModel6.emptyState.value = false
        val items = adapter.data
        if (items.isEmpty()) {
            showLiquidAmmoniaState(null, null, null)
        }
        ToastUtils.show(resources.getString(R.string.claim_success))
    }

    override fun showLiquidAmmoniaState(
        resId: Int?,
        message: String?,
        details: String?
    ) {
        // The message argument is ignored and replaced by one picked from type, while resId and
        // details pass through unchanged.
        super.showLiquidAmmoniaState(
            resId,
            if (viewModel.type == 1) getString(R.string.no_task) else getString(R.string.no_achievement),
            details
        )
    }

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
        ToastUtils.show(resources.getString(R.string.claim_completed))
    }

    /** The list's view model under the name the result handlers use. */
    val errorViewModel: ErrorHandler get() = viewModel
}

package app.bookshelf

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.book.adapter.MultiTypeAdapter
import app.databinding.RefreshRecyclerBinding
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment
import com.ixtarex.world.model.ConservativeGovernment

/**
 * The profile's library tab: the books on the shelf, then one add tile (MultiTypeAdapter). Each
 * load of the shelf goes to governmentInfo, which DrawableTintHelper(this, 0) shows.
 */
class BookshelfFragment : RearGuardFragment<RefreshRecyclerBinding, BookshelfViewModel>() {
    /**
     * Scoped to the activity, so the library and history tabs write one shared ShelfCounts.
     */
    val queryViewModel = activityViewModels<QueryAutoRenewing>()

    @JvmField
    val adapter = MultiTypeAdapter()

    /**
     * Row waiting to be removed after a delete; -1 means none.
     */
    var lastPosition = -1

    fun getAdapter() = adapter

    override fun getLayoutId() = R.layout.layout_hydrologic_data

    override fun initViews() {
        // Pull-to-refresh and load-more are both off. The refresh layout only wraps the list.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        val show = DrawableTintHelper(this, 0)
        viewModel.governmentInfo.observe(viewLifecycleOwner) {
            show(it)
            // Start from the current counts so numOfHistory is kept. When none exist, both counts
            // begin at 0.
            val counts = queryViewModel.value.queryLiveData.value ?: ShelfCounts()
            // An empty or null shelf counts 0.
            counts.numOfFavourite = it?.items?.size ?: 0
            // Setting the value again notifies observers even when the same object was changed.
            queryViewModel.value.queryLiveData.value = counts
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, not only on first creation.
        viewModel.fetchBook()
    }
}

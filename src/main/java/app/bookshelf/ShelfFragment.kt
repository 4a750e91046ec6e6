/*
 * Shows the user's shelf as a swipeable list, with an empty view and an error view that can take
 * its place. initViews sets up the list and retry button, and initData binds the discover button.
 * initListeners ties the activity-scoped shelfViewModel and the fragment's own viewModel to the
 * adapter, the loading indicator and the history count. Each onResume reloads from page 0 into
 * bookList, whose observer pushes the books into the adapter.
 */
package app.bookshelf

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.book.adapter.StyleProgressAdapter
import app.databinding.SwipeListBinding2
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import com.yanzhenjie.recyclerview.SwipeMenuItem
import app.click.ClickBinder
import app.extensions.ViewUtils
import app.bookshelf.request

class ShelfFragment : BaseBindingFragment<SwipeListBinding2, BookErrorState>() {
    /**
     * Scoped to the activity, so other fragments of that activity share its shelf state and
     * queryLiveData counts.
     */
    val shelfViewModel by activityViewModels<QueryAutoRenewing>()
    /**
     * Created with a null list; rows arrive later through resetList when bookList changes.
     */
    val shelfAdapter = StyleProgressAdapter(R.layout.item_linear_2layout_alt5, null)
    override fun getLayoutId(): Int {
        return R.layout.fragment_acquiesce_in
    }

    override fun initViews() {
        ViewUtils.loadImage(binding.image, "error_icon", 0, 0)
        ViewUtils.loadImage(binding.closeIcon, "library_empty_icon", 0, 0)
        binding.shelfList.apply {
            // Each row gets one right-side menu item; no text, icon or width is set on it here.
            setSwipeMenuCreator { _, right, _ ->
                right.addMenuItem(
                    SwipeMenuItem(requireContext())
                )
            }
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                val direction = menuBridge.direction
                // Only a menu click whose direction is -1 removes the row at adapterPosition; any
                // other direction just closes the menu.
                if (direction == -1) {
                    shelfAdapter.removeFromShelf(adapterPosition)
                }
            }
            layoutManager = LinearLayoutManager(context)
            // With no item animator, resetList and removals redraw without animation.
            itemAnimator = null
            adapter = shelfAdapter
        }

        ClickBinder.bind(binding.tvRetry) {
            // Retry calls onResume directly, which repeats the page-0 reload along with the base
            // class's onResume work.
            onResume()
        }
    }

    override fun initData() {
        ClickBinder.bind(binding.discoverMore) {
            MainTabSwitcher.switchTab(2)
        }
    }

    override fun initListeners() {
        shelfViewModel.shelfState.observe(this) {
            when (it) {
                ObjectLayoutNodeData.LOADING -> showLoading(true)
                ObjectLayoutNodeData.COMPLETE -> showLoading(false)
                // ERROR only dismisses the loader, as COMPLETE does; any state not listed changes
                // nothing.
                ObjectLayoutNodeData.ERROR -> showLoading(false)
                else -> {}
            }
        }

        shelfViewModel.shelfStatus.observe(this) {
            shelfAdapter.currentStatus = it
        }

        viewModel.bookList.observe(this) {
            shelfAdapter.resetList(it)
            // The profile's history tab counts the books the list holds, as the library tab does.
            val counts = shelfViewModel.queryLiveData.value ?: ShelfCounts()
            counts.numOfHistory = it.size
            // Setting the value notifies observers even when the same object is reassigned; for
            // example, a list of 5 books publishes numOfHistory = 5, and a fresh ShelfCounts is
            // used if none existed yet.
            shelfViewModel.queryLiveData.value = counts
        }

        viewModel.loadState.observe(this) {
            shelfAdapter.setLoadState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload the shelf starting from the first page
        viewModel.apply {
            page = 0
            // request runs onRequest and passes its result to onResult, so the loaded page lands
            // in bookList and reaches the adapter through the observer above.
            request {
                onRequest = { loadShelfPage() }
                onResult = { bookList.value = it }
            }
        }
    }

    override fun showEmptyState(
        errorCode: Int?,
        traceId: String?,
        errorMessage: String?,
    ) {
        // The empty, success and error states each leave exactly one of emptyLayout, shelfList and
        // errorView visible; their arguments are not read.
        ViewUtils.setVisible(binding.emptyLayout, true)
        ViewUtils.setVisible(binding.shelfList, false)
        ViewUtils.setVisible(binding.errorView, false)
    }

    override fun showSuccessState() {
        ViewUtils.setVisible(binding.emptyLayout, false)
        ViewUtils.setVisible(binding.shelfList, true)
        ViewUtils.setVisible(binding.errorView, false)
    }

    override fun showPredatoryPricingState(
        traceId: String?,
        errorMessage: String?,
        byRefresh: Boolean,
    ) {
        ViewUtils.setVisible(binding.errorView, true)
        ViewUtils.setVisible(binding.emptyLayout, false)
        ViewUtils.setVisible(binding.shelfList, false)
    }

    /**
     * true shows the base class's loading indicator, while false dismisses the loading dialog.
     */
    private fun showLoading(show: Boolean) = if (show) showLoading() else dismissLoadingDialog()
}

// The views of fragment_acquiesce_in under the names this screen reads.
private val SwipeListBinding2.shelfList get() = listView
private val SwipeListBinding2.emptyLayout get() = buttonRow
private val SwipeListBinding2.errorView get() = rootLayout
private val SwipeListBinding2.image get() = emptyIcon
private val SwipeListBinding2.tvRetry get() = submitButton
private val SwipeListBinding2.discoverMore get() = actionButton

/*
 * Shows a genre's books in a three-column grid with pull-to-refresh and load-more paging.
 * initViews copies the opening arguments into GenreViewModel, sets up the list and both listeners,
 * and observes two streams: eliminationsResult, which ListDataUiHelper renders into the adapter,
 * and uiEvent, which reloads from the first page. initData then starts the first load, so the view
 * model's cid and type are set before any request.
 */
package app.reader.bind

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtarex.world.common.base.RearGuardFragment as BaseBindingFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.R
import app.databinding.RefreshListBinding
import app.util.setLoadMoreListener
import app.util.setRefreshListener
import app.util.setupList

class BookListFragment : BaseBindingFragment<RefreshListBinding, GenreViewModel>() {

    override fun getLayoutId() = R.layout.fragment_proactive_fiscal_policy

    override fun getCustomView(): View = binding.bookList

    val adapter by lazy { EliminationAdapter() }

    /** The genre id ("cid") and list type ("type") the list was opened with. */
    @JvmField val firstValue = lazy { arguments?.getInt("cid", 0) ?: 0 }
    @JvmField val secondValue = lazy { arguments?.getInt("type", -1) ?: -1 }
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 3) }
    private val loadListener by lazy {
        object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                ListLoadHelper.loadInit(viewModel)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ListLoadHelper.loadMore(viewModel)
            }
        }
    }

    /**
     * 初始化
     */
    override fun initViews() {
        viewModel.cid = firstValue.value
        viewModel.type = secondValue.value
        binding.bookList.setupList(3, adapter, 12f, R.color.color_efb, true, 16)
        // 下拉加载监听
        binding.refresher.setRefreshListener { ListLoadHelper.loadInit(viewModel) }
        binding.refresher.setLoadMoreListener { ListLoadHelper.loadMore(viewModel) }
        // 书籍列表数据
        viewModel.eliminationsResult.observe(this) { ListDataUiHelper.showEliminationsResult(it, adapter) }
        // Any value posted to uiEvent restarts loading from the first page, whatever page the list
        // has reached.
        viewModel.uiEvent.observe(this) { ListLoadHelper.loadInit(viewModel) }
    }

    override fun initData() {
        // autoRefresh shows the refresh header and fires the refresh listener, so the initial load
        // runs through the same loadInit path as a manual pull.
        binding.refresher.autoRefresh()
    }
}

// The list page's views by the names this fragment uses.
private val RefreshListBinding.bookList get() = listView
private val RefreshListBinding.refresher get() = refreshLayout

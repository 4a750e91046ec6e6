/*
 * Shows one kind of pass-card history in a refreshable list. The record type comes from the
 * arguments that newInstance writes, and it picks both the row adapter's list kind and the request
 * that load makes. Loads start on first resume, on pull-to-refresh and on load-more, and results
 * reach the screen through figureLiveData.
 */
package app.reward.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.book.ui.ActionHandler
import app.book.ui.DensityUtils
import app.callback.GotoPayCoroutine
import app.databinding.RefreshRecyclerBinding
import app.extensions.rxHttpRequest
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixtarex.world.R
import com.ixtarex.world.common.base.RearGuardFragment
import viewmodel.PassCardHistoryContinuation
import viewmodel.SwarmOfViewModel

/**
 * One page of the pass-card history: the cards received, used or expired (RecordType in the
 * "type" argument). Its rows come from GotoPayCoroutine 18, its pages go to DensityUtils 15 and
 * its failures to ActionHandler 12.
 */
class BookListPresenter : RearGuardFragment<RefreshRecyclerBinding, SwarmOfViewModel>() {

    enum class RecordType { RECEIVED, CONSUMPTION, EXPIRE }

    /** The list kind the row adapter is made for (received, used, expired). */
    enum class ViewState { Shelf, History, Download }

    /**
     * Missing arguments give ordinal 0, so RECEIVED; the stored ordinal must be 0 to 2 to match an
     * entry.
     */
    private val recordType: RecordType by lazy {
        RecordType.entries[arguments?.getInt(ARG_TYPE, 0) ?: 0]
    }

    val state = MutableLiveData<ViewState>()

    /**
     * The adapter is built once, on first access, and state is set just before it: the record
     * type's ordinal picks the ViewState at the same position, e.g. EXPIRE (2) gives Download.
     */
    val adapter: BaseQuickAdapter<*, *> by lazy {
        state.value = ViewState.entries[recordType.ordinal]
        GotoPayCoroutine(18, this)() as BaseQuickAdapter<*, *>
    }

    override fun getLayoutId(): Int = R.layout.layout_hydrologic_data

    override fun getCustomView(): View = binding.recyclerView

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A refresh zeroes the view model's loaded count before loading; load-more leaves the
        // count as it is.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadedCount = 0
            load()
        }
        binding.refreshLayout.setOnLoadMoreListener { load() }
    }

    override fun initData() {
        viewModel.figureLiveData.observe(this) { DensityUtils(15, this)(it) }
    }

    override fun onFirstResume() {
        load()
    }

    private fun load() = viewModel.rxHttpRequest {
        requestBlock = { PassCardHistoryContinuation(recordType.ordinal, viewModel).run() }
        onError = ActionHandler(12, this@BookListPresenter)
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type is stored as its ordinal in the arguments bundle, which the fragment keeps when
         * it is recreated.
         */
        fun newInstance(type: RecordType): Fragment = BookListPresenter().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type.ordinal) }
        }
    }
}

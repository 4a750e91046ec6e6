/*
 * Shows a paged list of topics that the user can pull to refresh or extend by scrolling to the
 * end. Both gestures end in onPrepare, which asks the view model to load topics. A refresh first
 * sets the view model's offset back to 0, while load-more leaves it as it is. Each update from
 * topicsLiveData is handed, with this activity, to a CallbackDispatcher built with 20.
 */
package com.ixtarex.world.business.featured

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.model.Topic
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.callbacks.CallbackDispatcher
import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.click.ClickHelper
import app.databinding.ImageRecyclerRefreshBinding
import featured.TopicAdapter
import featured.TopicViewModel

@Route(path = "/featured/readingList")
class PursueAfterActivity : MultipurposeUseActivity<ImageRecyclerRefreshBinding, TopicViewModel>() {

    val adapter = TopicAdapter(R.layout.layout_anywhere_you_go, null)
    override fun getTargetView(): View = mBinding.recyclerView

    override fun setLayoutId() = R.layout.activity_juggle_with

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Starts the first load as soon as the screen opens, so nobody has to pull to refresh.
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.setOnRefreshListener(::onRefresh)
        mBinding.refreshLayout.setOnLoadMoreListener(::onLoadMore)

        ClickHelper.setClick(mBinding.imageView) {
            finish()
        }

        // The observer is tied to this activity's lifecycle, so it only gets updates while the
        // screen is active.
        viewModel.topicsLiveData.observe(this, ::onDataUpdate)
    }

    fun onRefresh(layout: RefreshLayout) {
        // Only refresh resets the offset. Load-more keeps whatever offset the view model holds.
        viewModel.offset = 0
        onPrepare()
    }

    fun onLoadMore(layout: RefreshLayout) = onPrepare()

    fun onDataUpdate(data: Pair<Boolean, List<Topic>>) = CallbackDispatcher(20, this).invoke(data)

    override fun onPrepare() {
        viewModel.loadTopics()
    }
}

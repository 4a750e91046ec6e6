package com.ixtarex.world.business.featured

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.click.ClickHelper
import app.databinding.ImageRecyclerRefreshBinding
import featured.OutstandingWorkCallback
import featured.ResourceUtils

/**
 * Route path used by ARouter to open this screen; callers must use the same string.
 */
@Route(path = "/featured/readingList")
class PursueAfterActivity : MultipurposeUseActivity<ImageRecyclerRefreshBinding, ResourceUtils>() {

    private val adapter = OutstandingWorkCallback(R.layout.fine_work_explanation_item_view, null)
    override fun getTargetView(): View = mBinding.featuredList

    override fun setLayoutId() = R.layout.featured_activity_reading_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.featuredList.layoutManager = LinearLayoutManager(this)
        mBinding.featuredList.adapter = adapter
        // Starts a refresh immediately, before the refresh listener is assigned two lines below,
        // so the first load relies on the base class (onPrepare) rather than on onRefresh.
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.onRefreshListener = ::onRefresh
        mBinding.refreshLayout.setOnLoadMoreListener(::onLoadMore)

        ClickHelper.setClick(mBinding.close) {
            finish()
        }

        // Observers are registered after autoRefresh; LiveData still delivers the latest value
        // once this activity is started, so an early result is not lost.
        viewModel.listData.observe(this, ::onDataUpdate)
        viewModel.titleData.observe(this, ::onDataTitle)
    }

    override fun onPrepare() {
        viewModel.fetchReadingList()
    }
}

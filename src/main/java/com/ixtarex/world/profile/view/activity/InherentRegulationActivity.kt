/*
 * Lists books in a vertical list with pull-to-refresh and load-more. refreshData sets page back to
 * 0 and requests with false, while load-more requests with true and leaves page as it is. Each
 * result comes back through listData as a pair: the second part replaces the shown list, and the
 * first part decides whether load-more stays enabled. emptyData switches between the success and
 * empty views, and stateData redraws a single row. onCreate ends by calling refresh() on the
 * layout, which starts the first load.
 */
package com.ixtarex.world.profile.view.activity

import app.ui.adapter.ReliefAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.clicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.R
import app.databinding.RecyclerImageRefreshBinding
import app.profile.handlers.MultipurposeCallback
import app.extensions.launchRequest as runRequest
import java.util.concurrent.CopyOnWriteArrayList
import viewmodel.ErrorViewModel
import viewmodel.AutoUnlockBooksFetch as HttpCall

/**
 * 自动解锁
 */
@Route(path = "/profile/autoUnlock")
class InherentRegulationActivity : MultipurposeUseActivity<RecyclerImageRefreshBinding, ErrorViewModel>() {

  // 列表数据
  val adapter = ReliefAdapter().apply { reliefs = CopyOnWriteArrayList() }

  override fun getTargetView(): View =
    binding.bookList

  override fun setLayoutId(): Int = R.layout.activity_group_velocity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 列表
    binding.bookList.layoutManager = LinearLayoutManager(this)
    binding.bookList.adapter = adapter
    adapter.binder = MultipurposeCallback(this, 0).also {
    }
    // 刷新
    binding.refreshLayout.refreshListener = {
      refreshData()
    }
    // Load-more asks from the offset of the items already loaded and appends; refreshData starts over.
    binding.refreshLayout.addListener {
      viewModel.run {
        runRequest {
          action = HttpCall(this@run, true, null)
          onError = {
          }
        }
      }
    }
    // 关闭
    binding.close.clicks {
      finish()
    }
    // 监听
    viewModel.run {
      listData.observe(this@InherentRegulationActivity) { datas ->
        adapter.reliefs.clear()
        // The list is cleared before adding, so each listData value must hold every item to show,
        // not just the newest page.
        adapter.reliefs.addAll(datas.second)
        adapter.notifyDataSetChanged()
        // Both spinners are stopped because the same observer handles refresh and load-more
        // results.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A false first value turns load-more off until a later result turns it back on.
        binding.refreshLayout.setEnableLoadMore(datas.first)
      }
      emptyData.observe(this@InherentRegulationActivity) { hasData ->
        if (hasData) showSuccessUi() else showEmptyUi()
      }
      stateData.observe(this@InherentRegulationActivity) { it ->
        // The switched book's row is redrawn with its new state.
        val index = adapter.reliefs.indexOfFirst { relief -> relief.id == it.first }
        // When no row has that id, indexOfFirst gives -1, so nothing is redrawn.
        if (index >= 0) adapter.notifyItemChanged(index)
      }
      // 请求
      binding.refreshLayout.refresh()
    }
  }

  // 从第一页重新请求
  fun refreshData() {
    viewModel.run {
      // page must be reset before the request is built so it starts from the first page.
      page = 0
      runRequest {
        action = HttpCall(this@run, false, null)
        onError = {
        }
      }
    }
  }

  companion object {

    const val DEFAULT_SCOPE = 0

  }
}

package com.ixtarex.world.profile.view.activity

import app.ui.adapter.ReliefAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import click.clicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.profile.R
import app.databinding.RecyclerImageRefreshBinding
import ext.runRequest
import java.util.concurrent.CopyOnWriteArrayList
import viewmodel.ErrorViewModel
import viewmodel.HttpCall

/**
 * 自动解锁
 */
@Route(path = "/profile/autoUnlock")
class InherentRegulationActivity : MultipurposeUseActivity<RecyclerImageRefreshBinding, ErrorViewModel>() {

  // 列表数据
  private val adapter = ReliefAdapter().apply { reliefs = CopyOnWriteArrayList() }

  /**
   * The target view is the list rather than the whole screen.
   */
  override val targetView: View
    get() = binding.bookList

  override fun setLayoutId(): Int = R.layout.recycler_image_refresh

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 列表
    binding.bookList.layoutManager = LinearLayoutManager(this)
    binding.bookList.adapter = adapter
    adapter.binder = { item, _ ->
    }
    // 刷新
    binding.refreshLayout.refreshListener = {
      refreshData()
    }
    // This listener and refreshData send the same HttpCall and differ only in the page number.
    binding.refreshLayout.addListener {
      viewModel.run {
        // The page number goes up before the request, so each load asks for the next page. Only
        // refreshData sets it back to 0.
        page ++
        runRequest {
          action = HttpCall(this@run, false, null)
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
      }
      emptyData.observe(this@InherentRegulationActivity) { hasData ->
      }
      stateData.observe(this@InherentRegulationActivity) { it ->
      }
      // 请求
      binding.refreshLayout.refresh()
    }
  }

  // 从第一页重新请求
  override fun refreshData() {
    viewModel.run {
      // Setting the page to 0 before the request makes a refresh start again from the first page,
      // whatever loads came before.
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

/*
 * Shows a three-column grid of tags for the user to pick. The tags are requested through the view
 * model when the screen opens, and the picked ids are sent back when complete is tapped. The
 * launch value mScope decides which header button shows and which flag goes into the tag request.
 * Picked tags live in the shared CallbackRegistry.entries collection: the adapter listener reads
 * it to enable complete, and onDestroy empties it so picks do not carry into the next opening. The
 * view model's finished signal runs the same ActionDispatcher call as skip.
 */
package com.ixtarex.world.profile.view.activity

import app.ui.adapter.DealListAdapter as TagListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.click.clicks
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.R
import com.ixtarex.world.util_code.dp
import app.databinding.RecyclerPanelBinding
import app.click.clicksTrigger
import androidx.core.view.isVisible
import app.extensions.launchRequest as runRequest
import app.extensions.setMargins
import app.profile.handlers.CallbackRegistry
import viewmodel.PreferenceLoader as HygieneCall
import viewmodel.IndustrialHygieneViewModel
import viewmodel.SetPreferenceAction
import app.callbacks.CallbackDispatcher
import pribeno.dialog.ActionDispatcher
import com.ixtarex.world.util_code.ToastUtils

/**
 * mScope keeps SCOPE_PROFILE unless a "scope" value is injected into it.
 */
@Route(path = "/profile/preference")
class IndustrialHygieneActivity : MultipurposeUseActivity<RecyclerPanelBinding, IndustrialHygieneViewModel>() {

  // 参数
  @Autowired(name = "scope")
  @JvmField
  var mScope = SCOPE_PROFILE

  // 界面参数
  val adapter = TagListAdapter()
  val itemDecoration by lazy { SpaceItemDecoration(9) }

  override fun setLayoutId(): Int = R.layout.activity_ring_laser

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 界面
    binding.back.setMargins(14.dp, 10f.dp + statusBarHeight, 0, 0)
    binding.back.setPadding(7f.dp, 0, 7f.dp, 0)
    // Only one of back and skip is visible for the two defined scopes, and any other scope value
    // hides both.
    binding.back.isVisible = (mScope == SCOPE_PROFILE)
    // 跳过
    binding.skip.isVisible = (mScope == SCOPE_GUEST_LOGIN)
    binding.skip.setMargins(0, 10f.dp + statusBarHeight, 20.dp, 0)
    // 列表
    binding.tagList.apply {
      // The override hands span sizes to the adapter, so each cell takes whatever share of the
      // three columns the adapter gives it.
      layoutManager = object : GridLayoutManager(this@IndustrialHygieneActivity, 3) {
        override fun getSpanSizeLookup(): SpanSizeLookup {
          return this@IndustrialHygieneActivity.adapter.spanSizeLookup
        }
      }
      // Inside apply, a bare adapter means the RecyclerView's own property, so the activity's
      // adapter must be named through this@.
      adapter = this@IndustrialHygieneActivity.adapter
    }
    // 监听
    adapter.listener = {
      // Completing needs at least one chosen tag.
      binding.complete.isEnabled = CallbackRegistry.entries.isNotEmpty()
    }
    binding.back.clicks {
      finish()
    }
    binding.skip.clicksTrigger {
      ActionDispatcher(11, this).invoke()
    }
    binding.complete.clicks {
      // Only Int entries are kept, and they are copied into a new list, so later changes to the
      // registry do not alter the ids sent.
      val ids = ArrayList(CallbackRegistry.entries.filterIsInstance<Int>())
      viewModel.runRequest {
        action = { SetPreferenceAction(ids, viewModel).invoke() }
      }
    }
    // 绑定
    viewModel.run {
      itemsData.observe(this@IndustrialHygieneActivity) { datas ->
        CallbackDispatcher(23, this@IndustrialHygieneActivity).invoke(datas)
      }
      errorData.observe(this@IndustrialHygieneActivity) { msg ->
        ToastUtils.showToast(msg)
      }
      finished.observe(this@IndustrialHygieneActivity) { done ->
        if (done) ActionDispatcher(11, this@IndustrialHygieneActivity).invoke()
      }
      // 请求Tag列表
      val scope = mScope
      runRequest {
        // The first argument is true only for SCOPE_PROFILE, so guest login sends false.
        action = HygieneCall(scope == SCOPE_PROFILE, this@run, null)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    CallbackRegistry.entries.clear()
  }

  companion object {
    const val SCOPE_PROFILE = 0X00
    const val SCOPE_GUEST_LOGIN = 0x01
  }
}

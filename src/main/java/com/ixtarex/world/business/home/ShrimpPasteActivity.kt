/*
 * Home screen reached through "/home/home", with the starting tab injected into mSelectedItem.
 * init finishes every other open activity and binds a ViewPager to the bottom navigation view with
 * all pages kept alive. It also forwards bus and update-check events to separate handler objects
 * and starts a version check. onNewIntent switches tabs when a new intent carries "currentItem".
 */
package com.ixtarex.world.business.home

import app.book.adapter.ActivityPagerAdapter
import app.bookshelf.ShrimpPasteCallback
import app.reader.callback.ActivityLiveDataObserver
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import com.ixtarex.world.util_code.BookInfoViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import app.fiscal.AppState
import app.databinding.SessionBaseBinding
import app.extensions.onBackPress
import app.extensions.setVisible
import app.fiscal.AppUpdateChecker
import global.ReadLiveDataHolder
import homevm.ItemDialog
import task.launchTask
import app.analytics.Analytics as Tracking

/**
 * description：首页
 */
@Route(path = "/home/home")
class ShrimpPasteActivity : MultipurposeUseActivity<SessionBaseBinding, ItemDialog>() {

    @JvmField
    @Autowired(name = "currentItem")
    var mSelectedItem = 0

    /**
     * This is an alias with no storage of its own. Reads and writes go straight to pressTime.
     */
    var mPressTime: Long
        get() = pressTime
        set(value) {
            this.pressTime = value
        }
    var pressTime: Long = 0
    private val pagerAdapter = ActivityPagerAdapter(this)

    /**
     * The home view model under the name the deep-link handler (ShrimpPasteCallback) reads.
     */
    val itemDialog get() = viewModel

    // Accessors for the Java handlers (mSelectedItem stays a field for the route injector).
    fun getMSelectedItem() = mSelectedItem

    fun setMSelectedItem(value: Int) {
        mSelectedItem = value
    }

    companion object {
        // Read and dropped by the decompiled handlers (ActivityLiveDataObserver, UserTagUpdater).
        const val DEFAULT_FLAG2 = 0
    }

    fun hideNavBar(isHide: Boolean) {
        binding.sessionView.setVisible(!isHide)
    }

    override fun setLayoutId() = R.layout.activity_cruise_control

    override fun init() {
        // The initialized flag is set before the task is launched. With a blank token, or once the
        // flag is already true, this block is skipped.
        if (!AppState.token.isBlank() && !AppState.initialized) {
            AppState.initialized = true
            launchTask {
                onRun = { }
                onError = { }
            }
        }
        //关闭首页以外的页面
        for (activity in BookInfoViewModel.getActivities()) {
            // The check compares exact classes, so this activity and any other ShrimpPasteActivity
            // stay open. overridePendingTransition(0, 0) removes each closing animation.
            if (activity::class.java != ShrimpPasteActivity::class.java) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }
        ReadLiveDataHolder.state.observe(this) {
        }

        viewModel.pending.observe(this) {
        }

        val pager: ViewPager = binding.mammothView
        pager.adapter = pagerAdapter
        //缓存全部
        pager.offscreenPageLimit = pagerAdapter.count
        binding.sessionView.apply {
            this.pager = binding.mammothView
            // The navigation view gets the routed tab before the pager's currentItem is set from
            // that same value.
            mSelectedItem = this@ShrimpPasteActivity.mSelectedItem
            // Syncs the pager to the navigation's mSelectedItem after it is set.
            this.pager?.currentItem = mSelectedItem
        }

        // Each "select_bottom_item" bus event is handed to ActivityLiveDataObserver, created with
        // this activity and code 3.
        LiveEventBus.get<Any>("select_bottom_item").observe(this, Observer {
            ActivityLiveDataObserver(this, 3).onChanged(it)
        })

        AppUpdateChecker.updateCheckResult.observe(this) {
            ShrimpPasteCallback(this, 1)(it)
        }

        AppUpdateChecker.updateStatus.observe(this) {
        }

        // The check starts only after both AppUpdateChecker observers are registered.
        AppUpdateChecker.checkVersionUpdate(false, false)
        Tracking.report(null)

        onBackPress {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // -1 marks a missing extra; in that case the current tab is left as it is.
        val currentItem = intent.getIntExtra("currentItem", -1)
        if (currentItem != -1) {
            // The extra is known to be present here, so the pager-position fallback is never used
            // and this value equals currentItem.
            val currentItemDefault: Int = intent.getIntExtra(
                "currentItem",
                binding.mammothView.currentItem
            )
            binding.sessionView.mSelectedItem = currentItemDefault
            mSelectedItem = currentItem
            binding.mammothView.currentItem = mSelectedItem
        }
        ReadLiveDataHolder.state.observe(this) {
        }
    }
}

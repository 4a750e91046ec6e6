package com.ixtarex.world.business.h5

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.databinding.FrameBinding
import ext.onBackPress
import viewmodel.BaseViewModel
import app.callbacks.WebFragment

@Route(path = "/profile/web")
class SlowlyButSurelyActivity : MultipurposeUseActivity<FrameBinding, BaseViewModel>() {

    companion object {
        /**
         * start
         *
         * @param context   上下文
         * @param url       打开的网址
         * @param title     打开的网站标题
         */
        fun start(
            context: Context,
            url: String?,
            title: String
        ) {
            val intent = Intent(context, SlowlyButSurelyActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    /**
     * Read on first use only, so it reflects the intent that launched the activity.
     */
    private val titleLazy = lazy { intent.getStringExtra("web_title") }
    private val webViewLazy = lazy { getFragment().webView }
    /**
     * One fragment per activity; every getFragment call returns this same instance.
     */
    private val fragmentLazy = lazy { WebFragment() }

    /**
     * Opened either through start() or through the ARouter path, and both routes read the web_url
     * and web_title extras.
     */
    override fun setLayoutId() = R.layout.aquarius_h5_ambulance

    override fun init() {
        // The fragment must be added before its webView is touched; back handling and onDestroy
        // both reach it through getFragment.
        supportFragmentManager.beginTransaction().add(binding.rootFrame.id, getFragment(), null)
            .commit()

        getFragment().listener = object : WebFragment.Listener {
            override fun closeWeb() {
                //关闭
                finish()
            }

            override fun onInstantposition(isAdded: Boolean) {
            }
        }
        // Back walks the page history first and finishes only when the WebView has nothing left to
        // go back to.
        onBackPress {
            if (getFragment().webView.canGoBack()) {
                getFragment().webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed and then detached from its parent; any failure here is only
        // printed, so teardown never crashes the activity.
        try {
            getFragment().webView.destroy()
            (getFragment().webView.parent as? ViewGroup)?.removeView(getFragment().webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFragment(): WebFragment {
        return fragmentLazy.value
    }
}

/*
 * Shows a web page by hosting a single WebFragment in the root frame. Callers go through start(),
 * which puts the URL and title into the "web_url" and "web_title" extras. The fragment is built
 * lazily from those extras and added in init. Back presses step back through the WebView history
 * and finish the activity only when there is nothing to go back to. onDestroy destroys the WebView
 * and detaches it from its parent.
 */
package com.ixtarex.world.business.h5

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixtarex.world.R
import com.ixtarex.world.common.base.MultipurposeUseActivity
import app.databinding.FrameBinding
import app.util.ResourceUtils
import app.base2.BaseViewModel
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
            // A plain Intent with no flags is used, so the caller's Context must be able to start
            // an activity.
            val intent = Intent(context, SlowlyButSurelyActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            context.startActivity(intent)
        }
    }

    /**
     * This is lazy because intent is not yet available while the property initializers run during
     * construction.
     */
    private val titleLazy = lazy { intent.getStringExtra("web_title") }
    private val webViewLazy = lazy { getFragment().getWebView() }
    /**
     * The same lazily created instance is returned by every getFragment call. That keeps the added
     * fragment, its listener and the back handler all pointing at one WebView.
     */
    private val fragmentLazy = lazy {
        WebFragment().apply {
            arguments = Bundle().apply {
                putString("url", intent.getStringExtra("web_url"))
                putString("title", titleLazy.value)
            }
        }
    }

    override fun setLayoutId() = R.layout.activity_saint_seiya

    override fun shouldUseImmersiveStatusBar() = true

    override fun init() {
        supportFragmentManager.beginTransaction().add(binding.rootFrame.id, getFragment(), null)
            .commit()

        // The listener is set after the commit is queued. closeWeb from the page finishes the
        // whole activity.
        getFragment().listener = object : H5Listener {
            override fun closeWeb() {
                //关闭
                finish()
            }

            override fun onInstantposition(isAdded: Boolean) {
            }
        }
        ResourceUtils.addBackPressedCallback(this) {
            if (getFragment().getWebView().canGoBack()) {
                getFragment().getWebView().goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is destroyed before it is removed from its parent. Any exception is
            // caught and printed, so onDestroy continues rather than failing during teardown.
            getFragment().getWebView().destroy()
            (getFragment().getWebView().parent as? ViewGroup)?.removeView(getFragment().getWebView())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFragment(): WebFragment {
        return fragmentLazy.value
    }
}

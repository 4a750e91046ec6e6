/*
 * Tracks how pages load in a WebFragment's WebView and decides where navigation goes.
 * onPageStarted sets the fragment's welfare, lottery and invite flags from the URL and sets
 * showTitle. A completed onPageFinished, or onReceivedError, then sends success or failure events
 * to both Analytics and Analytics2 for each flag that is set. onReceivedError also clears the
 * flags and showTitle, so a later finish stores false in pendingReload. onLoadResource and
 * shouldOverrideUrlLoading share urlMatched, which stays true once set.
 */
package app.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics.Analytics
import app.analytics.Analytics as Analytics2
import app.fiscal.DeepLinkRouter
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.NetworkUtils
import app.util.StringUtils
import com.ixtarex.world.util_code.StringUtils2

class H5WebViewClient(private val fragment: WebFragment) :
    WebViewClient() {
    /**
     * This overload can fire several times in one load. Clearing the flags below means failure is
     * reported once per onPageStarted, and a later finish sends no success events.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (fragment.isWelfarePage) {
            try {
                Analytics.track("Earn_Bonus_loading", "Page_show", "fail")
                Analytics2.track("Earn_Bonus_loading", "Page_show", "fail")
            } catch (e: Exception) {
            }
        }

        if (fragment.isLotteryPage) {
            Analytics.track("LuckyDrawLoading", "page_show", "failed")
            Analytics2.track("LuckyDrawLoading", "page_show", "failed")
        }

        if (fragment.isInvitePage) {
            Analytics.track("InviteLoading", "page_show", "failed")
            Analytics2.track("InviteLoading", "page_show", "failed")
        }
        fragment.isInvitePage = false
        fragment.isWelfarePage = false
        fragment.isLotteryPage = false
        fragment.binding.divider.visibility = View.GONE
        // A following onPageFinished copies this false into pendingReload.
        fragment.showTitle = false
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        try {
            // Returns early while the fragment has no url, or before the WebView has an
            // originalUrl.
            if (TextUtils.isEmpty(fragment.url)) return
            val originalUrl = fragment.binding.webView.originalUrl ?: return
            // Once urlMatched is true, it is not recomputed until something outside this class
            // resets it.
            if (!fragment.urlMatched) {
                fragment.urlMatched =
                    StringUtils.contains(fragment.url, originalUrl) || StringUtils.contains("success", originalUrl)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Each start works out the three flags again. Each is computed separately, so more than one
     * may be true. A null or empty URL clears all three.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (url != null) {
            if (!StringUtils.isEmpty(url)) {
                fragment.isWelfarePage = StringUtils.contains("welfare", url)
                fragment.isLotteryPage = StringUtils.contains("lottery", url)
                fragment.isInvitePage = StringUtils.contains("invite", url)
            } else {
                fragment.isWelfarePage = false
                fragment.isLotteryPage = false
                fragment.isInvitePage = false
            }
        } else {
            fragment.isWelfarePage = false
            fragment.isLotteryPage = false
            fragment.isInvitePage = false
        }

        // Set on every start; only onReceivedError sets it back to false.
        fragment.showTitle = true

    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // A finish before progress reaches 100 returns here. It skips the analytics, pendingReload
        // and the bottom-bar update.
        if (view.progress == 100) {
            if (fragment.isWelfarePage) {
                try {
                    Analytics.track("Earn_Bonus_loading", "Page_show", "success")
                    Analytics2.track("Earn_Bonus_loading", "Page_show", "success")
                } catch (e: Exception) {
                }
            }

            if (fragment.isLotteryPage) {
                Analytics.track("LuckyDrawLoading", "page_show", "success")
                Analytics2.track("LuckyDrawLoading", "page_show", "success")
            }

            if (fragment.isInvitePage) {
                Analytics.track("InviteLoading", "page_show", "success")
                Analytics2.track("InviteLoading", "page_show", "success")
            }
        } else {
            return
        }
        // True only if no error arrived since the last start.
        fragment.pendingReload = fragment.showTitle
        // The bottom bar is shown only when the network is unavailable at finish time.
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.context)) {
            fragment.binding.bottomBar.visibility = View.GONE
        } else {
            fragment.binding.bottomBar.visibility = View.VISIBLE
        }
    }

    /**
     * Always returns true, so the WebView never loads a request by itself. http(s) URLs are
     * reloaded through loadUrl, and other schemes are handed to an ACTION_VIEW intent.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        var url = request.url.toString()
        try {
            // Same sticky urlMatched check as onLoadResource, but on the requested URL.
            if (!fragment.urlMatched) {
                fragment.urlMatched =
                    StringUtils.contains(fragment.url, url) || StringUtils.contains("success", url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Checked before requireContext, which throws when the fragment is detached. Navigation is
        // swallowed in that state.
        if (fragment.activity == null || fragment.activity!!
                .isDestroyed || fragment.activity!!.isFinishing
        ) {
            return true
        }
        // The deep-link router gets first claim; a true result means it consumed the URL.
        if (DeepLinkRouter.handleDeepLink(fragment.requireContext(), url, false)) {
            return true
        }
        url = request.url.toString()
        if (StringUtils2.startsWith(url, "http", false)) {
            view?.loadUrl(request.url.toString())
            return true
        }
        try {
            // If no activity handles the scheme, the exception is swallowed and the method still
            // returns true.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: Exception) {
        }
        return true
    }

}

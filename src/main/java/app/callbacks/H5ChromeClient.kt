/*
 * Drives the page's loading UI from WebView callbacks. While a page loads, the progress bar and
 * divider are shown and the web view is hidden. At 100 percent this is reversed. Received titles
 * may be copied into the title text.
 */
package app.callbacks

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util.StringUtils

class H5ChromeClient(private val page: WebFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {

        try {
            if (newProgress == 100) {
                page.binding.progressBar.visibility = View.GONE
                page.binding.webView.visibility = View.VISIBLE
                // At 100 the progress bar and web view switch at once, but the divider is hidden
                // 300 ms later through a callback posted on the divider view itself.
                page.binding.divider.postDelayed({
                    page.binding.divider.visibility = View.GONE
                }, 300)
            } else {
                page.binding.progressBar.visibility = View.VISIBLE
                page.binding.progressBar.setProgress(newProgress)
                page.binding.divider.visibility = View.VISIBLE
                page.binding.webView.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        // A title is shown only if three things hold: the page URL is valid, the title is not
        // itself a URL, and the bottom bar is visible.
        if (!StringUtils.isValidUrl(page.url))
            return
        title?.let { str ->
            if (!StringUtils.isValidUrl(str)) {
                if (page.binding.bottomBar.visibility == View.VISIBLE) {
                    page.binding.titleText.text = str
                }
            }
        }
    }
}

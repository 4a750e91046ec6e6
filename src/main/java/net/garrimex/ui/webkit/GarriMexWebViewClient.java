/*
 * Sets up a web view for helpdesk pages and ties it to an optional load bar. The constructor turns
 * on JavaScript and DOM storage and installs this client on the view. Page start and page finish
 * send 0 and 100 to the bar, and a chrome client passes the progress in between. The bar therefore
 * shows while a page loads and hides at 100.
 */
package net.garrimex.ui.webkit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base client of the helpdesk web pages: turns on JavaScript and DOM storage, and drives the load
 * bar while a page loads.
 */
public class GarriMexWebViewClient extends WebViewClient {
    protected final Context mContext;
    protected final WebView webView;
    protected final GarriMexWebProgress progress;

    @SuppressLint("SetJavaScriptEnabled")
    public GarriMexWebViewClient(Context context, WebView webView, final GarriMexWebProgress progress) {
        this.mContext = context;
        this.webView = webView;
        this.progress = progress;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client registers itself, so constructing it is enough; subclasses inherit this and
        // reach the view and bar through the protected fields.
        webView.setWebViewClient(this);
        if (progress != null) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.onProgress(newProgress);
                }
            });
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (progress != null) {
            progress.onProgress(0);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (progress != null) {
            progress.onProgress(100);
        }
    }
}

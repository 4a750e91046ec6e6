/*
 * Connects a web page's script to native code by registering this client as the "GarriMex"
 * JavaScript object. Pages send JSON dispatch messages that are routed by their type to statistics
 * tracking, a contact-us callback, or an image preview screen, and can also open an image preview
 * directly or write a log line. setup supplies the fragment and the dispatch listener that these
 * routes depend on; until it is called, previews and callbacks do nothing.
 */
package net.garrimex.ui.webkit.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.track.statistic.StatisticTracker;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.ui.webkit.GarriMexWebProgress;
import net.garrimex.ui.webkit.GarriMexWebViewClient;
import net.garrimex.utils.GarriMexLog;

import org.json.JSONObject;

public class BridgeWebViewClient extends GarriMexWebViewClient {

    /**
     * Values of the "type" field in a dispatch message; any other value, including the -1 used
     * when the field is missing, is ignored.
     */
    private static final int JS_DISPATCH_TYPE_TRACK = 1;
    private static final int JS_DISPATCH_TYPE_CONTACT_US = 2;
    private static final int JS_DISPATCH_TYPE_CHECKOUT_IMAGE = 3;

    public interface OnDispatchListener {
        void onPageStarted();
        void onIntentToCustomerService();
    }

    private OnDispatchListener onDispatchListener;
    private Context context;
    private Fragment fragment;
    private Bundle bundle;

    @SuppressLint("AddJavascriptInterface")
    public BridgeWebViewClient(Context context, WebView webView, GarriMexWebProgress garriMexProgress) {
        super(context, webView, garriMexProgress);
        // Exposes the @JavascriptInterface methods below to the page under the name GarriMex, e.g.
        // GarriMex.GarriMexDispatch(json).
        webView.addJavascriptInterface(this, "GarriMex");
    }

    @JavascriptInterface
    public void GarriMexDispatch(String message) {
        JSONObject dispatch = JsonHelper.getJsonObject(message);
        int type = dispatch.optInt("type", -1);
        String data = JsonHelper.optString(dispatch, "data");
        switch(type) {
            case JS_DISPATCH_TYPE_TRACK:
                JSONObject trackInfo = JsonHelper.getJsonObject(data);
                int statsType = trackInfo.optInt("statsType", -1);
                JSONObject extendData = JsonHelper.getJsonObject(trackInfo, "extendData");
                String faqId = JsonHelper.optString(extendData, "mainId");
                String contentId = JsonHelper.optString(extendData, "contentId");
                String title = JsonHelper.optString(extendData, "title");
                // statsType 152 goes to markedHelpful, 153 to markedUnhelpful, and 154 to
                // submitSuggestion with the extra "feedback" field; any other value is ignored.
                switch (statsType) {
                    case 152:
                        StatisticTracker.getInstance().markedHelpful(faqId, contentId, title);
                        break;
                    case 153:
                        StatisticTracker.getInstance().markedUnhelpful(faqId, contentId, title);
                        break;
                    case 154:
                        String problem = JsonHelper.optString(extendData, "feedback");
                        StatisticTracker.getInstance().submitSuggestion(faqId, contentId, title, problem);
                        break;
                    default:
                        break;
                }
                break;
            case JS_DISPATCH_TYPE_CONTACT_US:
                if (onDispatchListener != null) {
                    onDispatchListener.onIntentToCustomerService();
                }
                break;
            case JS_DISPATCH_TYPE_CHECKOUT_IMAGE:
                // The fragment is preferred so the preview is started from it; the bare context is
                // used only when no fragment is set.
                if (fragment != null) {
                    PreviewActivity.startAct(fragment, PreviewInfo.get(data));
                }else if (context != null) {
                    PreviewActivity.startAct(context, PreviewInfo.get(data));
                }
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void showImage(String url) {
        if (fragment != null) {
            PreviewActivity.startAct(fragment, PreviewInfo.get(url));
        }else if (context != null) {
            PreviewActivity.startAct(context, PreviewInfo.get(url));
        }
    }

    @JavascriptInterface
    public void log(String text) {
        GarriMexLog.e("FaqContentWebViewClient", "Log: " + text);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // The listener is told only after the base class has handled the page start.
        if (onDispatchListener != null) onDispatchListener.onPageStarted();
    }

    public void setup(Fragment fragment, Bundle bundle, OnDispatchListener callback) {
        this.bundle = bundle;
        this.onDispatchListener = callback;
        // The context is taken only from the fragment, so with a null fragment both stay at
        // whatever they held before and preview requests keep doing nothing if setup has not set
        // them.
        if (fragment != null) {
            this.context = fragment.getContext();
            this.fragment = fragment;
        }
    }
}

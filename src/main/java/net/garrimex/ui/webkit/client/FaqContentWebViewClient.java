/*
 * Drives a FAQ WebView and registers itself with the page's JavaScript under the name "GarriMex".
 * Page scripts call in through the @JavascriptInterface methods to report tracking events, ask for
 * customer service, preview images or write logs. On each page start whose origin matches the
 * first origin seen, the client writes a JSON bundle of localized strings, config, and an auth
 * header into the page's localStorage. setupFaqContentClient supplies the fragment, bundle and
 * dispatch listener that both paths read. It must therefore run before pages load for the bundle
 * and preview host to be used.
 */
package net.garrimex.ui.webkit.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import net.garrimex.config.AppConfig;
import net.garrimex.config.AppConfig2;
import net.garrimex.config.AuthSession;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.logic.cs.TicketStatusTracker;
import net.garrimex.data.track.statistic.StatisticTracker;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.ui.webkit.GarriMexWebProgress;
import net.garrimex.ui.webkit.GarriMexWebViewClient;
import net.garrimex.utils.GarriMexLog;
import net.garrimex.utils.ResResolver;

import org.json.JSONObject;

public class FaqContentWebViewClient extends GarriMexWebViewClient {

    private static final int JS_DISPATCH_TYPE_TRACK = 1;
    private static final int JS_DISPATCH_TYPE_CONTACT_US = 2;
    private static final int JS_DISPATCH_TYPE_CHECKOUT_IMAGE = 3;

    public interface OnDispatchListener {
        void onIntentToCustomerService();
    }

    private OnDispatchListener onDispatchListener;
    private Context context;
    private Fragment fragment;
    private Bundle bundle;
    private String trustedOrigin;

    @SuppressLint("AddJavascriptInterface")
    public FaqContentWebViewClient(Context context, WebView webView, GarriMexWebProgress garriMexProgress) {
        super(context, webView, garriMexProgress);
        // Exposes every @JavascriptInterface method of this object to any page loaded in this
        // WebView; Android calls those methods on a background thread, not the UI thread.
        webView.addJavascriptInterface(this, "GarriMex");
    }

    @JavascriptInterface
    public void GarriMexDispatch(String message) {
        JSONObject dispatch = JsonHelper.getJsonObject(message);
        int type = dispatch.optInt("type", -1);
        String data = JsonHelper.optString(dispatch, "data");
        switch(type) {
            case JS_DISPATCH_TYPE_TRACK:
                // For tracking, "data" is itself a JSON string that is parsed a second time, and
                // its "extendData.mainId" is passed on as the FAQ id.
                JSONObject trackInfo = JsonHelper.getJsonObject(data);
                int statsType = trackInfo.optInt("statsType", -1);
                JSONObject extendData = JsonHelper.getJsonObject(trackInfo, "extendData");
                String faqId = JsonHelper.optString(extendData, "mainId");
                String contentId = JsonHelper.optString(extendData, "contentId");
                String title = JsonHelper.optString(extendData, "title");
                switch (statsType) {
                    case 152:
                        StatisticTracker.getInstance().markedHelpful(faqId, contentId, title);
                        break;
                    case 153:
                        StatisticTracker.getInstance().markedUnhelpful(faqId, contentId, title);
                        break;
                    case 154:
                        // Only statsType 154 reads the extra "feedback" field; unknown statsType
                        // values are ignored.
                        String problem = JsonHelper.optString(extendData, "feedback");
                        StatisticTracker.getInstance().submitSuggestion(faqId, contentId, title, problem);
                        break;
                    default:
                        break;
                }
                break;
            case JS_DISPATCH_TYPE_CONTACT_US:
                if (onDispatchListener != null) {
                    // This runs on the JavaScript bridge thread, so the listener receives the call
                    // off the UI thread.
                    onDispatchListener.onIntentToCustomerService();
                }
                break;
            case JS_DISPATCH_TYPE_CHECKOUT_IMAGE:
                // Prefers starting the preview from the fragment and falls back to the context; if
                // setupFaqContentClient never supplied either, nothing opens.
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
        // Same preview path as dispatch type 3, but the raw argument is passed to PreviewInfo.get
        // directly instead of a "data" field.
        if (fragment != null) {
            PreviewActivity.startAct(fragment, PreviewInfo.get(url));
        }else if (context != null) {
            PreviewActivity.startAct(context, PreviewInfo.get(url));
        }
    }

    @JavascriptInterface
    public void log(String text) {
        // Page logs are written at error level under this class's tag.
        GarriMexLog.e("FaqContentWebViewClient", "Log: " + text);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        String origin = originOf(url);
        // The first page's origin is locked in as trusted for the life of this client; later
        // navigations to another scheme, host or port get no injection. A null URL leaves
        // trustedOrigin null, so the next page started sets it instead.
        if (trustedOrigin == null) {
            trustedOrigin = origin;
        }
        if (trustedOrigin != null && trustedOrigin.equals(origin)) {
            injectLocalStorage(view);
        }
    }

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        // Uri.getPort returns -1 when the URL has no explicit port, so such origins end in ":-1".
        // They still compare equal as long as both URLs omit the port.
        return uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
    }

    /**
     * Performs no origin check itself; only the guard in onPageStarted limits it to the trusted
     * origin.
     */
    public void injectLocalStorage(WebView webView) {

        JSONObject storage = JsonHelper.getJsonObject();
        JSONObject locale = JsonHelper.getJsonObject();

        JsonHelper.put(locale, "garrimex_positive_feedback", AppConfig2.FeedbackConfig.positiveFeedback);
        JsonHelper.put(locale, "garrimex_negative_feedback", AppConfig2.FeedbackConfig.negativeFeedback);
        JsonHelper.put(locale, "garrimex_contact_us", AppConfig2.SupportConfig.contactUsText);
        JsonHelper.put(locale, "garrimex_search_placeholder", AppConfig2.SupportConfig.searchPlaceholder);

        JsonHelper.put(locale, "garrimex_yes", ResResolver.getString("garrimex_yes"));
        JsonHelper.put(locale, "garrimex_no", ResResolver.getString("garrimex_no"));
        JsonHelper.put(locale, "garrimex_faq_search_empty", ResResolver.getString("garrimex_faq_search_empty"));
        JsonHelper.put(locale, "garrimex_faq_feedback_suggest", ResResolver.getString("garrimex_faq_feedback_suggest"));
        JsonHelper.put(locale, "garrimex_faq_feedback", ResResolver.getString("garrimex_faq_feedback"));
        JsonHelper.put(locale, "garrimex_enter_content", ResResolver.getString("garrimex_enter_content"));
        JsonHelper.put(locale, "garrimex_related_articles", ResResolver.getString("garrimex_related_articles"));
        JsonHelper.put(locale, "garrimex_helpful_article", ResResolver.getString("garrimex_helpful_article"));
        JsonHelper.put(locale, "garrimex_more_help", ResResolver.getString("garrimex_more_help"));


        JSONObject config = JsonHelper.getJsonObject();

        JsonHelper.put(config, "appId", AppConfig.appId);
        JsonHelper.put(config, "language", AppConfig.language);
        JsonHelper.put(config, "userId", AuthSession.userId);
        JsonHelper.put(config, "username", AuthSession.userName);
        JsonHelper.put(config, "enableFaqEvaluation", AppConfig2.FeedbackConfig.enableFaqEvaluation);
        JsonHelper.put(config, "enableFaqSuggestion", AppConfig2.FeedbackConfig.enableFaqSuggestion);
        if (bundle != null) {
            // "faqEntrances" is added only when a bundle was supplied, and defaults to an empty
            // string if the bundle lacks "faq_support_moment".
            JsonHelper.put(config, "faqEntrances", bundle.getString("faq_support_moment", ""));
        }
        // True when either tracker flag is set.
        JsonHelper.put(config, "ticketActiveOrUnread", TicketStatusTracker.hasUnreadMsg || TicketStatusTracker.isTicketActive);

        JSONObject auth = JsonHelper.getJsonObject();

        // Without a token the "authentication" entry is still written, as an empty object.
        if (!TextUtils.isEmpty(AuthSession.token)) {
            JsonHelper.put(auth, "authentication", "Bearer " + AuthSession.token);
            JsonHelper.put(auth, "X-AV", "1.0");
        }

        JsonHelper.put(storage, "locale", locale);
        JsonHelper.put(storage, "config", config);
        JsonHelper.put(storage, "authentication", auth);

        // Quote the JSON as a JS string literal so quotes in user data cannot break out of the script
        String script = "window.localStorage.setItem('GarriMexSDKStorage'," + JSONObject.quote(storage.toString()) + ");";
        // The null callback means the script's result is ignored.
        webView.evaluateJavascript(script, null);
    }

    public void setupFaqContentClient(Fragment fragment, Bundle bundle, OnDispatchListener dispatchListener) {
        this.bundle = bundle;
        this.onDispatchListener = dispatchListener;
        // A null fragment leaves any previously stored fragment and context unchanged. The context
        // comes from fragment.getContext(), which may be null for a fragment that is not attached.
        if (fragment != null) {
            this.context = fragment.getContext();
            this.fragment = fragment;
        }
    }
}

/*
 * Builds the JSON handed to the FAQ web page. getFAQContentData gathers localized strings and app,
 * session and feature settings into one object. saveToLocalStorage writes session and SDK data
 * into the page's localStorage by running JavaScript. Both methods read static fields of
 * AppConfig, AppConfig2, AuthSession and TicketStatusTracker at the moment they are called, so the
 * output reflects whatever those hold then.
 */
package net.garrimex.ui.webkit.client.bridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Iterator;

import net.garrimex.config.AppConfig;
import net.garrimex.config.AppConfig2;
import net.garrimex.config.AuthSession;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.data.logic.cs.TicketStatusTracker;
import net.garrimex.utils.ResResolver;

import org.json.JSONObject;

public class BridgeUtil {

    /**
     * Returns an object shaped {locale: {...}, config: {...}}. The locale part mixes configured
     * texts with strings looked up by resource name. The config part carries app, user and feature
     * switches.
     */
    public static JSONObject getFAQContentData(Bundle bundle) {
        //locale
        JSONObject localeJO = JsonHelper.getJsonObject();
        JsonHelper.put(localeJO, "garrimex_positive_feedback", AppConfig2.FeatureConfig.positiveFeedback);
        JsonHelper.put(localeJO, "garrimex_negative_feedback", AppConfig2.FeatureConfig.negativeFeedback);
        JsonHelper.put(localeJO, "garrimex_contact_us", AppConfig2.TextConfig.contactUs);
        JsonHelper.put(localeJO, "garrimex_search_placeholder", AppConfig2.TextConfig.searchPlaceholder);

        JsonHelper.put(localeJO, "garrimex_yes", ResResolver.getString("garrimex_yes"));
        JsonHelper.put(localeJO, "garrimex_no", ResResolver.getString("garrimex_no"));
        JsonHelper.put(localeJO, "garrimex_faq_search_empty", ResResolver.getString("garrimex_faq_search_empty"));
        JsonHelper.put(localeJO, "garrimex_faq_feedback_suggest", ResResolver.getString("garrimex_faq_feedback_suggest"));
        JsonHelper.put(localeJO, "garrimex_faq_feedback", ResResolver.getString("garrimex_faq_feedback"));
        JsonHelper.put(localeJO, "garrimex_enter_content", ResResolver.getString("garrimex_enter_content"));
        JsonHelper.put(localeJO, "garrimex_related_articles", ResResolver.getString("garrimex_related_articles"));
        JsonHelper.put(localeJO, "garrimex_helpful_article", ResResolver.getString("garrimex_helpful_article"));
        JsonHelper.put(localeJO, "garrimex_more_help", ResResolver.getString("garrimex_more_help"));

        JSONObject configJO = JsonHelper.getJsonObject();
        JsonHelper.put(configJO, "appId", AppConfig.appId);
        JsonHelper.put(configJO, "language", AppConfig.language);
        JsonHelper.put(configJO, "userId", AuthSession.userId);
        JsonHelper.put(configJO, "username", AuthSession.userName);
        JsonHelper.put(configJO, "enableFaqEvaluation", AppConfig2.FeatureConfig.enableFaqEvaluation);
        JsonHelper.put(configJO, "enableFaqSuggestion", AppConfig2.FeatureConfig.enableFaqSuggestion);
        // With no bundle the faqEntrances key is left out entirely; with a bundle lacking
        // faq_support_moment it is sent as an empty string.
        if (bundle != null) {
            JsonHelper.put(configJO, "faqEntrances", bundle.getString("faq_support_moment", ""));
        }
        // One combined flag: true when there is an unread message or an active ticket, so no
        // unread messages but an active ticket still gives true.
        JsonHelper.put(configJO, "ticketActiveOrUnread", TicketStatusTracker.hasUnreadMsg || TicketStatusTracker.isTicketActive);

        JSONObject dataJO = JsonHelper.getJsonObject();
        JsonHelper.put(dataJO, "locale", localeJO);
        JsonHelper.put(dataJO, "config", configJO);

        return dataJO;
    }


    /**
     * Must run on the WebView's UI thread, as evaluateJavascript requires; the null callback means
     * the script's result is ignored.
     */
    public static void saveToLocalStorage(WebView webView, JSONObject extraStorage) {
        JSONObject authJO = JsonHelper.getJsonObject();
        // With no token the authentication entry is still written, but as an empty object rather
        // than being absent.
        if (!TextUtils.isEmpty(AuthSession.token)) {
            JsonHelper.put(authJO, "authentication", "Bearer " + AuthSession.token);
            JsonHelper.put(authJO, "X-AV", "1.0");

        }
        JSONObject storageJO = JsonHelper.getJsonObject();
        JsonHelper.put(storageJO, "authentication", authJO);
        JsonHelper.put(storageJO, "sdkVersion", "5.3.2");
        JsonHelper.put(storageJO, "noe", AppConfig.noe);

        // Every key of extraStorage is copied in after the fixed entries, so the stored object is
        // the fixed fields plus these extras.
        if (extraStorage != null) {
            Iterator<String> keys = extraStorage.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JsonHelper.put(storageJO, key, extraStorage.opt(key));
            }
        }
        // the JSON text is passed as an escaped JS string literal
        webView.evaluateJavascript("window.localStorage.setItem('GarriMexSDKStorage'," + JSONObject.quote(storageJO.toString()) + ");", null);
    }
}

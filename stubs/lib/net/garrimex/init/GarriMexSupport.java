// Stand-in for the GarriMex helpdesk SDK's entry net.garrimex.init.GarriMexSupport (SDK not served; its
// chat runs on the vendor's servers). It keeps the settings in the module's config, answers the events
// the app listens for (initialized, logged in, no unread messages) and opens the FAQ page, or any URL,
// in GarriMexFaqActivity, which runs the module's own FAQ web view client.
package net.garrimex.init;

import android.content.Context;
import android.net.Uri;
import net.garrimex.config.ApiConfig;
import net.garrimex.config.ApiPaths;
import net.garrimex.config.AppConfig;
import net.garrimex.config.AuthSession;
import net.garrimex.config.GarriMexContext;
import net.garrimex.config.LoginConfig;
import net.garrimex.event.AsyncEventListener;
import net.garrimex.event.Dispatcher;
import net.garrimex.event.EventType;

public final class GarriMexSupport {
    private static boolean initialized;

    private GarriMexSupport() {
    }

    public static void initialize(Context context, String domain, String appId, String language) {
        GarriMexContext.getInstance().init(context);
        ApiPaths.domain = domain;
        AppConfig.appId = appId;
        AppConfig.language = language;
        AppConfig.originLanguage = language;
        initialized = true;
        Dispatcher.getInstance().dispatch(EventType.INITIALIZATION, 1, "");
    }

    public static void registerAsyncEventListener(EventType type, AsyncEventListener listener) {
        Dispatcher.getInstance().register(type, listener);
        // An initialization that already happened is reported to a listener registered after it.
        if (type == EventType.INITIALIZATION && initialized) {
            Dispatcher.getInstance().dispatch(EventType.INITIALIZATION, 1, "");
        }
    }

    public static void login(LoginConfig config) {
        AuthSession.userId = config.getUserId() == null ? "" : config.getUserId();
        Dispatcher.getInstance().dispatch(EventType.USER_LOGIN, 1, "");
    }

    public static void logout() {
        AuthSession.clear(GarriMexContext.getInstance().getContext());
    }

    public static void show(ApiConfig config) {
        Uri uri = Uri.parse(ApiPaths.domain.contains("://") ? ApiPaths.domain : "https://" + ApiPaths.domain)
                .buildUpon()
                .appendPath("faq")
                .appendQueryParameter("appId", AppConfig.appId)
                .appendQueryParameter("entranceId", config.getEntranceId())
                .appendQueryParameter("language", AppConfig.language)
                .appendQueryParameter("userId", AuthSession.userId)
                .build();
        GarriMexFaqActivity.start(GarriMexContext.getInstance().getContext(), uri.toString(), config.getEntranceId());
    }

    public static void showUrl(String url) {
        GarriMexFaqActivity.start(GarriMexContext.getInstance().getContext(), url, null);
    }

    /** There is no chat server here, so the count is always 0. */
    public static void fetchUnreadMessageCount() {
        Dispatcher.getInstance().dispatch(EventType.MESSAGE_ARRIVAL, "{\"msgCount\":0}", null);
    }
}

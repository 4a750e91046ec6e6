/*
 * Obtains and caches a per-user server token. login reuses a cached token that has not expired by
 * server time; otherwise it requests one, either directly or after an enterprise auth listener
 * hands a token to onAuthReady. Token and expiry are stored in SpUtil under keys scoped by auth
 * mode and user id, and AuthSession.serverToken is set on success. Failures feed a RetryHandler,
 * which calls back onRetry and onRetryComplete, while RefreshTokenHandler calls onRefreshToken to
 * repeat login. Results go out as an AuthTokenReadyEvent and, once per setRequireCallback(true), a
 * USER_LOGIN dispatch.
 */
package net.garrimex.data.logic.auth;

import android.text.TextUtils;

import net.garrimex.config.ApiPaths;
import net.garrimex.config.AppConfig;
import net.garrimex.config.AuthSession;
import net.garrimex.config.GarriMexContext;
import net.garrimex.core.net.http.GarriMexRequest;
import net.garrimex.core.net.http.retry.RequestHelper;
import net.garrimex.core.net.http.retry.RetryHandler;
import net.garrimex.core.net.http.client.crypto.BodyCipher;
import net.garrimex.core.net.http.callback.ReqCallback;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.core.net.http.signing.ServerClock;
import org.greenrobot.eventbus.EventBus;
import net.garrimex.core.util.crash.logger.GarriMexCrashLogger;
import net.garrimex.data.event.AuthTokenReadyEvent;
import net.garrimex.event.Dispatcher;
import net.garrimex.event.EventType;
import net.garrimex.utils.DeviceUuidFactory;
import net.garrimex.utils.SpUtil;

import org.json.JSONObject;

import okhttp3.Call;

public class AuthTokenHelper extends RequestHelper implements RefreshTokenHandler.IOnRefreshTokenListener {

    /**
     * Created on the first getInstance call; the constructor registers it with
     * RefreshTokenHandler.
     */
    private static AuthTokenHelper sInstance;

    private final RetryHandler retryHandler;
    private final RefreshTokenHandler refreshTokenHandler;
    /**
     * Only the most recent token call is kept, so a new fetch or logout can cancel it.
     */
    private Call lastRequest;
    public boolean requireCallback;

    private static String buildSpKey(String field) {
        // E.g. enterprise mode, user 42 and field sp_token give "auth_sp_token_42", otherwise
        // "garrimex_sp_token_42"; a change of mode or user reads a different cache.
        return (isEnterpriseAuth() ? "auth" : "garrimex") + "_" + field + "_" + AuthSession.userId;
    }

    private static String getCachedToken() {
        return SpUtil.getInstance().getString(buildSpKey("sp_token"));
    }

    private static String getDeviceKey() {
        StringBuilder builder = new StringBuilder();
        builder.append("deviceId=");
        builder.append(DeviceUuidFactory.id(GarriMexContext.getInstance().getContext()));
        builder.append("&");
        builder.append("appId=");
        builder.append(AppConfig.appId);
        return BodyCipher.hash(BodyCipher.encodeBytes(builder.toString().getBytes()));
    }

    public static AuthTokenHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AuthTokenHelper();
        }
        return sInstance;
    }

    private static JSONObject getRequestParams(String enterpriseToken) {
        JSONObject json = JsonHelper.getJsonObject();
        JsonHelper.put(json, "appId", AppConfig.appId);
        JsonHelper.put(json, "deviceKey", getDeviceKey());
        JsonHelper.put(json, "userId", AuthSession.userId);
        JsonHelper.put(json, "serverToken", enterpriseToken);
        return json;
    }

    private static boolean isEnterpriseAuth() {
        // Enterprise mode needs both the session flag and a registered ENTERPRISE_AUTH listener,
        // since fetchTokenFromEnterprise only dispatches to that listener.
        return AuthSession.enterpriseAuth
                && Dispatcher.getInstance().hasListener(EventType.ENTERPRISE_AUTH);
    }

    public static boolean isTokenAvailable() {
        // A missing expiry reads as 0, so a token without a stored expiry counts as unavailable;
        // expiry is compared directly with ServerClock's millisecond time.
        long expireAt = SpUtil.getInstance().getLong(buildSpKey("sp_expire_at"), 0L);
        return !TextUtils.isEmpty(getCachedToken())
                && ServerClock.getCorrectedTime() < expireAt;
    }

    private AuthTokenHelper() {
        // Passes itself as the RetryHandler listener, which receives onRetry and onRetryComplete.
        this.retryHandler = new RetryHandler(this, 10);
        this.refreshTokenHandler = RefreshTokenHandler.getInstance();
        refreshTokenHandler.setOnTokenRefreshHandler(this);
    }

    private void onLoginResultCallback(int result, String msg) {
        if (result == 1) {
            EventBus.getDefault().post(new AuthTokenReadyEvent());
        }
        // USER_LOGIN goes out only when a caller asked for it and a listener exists; the flag is
        // then cleared so later refreshes do not dispatch again, but with no listener it stays
        // set.
        if (requireCallback && Dispatcher.getInstance().hasListener(EventType.USER_LOGIN)) {
            Dispatcher.getInstance().dispatch(EventType.USER_LOGIN, result, msg);
            requireCallback = false;
        }
    }

    public void prepare() {
    }

    public void fetchToken() {
        if (isEnterpriseAuth()) {
            fetchTokenFromEnterprise();
        } else {
            fetchTokenFromServer("");
        }
    }

    public void fetchTokenFromEnterprise() {
        Dispatcher.getInstance().dispatch(EventType.ENTERPRISE_AUTH);
    }

    public void fetchTokenFromServer(final String enterpriseToken) {
        if (lastRequest != null) {
            lastRequest.cancel();
        }
        // The enterprise token is empty on the non-enterprise path; the params are rebuilt here
        // and again on failure.
        lastRequest = GarriMexRequest.getInstance().requestPostByJson(ApiPaths.TOKEN_PATH,
                getRequestParams(enterpriseToken), new ReqCallback<String>() {
                    @Override
                    public void onFailure(String reqId, int code, String msg) {
                        // Failures go to RetryHandler, whose listener methods here are onRetry,
                        // which fetches again, and onRetryComplete.
                        retryHandler.record(code, msg);
                        JSONObject params = getRequestParams(enterpriseToken);
                        // the enterprise token stays out of the crash log
                        params.remove("serverToken");
                        UnknownError fallback = new UnknownError(params.toString());
                        GarriMexCrashLogger.warn(msg, fallback);
                    }

                    @Override
                    public void onReqSuccess(String reqId) {
                        retryHandler.reset();
                        JSONObject json = JsonHelper.getJsonObject(reqId);
                        String serverToken = JsonHelper.optString(json, "userToken");
                        // A missing expiresAt stores 0, which isTokenAvailable treats as already
                        // expired.
                        long expireAt = json.optLong("expiresAt",0);
                        SpUtil.getInstance().put(buildSpKey("sp_token"), serverToken);
                        SpUtil.getInstance().put(buildSpKey("sp_expire_at"), expireAt);
                        AuthSession.serverToken = serverToken;
                        onLoginResultCallback(1, "Success");
                    }
                });
    }

    public void login() {
        // The refresh handler is started before the token check on every login, including the
        // repeat logins it triggers through onRefreshToken.
        refreshTokenHandler.start();
        if (isTokenAvailable()) {
            AuthSession.serverToken = getCachedToken();
            onLoginResultCallback(1, "Success");
        } else {
            fetchToken();
        }
    }

    public void logout() {
        if (lastRequest != null) {
            // The pending token call is cancelled before the session is cleared.
            lastRequest.cancel();
        }
        AuthSession.clear(GarriMexContext.getInstance().getContext());
        refreshTokenHandler.stop();
    }

    public void onAuthReady(String enterpriseToken) {
        TextUtils.isEmpty(enterpriseToken);
        fetchTokenFromServer(enterpriseToken);
    }

    @Override
    public void onRefreshToken() {
        login();
    }

    @Override
    public void onRetry() {
        fetchToken();
    }

    @Override
    public void onRetryComplete(int reason, String reasonText) {
        GarriMexCrashLogger.warn("auth-token retry complete", new UnknownError(reasonText));
        // -2 reports that retrying has ended, as distinct from 1 for success.
        onLoginResultCallback(-2, reasonText);
    }

    public void setRequireCallback(boolean requireCallback) {
        this.requireCallback = requireCallback;
    }
}

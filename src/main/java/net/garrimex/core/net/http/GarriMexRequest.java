/*
 * Posts JSON bodies to the helpdesk server through one lazily built OkHttp client and returns each
 * outcome to a ReqCallback on the main thread. requestPostByJson joins the domain and path and
 * enqueues the call. On OkHttp's worker thread it first passes the response to ServerClock, then
 * reads the body and status, closes the response and posts the result. Failures of calls cancelled
 * through the returned Call are not reported.
 */
package net.garrimex.core.net.http;

import android.os.Handler;
import android.os.Looper;

import net.garrimex.config.ApiPaths;
import net.garrimex.core.net.http.callback.ReqCallback;
import net.garrimex.core.net.http.interceptors.HeaderInterceptor;
import net.garrimex.core.net.http.signing.ServerClock;
import net.garrimex.core.net.http.signing.SignInterceptor;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends requests to the helpdesk server (ApiPaths.domain) with the module's headers and signature;
 * results come back on the main thread. The server's Date header corrects the signing clock.
 */
public final class GarriMexRequest {
    private static final GarriMexRequest INSTANCE = new GarriMexRequest();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Every callback result is posted through this handler, so ReqCallback methods always run on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    private GarriMexRequest() {
    }

    public static GarriMexRequest getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so concurrent first calls build one client.
     */
    private synchronized OkHttpClient getClient() {
        if (client == null) {
            // OkHttp runs application interceptors in the order they were added, so
            // SignInterceptor sees the request after HeaderInterceptor has handled it.
            client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new SignInterceptor())
                    .build();
        }
        return client;
    }

    public Call requestPostByJson(String path, JSONObject params, final ReqCallback<String> callback) {
        String base = ApiPaths.domain.contains("://") ? ApiPaths.domain : "https://" + ApiPaths.domain;
        Request request = new Request.Builder()
                .url(base + path)
                .post(RequestBody.create(params.toString(), JSON))
                .build();
        Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A cancelled call ends here with no callback at all.
                if (call.isCanceled()) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // There is no HTTP response, so the code is -1. A null exception message
                        // arrives as the text "null".
                        callback.onFailure("", -1, String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Runs before the body is read, so the clock offset is updated even for error
                // statuses.
                ServerClock.syncTimeOffset(response);
                ResponseBody body = response.body();
                // Read on the worker thread, because the body can be read only once and not after
                // the response is closed. A missing body becomes "".
                final String text = body == null ? "" : body.string();
                final int code = response.code();
                final boolean ok = response.isSuccessful();
                // Closing frees the connection. The posted runnable uses only the copied text,
                // code and success flag.
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A 2xx status passes the body text to onReqSuccess. Any other status
                        // passes the code and the body text as the message.
                        if (ok) {
                            callback.onReqSuccess(text);
                        } else {
                            callback.onFailure("", code, text);
                        }
                    }
                });
            }
        });
        // The returned Call lets the caller cancel the request, which suppresses the failure
        // callback.
        return call;
    }
}

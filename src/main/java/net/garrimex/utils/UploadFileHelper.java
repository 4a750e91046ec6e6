/*
 * Uploads one file as a multipart form to the helpdesk server and returns the URL from its JSON
 * reply. The enum's single instance holds one listener, which performUpload captures when it is
 * called. The request goes through a shared OkHttp client with header and signing interceptors.
 * The reply is parsed on OkHttp's thread, and the URL is posted to the listener on the main
 * thread.
 */
package net.garrimex.utils;

import android.os.Handler;
import android.os.Looper;

import net.garrimex.config.ApiPaths;
import net.garrimex.core.net.http.interceptors.HeaderInterceptor;
import net.garrimex.core.net.http.signing.SignInterceptor;
import net.garrimex.core.net.json.JsonHelper;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads a file to the helpdesk server (multipart field "file") and hands back the URL the server
 * gives it ("url", or "data.url").
 */
public enum UploadFileHelper {
    INSTANCE;

    public interface OnUploadFileListener {
        void onFileUploaded(String url);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built on first use by getClient, then reused for every upload.
     */
    private OkHttpClient client;
    /**
     * Shared by all callers of the single instance, so setting a listener replaces any earlier
     * one.
     */
    private OnUploadFileListener listener;

    public UploadFileHelper setOnUploadFileListener(OnUploadFileListener listener) {
        this.listener = listener;
        return this;
    }

    private synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new SignInterceptor())
                    .build();
        }
        return client;
    }

    public void performUpload(File file) {
        // The listener is read once here, so a listener set after this call doesn't receive this
        // upload's result.
        final OnUploadFileListener callback = listener;
        String base = ApiPaths.domain.contains("://") ? ApiPaths.domain : "https://" + ApiPaths.domain;
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder().url(base + ApiPaths.EXEMPT_1).post(body).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                GarriMexLog.e("UploadFileHelper", "upload failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // A response body can be consumed only once, so it is read into a string before
                // the response is closed.
                String text = responseBody == null ? "" : responseBody.string();
                response.close();
                // A failed HTTP reply is logged and the listener isn't called; onFailure likewise
                // only logs.
                if (!response.isSuccessful()) {
                    GarriMexLog.e("UploadFileHelper", "upload failed: HTTP " + response.code());
                    return;
                }
                JSONObject json = JsonHelper.getJsonObject(text);
                String url = JsonHelper.optString(json, "url");
                if (url.isEmpty()) {
                    url = JsonHelper.optString(JsonHelper.getJsonObject(json, "data"), "url");
                }
                final String fileUrl = url;
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFileUploaded(fileUrl);
                        }
                    });
                }
            }
        });
    }
}

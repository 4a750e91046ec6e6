/*
 * Forwards a completed Graph API response, along with the owner, request, state and error callback
 * captured at construction, to DrawableLoader.handleResponse. The call runs only while FeatureGate
 * does not report DrawableLoader as disabled, and any Throwable it raises is handed to FeatureGate
 * rather than reaching the SDK.
 */
package app.graph;

import com.facebook.GraphRequest;

import com.facebook.GraphResponse;
import app.safety.FeatureGate;
import app.tuple.ErrorCallback;

public final class GraphCallbackWrapper implements GraphRequest.Callback {
    public final RequestOwner clickListener;
    public final GraphRequest request;
    public final RequestState uriCallback;
    public final ErrorCallback errorCallback;

    public GraphCallbackWrapper(RequestOwner clickListener, GraphRequest request,
        RequestState uriCallback, ErrorCallback errorCallback) {
        this.clickListener = clickListener;
        this.request = request;
        this.uriCallback = uriCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        RequestOwner clickListener = this.clickListener;
        GraphRequest request = this.request;
        RequestState uriCallback = this.uriCallback;
        ErrorCallback errorCallback = this.errorCallback;
        // The same class key is used both for the gate check and for reporting a failure.
        Class<?> clazz = DrawableLoader.class;
        // When the gate is disabled, the response is dropped and no callback, including
        // errorCallback, runs.
        if (!FeatureGate.isDisabled(clazz)) {
            try {
                DrawableLoader.handleResponse(clickListener, request, response,
                        uriCallback, errorCallback);
            } catch (Throwable th) {
                FeatureGate.handleThrowable(th, clazz);
            }
        }

    }
}

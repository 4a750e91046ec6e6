/*
 * A status listener that removes its pending result from the holder's tracking map once the result
 * arrives.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import app.dispatch.SignInApiCall;
import client.StatusResult;

public final class HttpCall implements StatusResult.StatusListener {
    public final DispatchHolder store;
    public final SignInApiCall pendingResult;

    public HttpCall(DispatchHolder store, SignInApiCall pendingResult) {
        this.store = store;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onResult(Status status) {
        // After removal, a later cancelAll no longer notifies this result. Removing a result that
        // is already gone is a no-op.
        store.pendingResults.remove(pendingResult);
    }
}

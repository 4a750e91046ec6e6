/*
 * Routes connection failures for one client back to the query registered under its key. A failure
 * arrives through the listener callback and is posted to the manager's handler as a runnable. The
 * handler thread then looks up the query and finishes the work. The account accessor, scopes and
 * connecting flag are shared with that runnable, which reads and sets them.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import client.ApiSpec;
import api.internal.ServiceClient;

public final class ApiClientHelper implements ServiceClient.ConnectionFailedListener {
    /**
     * Read by the posted runnable; it is only passed to the client when non-null.
     */
    public com.google.android.gms.common.internal.uf66uf67uf68uf59_2 accountAccessor;
    public final ApiSpec.Client client;
    public final DrawableTintHelper apiKey;
    public final SheetResultHandler manager;
    /**
     * Starts as null and is passed as-is when the client requires an account.
     */
    public Set scopes = null;
    public boolean connecting = false;


    public ApiClientHelper(SheetResultHandler manager, ApiSpec.Client client, DrawableTintHelper apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Posting moves handling onto the handler's thread, so the query lookup and client calls
        // never run on the thread that reported the failure.
        manager.handler.post(new ViewBindingAdapter(this, connectionResult));
    }

    public void handleConnectionFailure(ConnectionResult connectionResult) {
        // The query is looked up by this helper's key. When nothing is registered under it the
        // result is dropped.
        QueryAutoRenewing queryAutoRenewing = (QueryAutoRenewing) manager.queryMap.get(apiKey);
        if (queryAutoRenewing != null) {
            queryAutoRenewing.handleResult(connectionResult);
        }
    }

}

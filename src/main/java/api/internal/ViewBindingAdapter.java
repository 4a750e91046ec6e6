/*
 * Runs on the manager's handler after a connection failure and decides, from the result's code
 * field, whether to fetch the remote service or pass the result on. When the code is zero it marks
 * the helper as connecting. A client needing an account gets the stored accessor and scopes. Any
 * other client gets null with its own required scopes, and a SecurityException there makes the
 * query connect with a new code-10 result. Any other code goes straight to the query.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public final class ViewBindingAdapter implements Runnable {
    public final ApiClientHelper outer;
    public final ConnectionResult result;

    public ViewBindingAdapter(ApiClientHelper outer, ConnectionResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        QueryAutoRenewing queryAutoRenewing = (QueryAutoRenewing) outer.manager.queryMap.get(outer.apiKey);
        // The query may have been removed between posting and running, so nothing is done then.
        if (queryAutoRenewing == null) {
            return;
        }
        if (result.སམཟབ == 0) {
            outer.connecting = true;
            if (outer.client.requiresAccount()) {
                if (outer.connecting) {
                    // Without an accessor no service request is made, and the query is not told
                    // anything either.
                    if (outer.accountAccessor != null) {
                        outer.client.getRemoteService(outer.accountAccessor, outer.scopes);
                    }
                }
            } else {
                try {
                    // No accessor is passed, since this client needs no account; the scopes come
                    // from the client itself.
                    outer.client.getRemoteService(null,
                            outer.client.getRequiredScopes());
                } catch (SecurityException e) {
                    // The error is reported first so the client records why, then the query
                    // receives a result built from code 10 in place of the original one.
                    outer.client.reportError("Failed to get service from broker.");
                    queryAutoRenewing.connect(new ConnectionResult(10), null);
                }
            }
        } else {
            queryAutoRenewing.connect(result, null);
        }
    }
}

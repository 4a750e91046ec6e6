/*
 * Groups a call, the id of its client and its listener into one fixed holder, with no logic of its
 * own.
 */
package api.internal;

import client.ApiInstance;

public final class ContextProvider {

    public final ApiCall call;
    public final int clientId;
    public final ApiInstance listener;

    public ContextProvider(ApiCall call, int clientId, ApiInstance listener) {
        this.call = call;
        this.clientId = clientId;
        this.listener = listener;
    }

}

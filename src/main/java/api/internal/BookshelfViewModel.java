/*
 * A runnable that tells the client of a signed-out call's query that it is disconnecting.
 */
package api.internal;

import app.dispatch.SignOutHandler;
import client.ApiSpec;

public final class BookshelfViewModel implements Runnable {

    public final SignOutHandler store;

    public BookshelfViewModel(SignOutHandler store) {
        this.store = store;
    }

    @Override
    public void run() {
        // The call stored in the handler is cast to a query, so it must be a QueryAutoRenewing or
        // the cast throws.
        ApiSpec.Client client = ((QueryAutoRenewing) store.call).client;
        // The message starts with the client's runtime class name, so the report names the
        // concrete client.
        client.reportError(
                client.getClass().getName()
                        .concat(" disconnecting because it was signed out."));
    }
}

/*
 * An immutable pairing of a non-null connection result with a status code.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResultPair {

    public final ConnectionResult connectionResult;
    public final int statusCode;
    public ConnectionResultPair(ConnectionResult connectionResult, int statusCode) {
        // Fails before any field is set, so an instance never holds a null result; the status code
        // is not checked.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.statusCode = statusCode;
    }
}

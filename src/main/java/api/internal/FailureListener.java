/*
 * A single-method callback that receives a failed connection result.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface FailureListener {


    void onFailure(ConnectionResult result);
}

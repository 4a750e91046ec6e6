/*
 * Binder callback interface that receives sign-out and revoke results as a Status.
 */
package app.dispatch;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onSignOut(Status status);

    void onRevoke(Status status);
}

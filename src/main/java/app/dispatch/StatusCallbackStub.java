/*
 * Turns incoming binder transactions into StatusCallback calls. Codes 102 and 103 each read one
 * Status, check that no data is left, call onSignOut or onRevoke, write a no-exception reply and
 * return true. Code 101 reads an account and a status and then throws. Any other code returns
 * false.
 */
package app.dispatch;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import ipc.ParcelUtil;
import ipc.Stub;

public abstract class StatusCallbackStub extends Stub implements StatusCallback {
    public StatusCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtil.readParcelable(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
                // Checks that nothing remains after the fields already read.
                ParcelUtil.enforceNoDataAvail(data);
                // Code 101 is parsed in full but not supported here, so that call ends in an
                // exception.
                throw new UnsupportedOperationException();
            }
            case 102: {
                Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.onSignOut(status);
                // The no-exception reply is written only after onSignOut has returned.
                reply.writeNoException();
                return true;
            }
            case 103: {
                Status status = (Status) ParcelUtil.readParcelable(data, Status.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                this.onRevoke(status);
                reply.writeNoException();
                return true;
            }
            default:
                // False tells the caller that this code was not handled here.
                return false;
        }
    }
}

/*
 * Sends a revoke request to the sign-in service. doExecute casts the client and builds a parcel
 * holding the interface token, a RevokeCallbackStub binder and the client's options. It sends that
 * parcel with code 103. The answer comes back later through the stub's onRevoke, not as this
 * method's return value.
 */
package app.dispatch;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import api.internal.ItemDialog;
import common.api.Api;
import common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.uf58uf59uf63uf56_2;

import ipc.ParcelUtil;

public final class RevokeOperation extends SignInApiCall {
    public RevokeOperation(ItemDialog itemDialog) {
        super(itemDialog);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        SignInClient client = (SignInClient) anyClient;
        uf58uf59uf63uf56_2 proxy = (SignInServiceProxy) client.getService();
        RevokeCallbackStub callback = new RevokeCallbackStub(this);
        Parcel data = Parcel.obtain();
        // The descriptor token goes first so the receiving side can check the interface before it
        // reads any field.
        data.writeInterfaceToken(proxy.ཞའདབ);
        int flags = ParcelUtil.DEFAULT_FLAGS;
        data.writeStrongBinder(callback);
        Parcelable options = client.options;
        // The 0 or 1 flag tells the reader whether an options body follows, so options are written
        // only when they are present.
        if (options == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            options.writeToParcel(data, 0);
        }

        proxy.དལཕན(data, 103);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // On failure the Status itself serves as the result.
        return status;
    }
}

/*
 * Proxy that sends table names to the remote binder as transaction code 1, after writing the
 * callback descriptor as the interface token.
 */
package app.room;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MultiInstanceInvalidationProxy implements MultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void broadcastInvalidation(String[] tables) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            parcel.writeStringArray(tables);
            // Flag 1 is one-way, so no reply parcel is passed and the call does not wait for the
            // remote side.
            remote.transact(1, parcel, null, 1);
        } finally {
            // Runs even when transact throws, so the parcel always goes back to the pool.
            parcel.recycle();
        }
    }
}

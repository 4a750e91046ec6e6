package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy class for communicating with a service in another process
 */
public class ServiceProxy implements IInterface {
    /**
     * Both kinds currently behave the same in asBinder.
     */
    public final int kind;

    public final IBinder remote;

    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (kind) {
            case 0:
                return remote;
            default:
                return remote;
        }
    }

    /**
     * Transact a Parcel to the server, and return the response Parcel.
     */
    public Parcel transact(Parcel data, int what) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(what, data, reply, 0);
            // Rethrows on this side any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // A reply that will not be returned is recycled here so the pooled parcel is released.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Create a request parcel which properly identifies the caller.
     */
    public Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token must match the descriptor the service enforces, or the remote call is
        // rejected.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}

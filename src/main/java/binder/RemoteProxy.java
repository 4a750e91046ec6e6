package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: holds the remote binder that calls are sent to.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final int flags;

    public RemoteProxy(IBinder remote, int flags) {
        this.remote = remote;
        this.flags = flags;
    }

    @Override
    public IBinder asBinder() {
        // Returns the remote binder itself, so proxies over one binder report the same one.
        return remote;
    }
}

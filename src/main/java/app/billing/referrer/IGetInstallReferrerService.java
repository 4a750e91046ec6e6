/*
 * Declares a Binder interface with one call that sends a Bundle and gets a Bundle back, plus a
 * client proxy that marshals that call over an IBinder. The proxy writes the interface token, a
 * presence flag and the request bundle, then sends transaction code 1. It checks the reply for a
 * remote exception, then reads a presence flag and the result bundle.
 */
package app.billing.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.uf41uf5fuf47uf5a_2;

import binder.RemoteProxy;
import binder.ServeOut;

public interface IGetInstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends uf41uf5fuf47uf5a_2 implements IGetInstallReferrerService {
        public static final int BASE_FLAGS;

        static {
            BASE_FLAGS = 0;
        }

        public static final class Proxy2 extends RemoteProxy implements IGetInstallReferrerService {
            public Proxy2(IBinder iBinder, int i) {
                super(iBinder, i);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                int i = ServeOut.flags;
                // The 1 marks the bundle as present. The reply uses the same convention, where 0
                // means null. The bundle must not be null, since writeToParcel is called on it
                // unconditionally.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException e) {
                    // A runtime failure skips the recycle at the end of the method, so the reply
                    // is recycled here instead. The data parcel is recycled in finally on every
                    // path.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 means the service sent no bundle, so null is returned.
                Bundle bundle2 = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
                reply.recycle();
                return bundle2;
            }
        }
    }
}

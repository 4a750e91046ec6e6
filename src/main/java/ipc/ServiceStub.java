/*
 * Binder stub whose dispatch depends on a kind fixed by the constructor. Built with a descriptor,
 * it attaches itself as that interface and passes validated calls to onCustomTransact, which
 * subclasses override. Built without one, it acts as a sign-in callback receiver: each known
 * code's arguments are unmarshalled in order and checked for leftovers, and only code 8 leads to
 * work, which is posted to a handler. Both paths let Binder handle codes above the call range
 * before their own dispatch.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.uf46uf41uf5fuf40_2;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import api.internal.SignInCallbacks;
import parcel.ParcelHelper;
import signin.SignInCallbackBinder;

public class ServiceStub extends Binder implements IInterface {
    /**
     * Set to 0 by the descriptor constructor and to 1 by the no-argument one; onTransact switches
     * on it.
     */
    public final int kind;

    public ServiceStub() {
        super();
        kind = 1;
    }

    /**
     * Construct the ServiceStub and attach the interface.
     */
    public ServiceStub(String descriptor) {
        super();
        kind = 0;
        // Afterwards queryLocalInterface returns this stub for the descriptor, and
        // getInterfaceDescriptor returns it for the token check in onTransact.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int what, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (kind) {
            case 0:
                if (what <= 0xffffff) {
                    // Call transactions must carry this interface's token.
                    data.enforceInterface(getInterfaceDescriptor());
                } else {
                    // Codes above the call range go to Binder's own handling first.
                    if (super.onTransact(what, data, reply, flags)) {
                        return true;
                    }
                }
                // Reached both for checked call codes and for high codes that Binder declined.
                return onCustomTransact(what, data, reply);
            default: {
                if (what <= 0xffffff) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else {
                    if (super.onTransact(what, data, reply, flags)) {
                        return true;
                    }
                }
                // Kind-1 stubs must be SignInCallbackBinder instances, and code 8 also needs a
                // SignInCallbacks instance, or these casts throw ClassCastException.
                SignInCallbackBinder callbacks = (SignInCallbackBinder) this;
                switch (what) {
                    // Codes 3, 4, 6, 7 and 9 only decode their arguments and discard them, but
                    // they still fail if the parcel holds extra data.
                    case 3: {
                        ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.readNullableParcelable(data, ConnectionResult.CREATOR);
                        zaa zaaVar = (zaa) ParcelHelper.readNullableParcelable(data, zaa.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelHelper.readNullableParcelable(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readNullableParcelable(data, GoogleSignInAccount.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        break;
                    }
                    case 8: {
                        zak zakVar = (zak) ParcelHelper.readNullableParcelable(data, zak.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        SignInCallbacks signInCallbacks = (SignInCallbacks) callbacks;
                        // The decoded value is handed to a task on the callbacks' handler, so the
                        // task runs on that handler's looper rather than on the thread delivering
                        // the transaction.
                        uf46uf41uf5fuf40_2 task = new uf46uf41uf5fuf40_2(signInCallbacks, zakVar, 5, false);
                        signInCallbacks.handler.post(task);
                        break;
                    }
                    case 9: {
                        zag zagVar = (zag) ParcelHelper.readNullableParcelable(data, zag.CREATOR);
                        ParcelHelper.enforceFullyConsumed(data);
                        break;
                    }
                    // Unknown codes return false with no reply written, which reports the
                    // transaction as unhandled.
                    default:
                        return false;
                }
                // Marks the reply as carrying no exception, so a caller's readException on it
                // returns normally.
                reply.writeNoException();
                return true;
            }
        }
    }

    /**
     * Default for descriptor-built stubs: every code is reported as unhandled until a subclass
     * overrides this.
     */
    public boolean onCustomTransact(int what, Parcel data, Parcel reply) {
        return false;
    }
}

/*
 * Receives Binder transactions for the android.support.customtabs.IPostMessageService descriptor
 * and unpacks their parcels. onTransact answers the descriptor query itself; codes 2 and 3 check
 * the descriptor, read a binder and pass extras or a message to the object that
 * PostMessageServiceProxy.asInterface returns for that binder. Other codes go to Binder's own
 * handling.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PostMessageServiceStub extends Binder implements IInterface {

  public PostMessageServiceStub() {
  }

  /**
   * The stub is both the Binder and the interface object, so it returns itself.
   */
  @Override public final IBinder asBinder() {
    return this;
  }

  @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      // INTERFACE_TRANSACTION: report the interface descriptor
      case 1598968902:
        reply.writeString("android.support.customtabs.IPostMessageService");
        return true;
      case 2:
        // Rejects parcels written under another descriptor before any payload is read; the reads
        // below must follow the sender's write order: binder, an int flag, then a Bundle only when
        // the flag is non-zero, else null.
        data.enforceInterface("android.support.customtabs.IPostMessageService");
        PostMessageService.PostMessageServiceProxy.asInterface(data.readStrongBinder())
            .sendExtras(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      case 3:
        // Same layout as code 2, except that a String sits between the binder and the Bundle flag.
        data.enforceInterface("android.support.customtabs.IPostMessageService");
        PostMessageService.PostMessageServiceProxy.asInterface(data.readStrongBinder())
                .postMessage(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return true;
      default:
        return super.onTransact(code, data, reply, flags);
    }
  }
}

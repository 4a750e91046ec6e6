/*
 * Binder interface for sending the names of invalidated tables to another process; the descriptor
 * is built by turning each '$' into '.'.
 */
package app.room;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');
    void broadcastInvalidation(String[] tables) throws RemoteException;
}

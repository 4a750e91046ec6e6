/*
 * Base type for one call against a connected client: each call keeps the key of the client it
 * targets and lets subclasses supply how it runs and how failures, runtime exceptions and
 * completion get reported. A static helper turns a remote exception into a failure status that
 * subclasses can pass to their failure callback.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {

    /**
     * Set once in the constructor; it identifies which client the call belongs to.
     */
    public final int clientKey;

    public ApiCall(int clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * The message joins the exception's simple class name and its localized message, e.g.
     * "DeadObjectException: " followed by the text, or "null" when the exception carries no
     * message. Code 19 is used for every remote exception.
     */
    public static Status createStatusFromRemoteException(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": "
                + exception.getLocalizedMessage(), null, null);
    }

    /**
     * Declared to throw DeadObjectException so callers can react to a dead remote process
     * separately from other failures.
     */
    public abstract void doExecute(QueryAutoRenewing queryAutoRenewing) throws DeadObjectException;

    abstract public void onFailure(Status status);

    abstract public void onException(RuntimeException runtimeException);

    abstract public void onFinished(DispatchHolder dispatchHolder, boolean set);



}

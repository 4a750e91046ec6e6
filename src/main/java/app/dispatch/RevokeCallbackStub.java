/*
 * Receives the revoke result from the sign-in service and passes its Status to the RevokeOperation
 * given at construction, through ཐཤཇཧ.
 */
package app.dispatch;

import com.google.android.gms.common.api.Status;

public final class RevokeCallbackStub extends StatusCallbackBase {
    public final RevokeOperation owner;

    public RevokeCallbackStub(RevokeOperation revokeOperation) {
        super();
        this.owner = revokeOperation;
    }

    @Override
    public final void onRevoke(Status status) {
        this.owner.ཐཤཇཧ(status);
    }
}

/*
 * Receives the sign-out result from the sign-in service and passes its Status to the
 * SignOutOperation given at construction, through ཐཤཇཧ.
 */
package app.dispatch;

import com.google.android.gms.common.api.Status;

public final class SignOutCallbackStub extends StatusCallbackBase {
    public final SignOutOperation owner;

    public SignOutCallbackStub(SignOutOperation signOutOperation) {
        super();
        this.owner = signOutOperation;
    }

    @Override
    public final void onSignOut(Status status) {
        this.owner.ཐཤཇཧ(status);
    }
}

/*
 * Common base for the sign-in operations. The constructor fails fast with a message when the
 * client is null and passes the client to the superclass. It also null-checks the sign-in API
 * constant without storing it.
 */
package app.dispatch;

import api.internal.ItemDialog;
import auth.Auth;
import common.api.Api;
import common.internal.Preconditions;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public abstract class SignInApiCall extends com.google.android.gms.common.api.internal.uf64uf4fuf66uf59_2 {
    public SignInApiCall(ItemDialog itemDialog) {
        super(Preconditions.checkNotNull(itemDialog, "GoogleApiClient must not be null"));
        Api<GoogleSignInOptions> api = Auth.GOOGLE_SIGN_IN_API;
        Preconditions.checkNotNull(api, "Api must not be null");
    }
}

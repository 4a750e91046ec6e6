/*
 * Connection client for the sign-in service that fixes its GoogleSignInOptions once, in the
 * constructor. The constructor copies the caller's options, or defaults when none are given, into
 * a builder and gives it a fresh random nonce. It merges in the scopes from the client settings,
 * adjusts some scopes and builds the final options. RevokeOperation and SignOutOperation later
 * read those options from the options field. The other methods describe the service to the base
 * class and wrap the connected binder in a SignInServiceProxy.
 */
package app.dispatch;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import api.internal.QueryAutoRenewing;
import common.internal.BaseClient;
import common.internal.ClientSettings;
import ipc.SecureRandomHolder;

public final class SignInClient extends BaseClient {
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, QueryAutoRenewing connectionCallbacks, QueryAutoRenewing connectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, connectionFailedListener);
        GoogleSignInOptions.Builder builder;
        // Null options are accepted, and the builder then starts from its defaults.
        if (googleSignInOptions != null) {
            builder = new GoogleSignInOptions.Builder(googleSignInOptions);
        } else {
            builder = new GoogleSignInOptions.Builder();
        }

        // 16 random bytes as URL-safe Base64 without padding or line wrapping
        byte[] bytes = new byte[16];
        // Each client instance draws its own nonce, replacing any value the builder already held.
        SecureRandomHolder.RANDOM.nextBytes(bytes);
        builder.ཞཐཙས = Base64.encodeToString(bytes, 11);
        // Every scope in clientSettings.ཁའཡཛ is added to builder.ཤཏསཙ, and an empty set adds
        // nothing.
        if (!clientSettings.ཁའཡཛ.isEmpty()) {
            Iterator iSet = clientSettings.ཁའཡཛ.iterator();
            while (iSet.hasNext()) {
                Scope scope = (Scope) iSet.next();
                builder.ཤཏསཙ.add(scope);
                builder.ཤཏསཙ.addAll(Arrays.asList(new Scope[0]));
            }
        }

        // When ཚཤཏག is among the scopes, ཀཔཤཞ is dropped, so the two never reach the built options
        // together.
        if (builder.ཤཏསཙ.contains(GoogleSignInOptions.ཚཤཏག)) {
            Scope scope = GoogleSignInOptions.ཀཔཤཞ;
            if (builder.ཤཏསཙ.contains(scope)) {
                builder.ཤཏསཙ.remove(scope);
            }

        }

        // ཡཔཉཅ is added only when ཧཚའན is set and either no account (དལཕན) is set or scopes exist.
        // For example, ཧཚའན true with an account and no scopes adds nothing.
        if (builder.ཧཚའན) {
            if (builder.དལཕན == null || !builder.ཤཏསཙ.isEmpty()) {
                builder.ཤཏསཙ.add(GoogleSignInOptions.ཡཔཉཅ);
            }
        }

        // The builder fields are read only after every scope change, so the built options see the
        // final scope set.
        ArrayList arrayList = new ArrayList(builder.ཤཏསཙ);
        boolean requestIdToken = builder.ཧཚའན;
        String serverClientId = builder.ཐཤཇཧ;
        String nonce = builder.ཞཐཙས;
        Account account = builder.དལཕན;
        boolean forceCode = builder.སཧཨཙ;
        boolean requestEmail = builder.ཁའཡཛ;
        String hostedDomain = builder.ཚབནཀ;
        HashMap extraArgs = builder.ཞའདབ;
        // The first argument is the fixed value 3, and the rest are the builder fields read above.
        this.options = new GoogleSignInOptions(3, arrayList, account, requestIdToken, forceCode, requestEmail, serverClientId, hostedDomain, extraArgs, nonce);
    }

    @Override
    public final int getMinApkVersion() {
        // Reported to BaseClient as the minimum service APK version.
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no service interface.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // An in-process object that is already a SignInServiceProxy is reused. Anything else is
        // wrapped in a new proxy with the descriptor string passed above.
        return localInterface instanceof SignInServiceProxy ? localInterface : new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }
}

package app.login;

import android.accounts.Account;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import checks.Checks;

/**
 * 1、邮箱登录
 * 2、Google登录
 */
public final class GoogleSignInClickListener implements android.view.View.OnClickListener {

    /**
     * 0 opens email login; every other value runs Google sign-in.
     */
    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public GoogleSignInClickListener(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (caseIndex) {

            default:

                    // Google Login
                    SedimentaryCycleActivity.Companion companion7 = SedimentaryCycleActivity.Companion;
                    GoogleSignInOptions options = GoogleSignInOptions.ཕམཅན;
                    new HashSet<>();
                    new HashMap<>();
                    // Stops before any field of the default options is read if they are null.
                    Checks.checkNotNull(options);
                    HashSet<Scope> scopes = new HashSet<>(options.སམཟབ);
                    String serverClientId = options.ཝཉམཆ;
                    Account account = options.ཞཧཀར;
                    String optionText = options.ཟཝངཙ;
                    HashMap optionMap = GoogleSignInOptions.ནའཨཤ(options.ཏབནད);
                    String optionTag = options.བཨཞཅ;
                    // The client id is read from a string resource; an empty value fails the next
                    // check.
                    String clientId = activity.getString(2131820789);
                    Checks.checkNotEmpty(clientId);
                    // A server client id already present in the options must match the resource
                    // id, or sign-in stops with an exception.
                    Checks.checkArgument(serverClientId == null || serverClientId.equals(clientId),
                            "two different server client ids provided");
                    scopes.add(GoogleSignInOptions.འཝབཐ);
                    // When the scope set holds the first of these two scopes, the second is
                    // removed so both are never requested together.
                    if (scopes.contains(GoogleSignInOptions.ཚཤཏག)) {
                        Scope scope = GoogleSignInOptions.ཀཔཤཞ;
                        if (scopes.contains(scope)) {
                            scopes.remove(scope);
                        }
                    }
                    // Another scope is added when no account is given or any scope is already
                    // requested; after the earlier add the set is never empty, so this always runs
                    // here.
                    if (account == null || !scopes.isEmpty()) {
                        scopes.add(GoogleSignInOptions.ཡཔཉཅ);
                    }
                    // Request code 1 is what the activity result handler must match to receive the
                    // sign-in outcome.
                    activity.startActivityForResult(GoogleSignIn.getClient(activity,
                            new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, options.ཤཚཟཕ,
                            options.འལཟཉ, clientId, optionText, optionMap, optionTag)).getSignInIntent(), 1);
                    return;

                case 0:

                    // 邮箱登录
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    // The caller's origin is forwarded so the email screen can tell where login
                    // began.
                    ARouter.getInstance().build("/login/email")
                            .withString("come_from", activity.comeFrom)
                            .navigation();
                    return;
        }
    }
}

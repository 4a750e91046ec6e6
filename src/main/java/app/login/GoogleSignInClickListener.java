/*
 * Click handler for SedimentaryCycleActivity: index 0 routes to the email login screen, and any
 * other index launches Google Sign-In from the activity. The sign-in result returns to the
 * activity under request code 1, so the activity's result handling has to use that code.
 */
package app.login;

import com.ixtarex.world.R;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;



/**
 * 1、邮箱登录
 * 2、Google登录
 */
public final class GoogleSignInClickListener implements android.view.View.OnClickListener {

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
                    // The client id is read from a string resource.
                    String clientId = activity.getString(R.string.default_web_client_id);
                    // One client id read from resources serves for both the ID token and the
                    // server auth code, and email is requested on top of DEFAULT_SIGN_IN. Request
                    // code 1 is the value the activity receives back with the sign-in result.
                    activity.startActivityForResult(GoogleSignIn.getClient(activity,
                            new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(clientId)
                                    .requestServerAuthCode(clientId)
                                    .requestEmail()
                                    .build()).getSignInIntent(), 1);
                    return;

                case 0:

                    // 邮箱登录
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    // Forwards the activity's comeFrom string under come_from, the same way the
                    // account creation route does.
                    ARouter.getInstance().build("/login/email")
                            .withString("come_from", activity.comeFrom)
                            .navigation();
                    return;
        }
    }
}

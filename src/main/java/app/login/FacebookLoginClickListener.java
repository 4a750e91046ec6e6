/*
 * Click handler for SedimentaryCycleActivity with three actions chosen by a fixed index: 0 closes
 * the activity, 1 starts Facebook login, and any other index opens the privacy-policy web page.
 * The Facebook path hands its result to a FacebookLoginCallback bound to the same activity,
 * registered on the activity's callbackManager.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.ixtarex.world.R;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;

import java.util.Arrays;
import java.util.Collection;

/**
 * 1、关闭页面
 * 2、Facebook登录授权
 * 3、隐私政策
 */
public final class FacebookLoginClickListener implements android.view.View.OnClickListener {

    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public FacebookLoginClickListener(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (caseIndex) {

                case 0:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return;

                case 1:

                    // Facebook Login
                    SedimentaryCycleActivity.Companion companion7 = SedimentaryCycleActivity.Companion;

                    // When the Facebook SDK is not initialized, the click does nothing at all,
                    // with no message and no fallback.
                    if (FacebookSdk.isInitialized()) {
                        LoginManager helper = LoginManager.getInstance();
                        // Registered before the login call, so a result routed through
                        // callbackManager reaches FacebookLoginCallback; each click registers a
                        // fresh callback.
                        helper.registerCallback(activity.callbackManager, new FacebookLoginCallback(activity));

                        // The flag is set before the login screen opens, so the activity already
                        // sees it as true when control comes back from Facebook.
                        activity.shouldCloseFacebook = true;
                        LoginManager helper2 = LoginManager.getInstance();
                        // Only the public profile and email read permissions are requested.
                        Collection<String> list = Arrays.asList("public_profile", "email");
                        helper2.logInWithReadPermissions(activity, list);
                    }
                    return;

                default:

                    // 隐私政策
                    SedimentaryCycleActivity.Companion companion1 = SedimentaryCycleActivity.Companion;
                    ARouter.getInstance().build("/profile/web")
                            .withString("web_url", "https://h5.company.example/#/privacyPolicy")
                            .withString("web_title", activity.getString(R.string.privacy_policy))
                            .navigation();
                    return;
        }
    }
}

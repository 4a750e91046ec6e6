/*
 * Click handler for SedimentaryCycleActivity that picks its action from the index fixed at
 * construction. Index 0 routes to the account creation screen, and every other index opens the
 * terms-of-use web page. One class can serve several views, each built with its own index.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.R;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;

/**
 * 1、注册账号
 * 2、注册协议
 */
public final class AccountTermsClickListener implements android.view.View.OnClickListener {

    /**
     * Set once in the constructor, and only 0 is special, so 1, 5 or -1 all open the terms page.
     */
    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public AccountTermsClickListener(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (caseIndex) {

            default:

                    // 注册协议
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    ARouter.getInstance().build("/profile/web")
                            .withString("web_url", "https://h5.company.example/#/termsOfService")
                            .withString("web_title", activity.getString(R.string.terms_of_use))
                            .navigation();
                    return;

                case 0:

                    // 注册账号
                    SedimentaryCycleActivity.Companion companion1 = SedimentaryCycleActivity.Companion;
                    // Forwards the activity's comeFrom string under the come_from key, so the
                    // account screen gets the same value this screen holds.
                    ARouter.getInstance().build("/login/createAccount")
                            .withString("come_from", activity.comeFrom)
                            .navigation();
                    return;
        }
    }
}

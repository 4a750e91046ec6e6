/*
 * Click handler for AlpineTundraActivity: index 0 closes the activity, and any other index routes
 * to the reset-password screen.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.business.login.AlpineTundraActivity;

/**
 * 1、关闭页面
 * 2、重置密码
 */
public final class AlpineTundraClickListener implements android.view.View.OnClickListener {

    public final int caseIndex;

    public final AlpineTundraActivity activity;

    public AlpineTundraClickListener(AlpineTundraActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (caseIndex) {

            case 0:
                activity.finish();
                return;

            default:
                // The activity's mEmail is passed under the email key, so the reset screen
                // receives the address already known here.
                ARouter.getInstance().build("/login/resetPassword")
                        .withString("email", activity.mEmail)
                        .navigation();
                return;
        }
    }
}

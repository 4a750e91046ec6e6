/*
 * Click handler for OvalOfficeActivity: index 0 routes to the account creation screen with the
 * activity's comeFrom value, and any other index empties the input field.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.business.login.OvalOfficeActivity;

/**
 * 1、创建新账号
 * 2、清空
 */
public final class OvalOfficeClickListener implements android.view.View.OnClickListener {

    public final int caseIndex;

    public final OvalOfficeActivity activity;

    public OvalOfficeClickListener(OvalOfficeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (caseIndex) {

            case 0:

                ARouter.getInstance().build("/login/createAccount")
                        .withString("come_from", activity.comeFrom)
                        .navigation();
                return;

            default:

                // Sets the inputEdit field of the activity's binding to the empty string; any
                // index other than 0, for example 1, lands here.
                activity.getBinding().inputEdit.setText("");
                return;
        }
    }
}

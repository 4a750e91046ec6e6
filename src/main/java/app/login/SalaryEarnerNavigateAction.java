/*
 * Kotlin no-argument function that opens OvalOfficeActivity and then SedimentaryCycleActivity
 * through AppActivities, then finishes the SalaryEarnerActivity it holds and returns Unit.
 */
package app.login;

import com.ixtarex.world.business.login.OvalOfficeActivity;
import com.ixtarex.world.business.login.SalaryEarnerActivity;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;
import com.ixtarex.world.util_code.AppActivities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 打开登录相关页面并关闭当前页面
 */
public final class SalaryEarnerNavigateAction implements Function0<Object> {

    public final int caseIndex;

    public final SalaryEarnerActivity activity;

    public SalaryEarnerNavigateAction(SalaryEarnerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

            // default shares case 0, and case 1 repeats its body, so the index never changes the
            // result.
            default:
                case 0:

                    // The two screens are requested in this order, so SedimentaryCycleActivity is
                    // the last request. The current activity finishes only after both requests
                    // have been made.
                    AppActivities.open(OvalOfficeActivity.class);
                    AppActivities.open(SedimentaryCycleActivity.class);
                    activity.finish();
                    return Unit.INSTANCE;

                case 1:

                    AppActivities.open(OvalOfficeActivity.class);
                    AppActivities.open(SedimentaryCycleActivity.class);
                    activity.finish();
                    return Unit.INSTANCE;
        }
    }
}

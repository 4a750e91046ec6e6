/*
 * Kotlin no-argument function that opens SedimentaryCycleActivity through AppActivities, then
 * finishes the OvalOfficeActivity it holds, and returns Unit.
 */
package app.login;

import com.ixtarex.world.business.login.OvalOfficeActivity;
import com.ixtarex.world.business.login.SedimentaryCycleActivity;
import com.ixtarex.world.util_code.AppActivities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 打开登录页面并关闭当前页面
 */
public final class OvalOfficeNavigateAction implements Function0<Object> {

    public final int caseIndex;

    public final OvalOfficeActivity activity;

    public OvalOfficeNavigateAction(OvalOfficeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

            // default falls into case 0, and case 1 repeats the same steps, so every index has the
            // same effect.
            default:
            case 0:

                // The next screen is requested before this one finishes, so the finish call runs
                // only after the open request has been made.
                AppActivities.open(SedimentaryCycleActivity.class);
                activity.finish();
                return Unit.INSTANCE;

            case 1:

                AppActivities.open(SedimentaryCycleActivity.class);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Kotlin no-argument function that finishes its SedimentaryCycleActivity and returns Unit, so
 * Kotlin code can pass it where a lambda returning Unit is expected.
 */
package app.login;

import com.ixtarex.world.business.login.SedimentaryCycleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 关闭页面
 */
public final class FinishSedimentaryCycleAction implements Function0<Object> {

    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public FinishSedimentaryCycleAction(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

            // default shares the case 0 body, so every index, including unexpected ones, finishes
            // the activity.
            default:
                case 0:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return Unit.INSTANCE;
        }
    }
}

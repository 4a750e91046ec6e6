/*
 * Kotlin no-argument function that finishes its SedimentaryCycleActivity and returns Unit; its
 * index only chooses among identical branches.
 */
package app.login;

import com.ixtarex.world.business.login.SedimentaryCycleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 关闭页面
 */
public final class SedimentaryCycleFinishAction implements Function0<Object> {

    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public SedimentaryCycleFinishAction(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

            // Indices 0, 1 and 2 each have their own branch and default joins case 0, yet all four
            // branches run the same finish call. For example, index 7 finishes the activity just
            // as index 2 does.
            default:
            case 0:

                // 关闭页面
                SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                activity.finish();
                return Unit.INSTANCE;

            case 1:

                // 关闭页面
                SedimentaryCycleActivity.Companion companion1 = SedimentaryCycleActivity.Companion;
                activity.finish();
                return Unit.INSTANCE;

            case 2:

                // 关闭页面
                SedimentaryCycleActivity.Companion companion2 = SedimentaryCycleActivity.Companion;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}

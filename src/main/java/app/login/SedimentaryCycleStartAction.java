/*
 * Kotlin no-argument function for SedimentaryCycleActivity whose index picks the work: 0 asks the
 * activity's LoginViewModel to request its configuration, while 1 and any other index finish the
 * activity. Every branch returns Unit, so Kotlin callers see a plain action returning Unit.
 */
package app.login;

import com.ixtarex.world.business.login.SedimentaryCycleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 1、请求
 * 2、关闭
 */
public final class SedimentaryCycleStartAction implements Function0<Object> {

    public final int caseIndex;

    public final SedimentaryCycleActivity activity;

    public SedimentaryCycleStartAction(SedimentaryCycleActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        switch (caseIndex) {

                case 0:

                    // 请求
                    SedimentaryCycleActivity.Companion companion = SedimentaryCycleActivity.Companion;
                    // The view model is fetched from the activity on each invoke, so index 0 needs
                    // the activity to provide one at that moment.
                    LoginViewModel viewModel = activity.getViewModel();

                    // The config request (token c70c...0c831349) runs in the view model scope, so it is
                    // cancelled when the view model is cleared.
                    viewModel.requestConfig();
                    return Unit.INSTANCE;

                case 1:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion1 = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return Unit.INSTANCE;

                // Behaves exactly like case 1, so indices such as 2 or -1 also close the activity.
                default:

                    // 关闭页面
                    SedimentaryCycleActivity.Companion companion2 = SedimentaryCycleActivity.Companion;
                    activity.finish();
                    return Unit.INSTANCE;
        }
    }
}

/*
 * Raw Kotlin one-argument function for OvalOfficeActivity: index 0 expects a String and refreshes
 * the button state, and any other index expects Unit and dismisses the loading dialog.
 */
package app.login;

import com.ixtarex.world.business.login.OvalOfficeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 1、刷新按钮状态
 * 2、关闭加载框
 */
public final class OvalOfficeResultAction implements Function1 {

    public final int caseIndex;

    public final OvalOfficeActivity activity;

    public OvalOfficeResultAction(OvalOfficeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {

        switch (caseIndex) {

            case 0:

                // The cast throws ClassCastException for a non-String value, while null passes;
                // the string itself is not used further.
                String englishLetters1 = (String) value;
                activity.updateButtonState();
                return Unit.INSTANCE;

            default:

                Unit unit = (Unit) value;
                activity.dismissLoadingDialog();
                return Unit.INSTANCE;
        }
    }
}

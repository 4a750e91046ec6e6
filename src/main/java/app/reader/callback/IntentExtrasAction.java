/*
 * Reads a launch extra from AnomalousDispersionActivity's intent: actionId 0 returns the int
 * bookId extra boxed as Integer, and any other id returns the bookName string.
 */
package app.reader.callback;

import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity;

import app.function.Function0Action;

public final class IntentExtrasAction implements Function0Action {
    // Selects which intent extra is read.
    public final int actionId;
    public final AnomalousDispersionActivity activity;

    public IntentExtrasAction(AnomalousDispersionActivity anomalousDispersionActivity, int i) {
        this.actionId = i;
        this.activity = anomalousDispersionActivity;
    }

    @Override // app.function.Function0Action
    public final Object invoke() {
        int i = this.actionId;
        String str = null;
        if (i != 0) {
            AnomalousDispersionActivity activity = this.activity;
            int defaultValue = AnomalousDispersionActivity.defaultValue;
            String stringExtra = activity.getIntent().getStringExtra("bookName");
            if (stringExtra != null) {
                str = stringExtra;
            }
            // A missing bookName yields an empty string rather than null, so this branch always
            // returns a String.
            return str == null ? "" : str;
        }
        AnomalousDispersionActivity activity = this.activity;
        int defaultValue = AnomalousDispersionActivity.defaultValue;
        // A missing bookId extra yields 0.
        return Integer.valueOf(activity.getIntent().getIntExtra("bookId", 0));
    }
}

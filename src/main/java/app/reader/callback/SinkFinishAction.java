/*
 * No-argument action on SinkInto: actionId 0 finishes the activity and any other id hides the
 * loading UI, both returning EmptyResult.INSTANCE.
 */
package app.reader.callback;

import com.ixtarex.world.read.view.activity.SinkInto;

import app.event.EmptyResult;
import app.function.Function0Action;

public final class SinkFinishAction implements Function0Action {
    // Selects which action body runs.
    public final int actionId;
    public final SinkInto sinkInto;

    public SinkFinishAction(SinkInto sinkInto, int i) {
        this.actionId = i;
        this.sinkInto = sinkInto;
    }

    @Override // app.function.Function0Action
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                int initialValue = SinkInto.INITIAL_VALUE;
                this.sinkInto.finish();
                return EmptyResult.INSTANCE;
            }
            // Every id other than 0 lands here, so an unexpected id hides the loading UI rather
            // than failing.
            default:
                this.sinkInto.hiddenLoadingUi();
                return EmptyResult.INSTANCE;
        }
    }
}

/*
 * Click handler for SoillessCultureActivity: actionId 0 closes the activity, and any other id logs
 * analytics events and opens the reading screen for the activity's book at its saved chapter.
 */
package app.reader.callback;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtarex.world.model.HailFrom;
import com.ixtarex.world.read.view.activity.SoillessCultureActivity;

import app.analytics.Analytics;
import app.read.viewmodel.BookDetailState;

public final class ReadNowClickListener implements View.OnClickListener {
    // Selects which click body runs.
    public final int actionId;
    public final SoillessCultureActivity activity;

    public ReadNowClickListener(SoillessCultureActivity soillessCultureActivity, int i) {
        this.actionId = i;
        this.activity = soillessCultureActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            SoillessCultureActivity activity = this.activity;
            int defaultIndex = SoillessCultureActivity.DEFAULT_INDEX;
            activity.finish();
            return;
        }
        SoillessCultureActivity activity = this.activity;
        int defaultIndex = SoillessCultureActivity.DEFAULT_INDEX;
        HailFrom progress = ((BookDetailState) activity.getViewModel()).catalogue.getValue();
        // Uses the catalogue progress as the chapter, falling back to 1 when there is no value and
        // raising zero or negative progress to 1; for example progress 0 gives chapter 1 and
        // progress 7 gives 7.
        int chapter = Math.max(progress != null ? progress.getProgress() : 1, 1);
        Analytics.logEvent("work_click", "reading");
        Analytics.logEvent("Book", "click", "ReadNow");
        Analytics.logEvent("Book", "click", "ReadNow");
        // Routes through ARouter to the /read/bookRead path, with bookId and chapter passed as int
        // extras.
        ARouter.getInstance().build("/read/bookRead").withInt("bookId", activity.mBookId).withInt("chapter", chapter).navigation();
    }
}

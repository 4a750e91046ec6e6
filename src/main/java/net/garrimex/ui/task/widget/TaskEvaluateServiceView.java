/*
 * Shows the task rating dialog by reusing the bottom evaluation view, with a configurable title,
 * task-specific opinion options and no skip option. When a rating is confirmed it flattens the
 * chosen option ids into one comma-separated string and hands rating, options and text to the task
 * listener.
 */
package net.garrimex.ui.task.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Iterator;

import net.garrimex.config.AppConfig2;
import net.garrimex.ui.cs.bottom.BottomEvaluateServiceView;
import net.garrimex.ui.task.ITaskEventListener;
import net.garrimex.ui.task.helper.TaskEvaluateHelper;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class TaskEvaluateServiceView extends BottomEvaluateServiceView {

    private ITaskEventListener taskEventListener;

    public TaskEvaluateServiceView(Context context) {
        super(context);

        // The title uses the configured evaluation title when it is non-empty and falls back to
        // the "garrimex_rate_request" string resource otherwise.
        TextView tvTitle = findViewById(ResResolver.getViewId("garrimex_tv_title"));
        String customerEvaluateTitle = AppConfig2.FeedbackConfig.evaluationTitle;
        Styles.reRenderTextView(
                tvTitle,
                TextUtils.isEmpty(customerEvaluateTitle) ?
                        ResResolver.getString("garrimex_rate_request") : customerEvaluateTitle);
        tvTitle.setTextSize(16f);

        // Replaces the inherited option list with the task-specific one, so the options offered
        // come from TaskEvaluateHelper.
        opinionArray = TaskEvaluateHelper.INSTANCE.getOpinionArray();
        if (tvSkipEvaluation != null) tvSkipEvaluation.setVisibility(GONE);
    }

    @Override
    public int getMaxOptionCount() {
        return super.getMaxOptionCount();
    }

    public void setTaskEventListener(ITaskEventListener taskEventListener) {
        this.taskEventListener = taskEventListener;
    }

    @Override
    public void onEvaluationConfirmed(int rating, String content) {
        // With no listener set, a confirmed rating is dropped silently.
        if (taskEventListener != null) {
            Iterable<String> str = selectedOptionIds;
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = str.iterator();
            // Joins ids with commas and no trailing separator, e.g. ids "a","b","c" give "a,b,c",
            // a single id gives "a", and none gives "".
            if(it.hasNext()) {
                sb.append(it.next());
                while (it.hasNext()) {
                    sb.append(",")
                            .append(it.next());
                }
            }
            String options = sb.toString();
            taskEventListener.onEvaluated(rating, options, content);
        }
    }
}

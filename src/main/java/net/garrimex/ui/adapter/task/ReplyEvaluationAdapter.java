/*
 * Renders user messages of type 205 as an evaluation reply with the portrait shown: a rating bar
 * set to the message's grade, then the evaluation text. The type check runs before the base
 * convert, so rows for non-user messages return without any base setup.
 */
package net.garrimex.ui.adapter.task;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.garrimex.config.AppConfig2;
import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.UserMessage;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.ui.widget.GarriMexRatingBar;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class ReplyEvaluationAdapter extends BaseMsgAdapter {

    public ReplyEvaluationAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_task_reply_evaluation");
    }

    @Override
    public boolean isPortraitVisible() {
        // The portrait is shown for every row this adapter renders.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Message item, int position) {
        if (!(item instanceof UserMessage)) {
            return;
        }
        final UserMessage userMessage = (UserMessage) item;

        super.convert(holder, userMessage, position);

        GarriMexRatingBar ratingBar = holder.getView(ResResolver.getViewId("garrimex_rating_bar"));
        // The bar's current grade is taken directly from the message's evaluate grade.
        ratingBar.setCurrGrade(userMessage.getEvaluateGrade());

        TextView tvEvaluation = holder.getView(ResResolver.getViewId("garrimex_tv_evaluation"));
        // The boolean argument is true only when the content is non-empty, so an empty evaluation
        // is passed with false.
        Styles.reRenderTextView(tvEvaluation, item.getContent(), Styles.getColor(AppConfig2.ColorConfig.textColor),
                !TextUtils.isEmpty(item.getContent()), 15);
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        // Only message type 205 selects this adapter.
        return item.getMsgType() == 205;
    }
}

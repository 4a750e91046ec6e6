/*
 * Renders bot messages of type 106 as a task tip bubble. The base class's convert runs first, then
 * the container gets the agent background, the message content is drawn, and a localized "view
 * details" link is added. Tapping the link posts a PageHoppingEvent with code 1010 to the default
 * EventBus, carrying the tip's task id under the key "task_code". Messages that are not BotMessage
 * instances get only the base rendering.
 */
package net.garrimex.ui.adapter.cs.agent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.garrimex.config.AppConfig2;
import net.garrimex.core.ui.adapter.ViewHolder;
import org.greenrobot.eventbus.EventBus;
import net.garrimex.data.event.PageHoppingEvent;
import net.garrimex.data.model.rpa.msg.BotMessage;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.data.model.rpa.msg.bot.TaskTip;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class AgentTaskTipAdapter extends BaseMsgAdapter {

    public AgentTaskTipAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_msg_agent_task_tip");
    }

    @Override
    public void convert(ViewHolder holder, final Message message, int position) {
        // The base setup runs before the type check, so even a non-bot message still gets the
        // shared parts of the row filled in.
        super.convert(holder, message, position);
        if (!(message instanceof BotMessage)) {
            return;
        }
        final BotMessage botMessage = (BotMessage) message;

        LinearLayout llContainer = holder.getView(getViewId("garrimex_agent_faq_container"));
        llContainer.setBackground(getAdminBackgroundDrawable(isCurrentRtl, false));

        TextView tvTaskTip = holder.getView(getViewId("garrimex_tv_task_tip"));
        String content = botMessage.getContent();
        // The tip text uses the configured text color at 80% alpha (0.8), the same dimmed tone
        // used for file names and sizes.
        Styles.reRenderTextView(tvTaskTip, content, Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, 0.8));

        TextView tvLearnMore = holder.getView(getViewId("garrimex_tv_learn_more"));
        String txtLearnMore = ResResolver.getString("garrimex_view_details");
        Styles.reRenderTextView(tvLearnMore, txtLearnMore, Color.parseColor(AppConfig2.ColorConfig.linkColor));
        tvLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The task tip is read when the link is tapped, not when the row is bound. A
                // message without a tip makes the tap do nothing, so no event is posted with a
                // null task id.
                TaskTip taskTip = botMessage.getTaskTip();
                if (taskTip == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("task_code", taskTip.getTaskId());
                // 1010: task detail page
                EventBus.getDefault().post(new PageHoppingEvent(1010, bundle));
            }
        });
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        // Only message type 106 selects this adapter.
        return item.getMsgType() == 106;
    }
}

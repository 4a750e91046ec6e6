/*
 * Adapts the shared file rendering to task replies of type 105 or 204. It uses its own layout,
 * always shows the portrait, and narrows the file-name width. After the base rendering, it
 * replaces the container background with the agent bubble whatever the sender or quotation.
 */
package net.garrimex.ui.adapter.task;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.base.BaseFileAdapter;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class ReplyFileAdapter extends BaseFileAdapter {

    public ReplyFileAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_task_reply_file");
    }

    @Override
    public int getRightfulMaxWidthForFileName(Message message) {
        // There is always 10 dp less than the base width. An unsent message (status other than 1)
        // loses another 27 dp, 37 dp in total, which is 111 px at 3 px per dp. Because the
        // portrait is visible, the base width has already lost its 50 dp portrait allowance.
        int maxWidth = super.getRightfulMaxWidthForFileName(message) - Styles.dpToPx(mContext, 10);
        // leave room for the status indicator when the message was not sent successfully
        if (message.getMsgStatus() != 1) {
            maxWidth = maxWidth - Styles.dpToPx(mContext, 10) - Styles.dpToPx(mContext, 17);
        }
        return maxWidth;
    }

    @Override
    public boolean isPortraitVisible() {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final Message message, int position) {
        super.convert(holder, message, position);

        RelativeLayout rlFileContainer = holder.getView(getViewId("garrimex_rl_file_container"));
        // This overrides the quoted or user background set by the base class, so every reply file
        // shows the agent bubble.
        rlFileContainer.setBackground(getAdminBackgroundDrawable(isCurrentRtl, false));
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        return item.getMsgType() == 105 || item.getMsgType() == 204;
    }
}

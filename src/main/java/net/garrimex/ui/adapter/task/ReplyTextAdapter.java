/*
 * Renders text task replies of type 100 or 200 with the portrait shown, rebuilding the content
 * area on each bind with the rich-text view that slicer produces for the message.
 */
package net.garrimex.ui.adapter.task;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.utils.ResResolver;

public class ReplyTextAdapter extends BaseMsgAdapter {

    public ReplyTextAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_task_reply_container");
    }

    @Override
    public boolean isPortraitVisible() {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, Message item, int position) {
        super.convert(holder, item, position);

        LinearLayout llChild = holder.getView(getViewId("garrimex_ll_content"));
        // Holders are reused across binds, so the previous rich-text view must be removed. Without
        // this, each rebind would stack another copy of the content.
        llChild.removeAllViews();
        llChild.addView(slicer.getRichTextMsg(item, false));
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        // Message types 100 and 200 both select this adapter.
        return item.getMsgType() == 100 || item.getMsgType() == 200;
    }
}

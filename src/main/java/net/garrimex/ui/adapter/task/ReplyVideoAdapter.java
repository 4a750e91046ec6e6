/*
 * Selects task replies of type 104 or 202 for the inherited media rendering, supplying only its
 * own layout and turning the portrait on.
 */
package net.garrimex.ui.adapter.task;

import android.content.Context;

import androidx.fragment.app.Fragment;

import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.base.BaseMediaAdapter;
import net.garrimex.utils.ResResolver;

public class ReplyVideoAdapter extends BaseMediaAdapter {

    public ReplyVideoAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public int getItemViewLayoutId() {
        return ResResolver.getLayoutId("garrimex_ada_task_reply_video");
    }

    @Override
    public boolean isPortraitVisible() {
        return true;
    }

    @Override
    public boolean isForViewType(Message item, int position) {
        // Message types 104 and 202 both select this adapter.
        return item.getMsgType() == 104 || item.getMsgType() == 202;
    }
}

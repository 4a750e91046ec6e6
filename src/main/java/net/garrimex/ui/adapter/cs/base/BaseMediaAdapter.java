package net.garrimex.ui.adapter.cs.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import net.garrimex.core.ui.adapter.ViewHolder;
import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.ui.adapter.cs.BaseMsgAdapter;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;

/**
 * An image or video message: the content URL is shown as a picture (a video's first frame) in the
 * row's media view, and a tap opens the preview.
 */
public abstract class BaseMediaAdapter extends BaseMsgAdapter {

    public BaseMediaAdapter(Context context, Fragment mFragment) {
        super(context, mFragment);
    }

    @Override
    public void convert(ViewHolder holder, final Message message, int position) {
        super.convert(holder, message, position);
        ImageView ivMedia = holder.getView(getViewId("garrimex_iv_media"));
        // A row layout without garrimex_iv_media keeps only what the base adapter bound.
        if (ivMedia == null) {
            return;
        }
        // The background follows the sender and the current layout direction, so user and admin
        // media sit on matching bubble shapes.
        ivMedia.setBackground(message.isUserMessage()
                ? getUserBackgroundDrawable(isCurrentRtl, false)
                : getAdminBackgroundDrawable(isCurrentRtl, false));
        Glide.with(mContext).load(message.getContent()).into(ivMedia);
        // The listener is set on every bind, so a recycled row opens the preview of the message it
        // now shows.
        ivMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only messages that were sent successfully open the preview
                if (message.getMsgStatus() == 1) {
                    PreviewActivity.startAct(mFragment, PreviewInfo.get(message.getContent()));
                }
            }
        });
    }
}

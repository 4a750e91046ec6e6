/*
 * RichTextSlicer turns the message content into a view. Each TextView that is a direct child of
 * that view is then passed to SpanSize.adjustTextWidth together with the display mode, the
 * feedback flag and the listener.
 */
package net.garrimex.data.model.rpa.msg.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.garrimex.data.model.rpa.msg.base.Message;
import net.garrimex.utils.RichTextSlicer;

/**
 * Builds the view of a message's rich text (text, links, images, videos). In display mode 1 the
 * text is kept within the chat bubble's width; other modes leave it unlimited.
 */
public class RichSlicer {
    private final Context context;
    private final Fragment fragment;
    /**
     * Defaults to 1, the bubble-width mode, until setDisplayMode changes it.
     */
    private int displayMode = 1;
    private OnRichTextEventListener listener;

    public RichSlicer(Context context) {
        this(context, null);
    }

    public RichSlicer(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * The listener may be null. It is read when getRichTextMsg runs, so it must be set before that
     * call to reach views built by it.
     */
    public void setOnRichTextEventListener(OnRichTextEventListener listener) {
        this.listener = listener;
    }

    public View getRichTextMsg(Message message, boolean isFeedback) {
        // Null content is rendered as "" so RichTextSlicer always receives text.
        View view = RichTextSlicer.getRichTextView(context, fragment, message.getContent() == null ? "" : message.getContent());
        // If the built view is not a ViewGroup, it is returned without any width adjustment.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only direct children are checked; TextViews nested deeper are left unadjusted.
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    SpanSize.adjustTextWidth((TextView) group.getChildAt(i), displayMode, isFeedback, listener);
                }
            }
        }
        return view;
    }

    public interface OnRichTextEventListener {
        void onTextWidthCalculated(int maxWidth, int width);

        void onUrlClicked(String url);
    }
}

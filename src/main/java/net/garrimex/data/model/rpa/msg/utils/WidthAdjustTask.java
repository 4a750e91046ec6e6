package net.garrimex.data.model.rpa.msg.utils;

import android.widget.TextView;

// Posted to the text view so the final width is applied after it has been laid out.
public final class WidthAdjustTask implements Runnable {
    private final TextView target;
    private final int width;
    private final RichSlicer.OnRichTextEventListener listener;

    public WidthAdjustTask(TextView target, int width, RichSlicer.OnRichTextEventListener listener) {
        this.target = target;
        this.width = width;
        this.listener = listener;
    }

    /**
     * The listener may be null; the width is applied either way.
     */
    @Override
    public final void run() {
        SpanSize.applyTextWidth(target, width, listener);
    }
}

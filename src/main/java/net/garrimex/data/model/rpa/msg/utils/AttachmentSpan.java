/*
 * Renders an attachment slice as a file card drawn into a bitmap and placed over the slice's text
 * range; tapping it opens the preview screen for the attachment URL. The card layout is inflated
 * off-screen and filled from the slice's file name and size. It is then measured, laid out and
 * drawn once, so what the text shows is a static picture rather than a live view.
 */
package net.garrimex.data.model.rpa.msg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.garrimex.config.AppConfig;
import net.garrimex.data.model.rpa.msg.base.RichMessage;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class AttachmentSpan {

    /**
     * Replaces the slice's characters in destination with the card image and a click handler, then
     * sets destination on target; a null target does nothing. The slice needs its file name and
     * size from RichMessage's attachment info, otherwise both are null.
     */
    public static void render(final TextView target,
                              final SpannableStringBuilder destination,
                              final RichMessage.Slice slice) {
        if (target == null) {
            return;
        }
        final Context context = target.getContext();
        final View containerView = View.inflate(context, ResResolver.getLayoutId("garrimex_layout_span_file"), null);
        RelativeLayout rlFileContainer = containerView.findViewById(ResResolver.getViewId("garrimex_rl_file_container"));
        rlFileContainer.setBackgroundColor(Styles.getColorWithAlpha(AppConfig.ColorConfig.textColor, 0.2f));
        TextView tvFileName = containerView.findViewById(ResResolver.getViewId("garrimex_tv_file_name"));
        // Caps the name width so the card, including icon, download arrow and padding, stays
        // within the text width budget from SpanSize.
        tvFileName.setMaxWidth(SpanSize.getRightfulMaxWidthForFileName(context));

        Styles.reRenderTextView(tvFileName,
                slice.getFileName(),
                Styles.getColorWithAlpha(AppConfig.ColorConfig.textColor, 0.8), true, 14);

        Styles.reRenderTextView((TextView) containerView.findViewById(ResResolver.getViewId("garrimex_tv_file_size")),
                slice.getFileSize(),
                Styles.getColorWithAlpha(AppConfig.ColorConfig.textColor, 0.8), true, 14);

        ImageView ivFile = containerView.findViewById(ResResolver.getViewId("garrimex_iv_file"));
        SpanSize.renderImageViewWithFixedWidthAndHeight(ivFile, "garrimex_svg_ic_file", 36, 45);

        ImageView ivDownload = containerView.findViewById(ResResolver.getViewId("garrimex_iv_download"));
        SpanSize.renderImageViewWithFixedWidthAndHeight(ivDownload, "garrimex_svg_ic_download", 23, 20);

        // The view is never attached to a window, so it must be measured and laid out by hand
        // before drawing. Unconstrained measuring sizes the card to its content, and a zero size
        // would make Bitmap.createBitmap throw.
        containerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        containerView.layout(0, 0, containerView.getMeasuredWidth(), containerView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(containerView.getMeasuredWidth(),
                containerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        containerView.draw(canvas);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, containerView.getMeasuredWidth(), containerView.getMeasuredHeight());
        ImageSpan span = new ImageSpan(drawable);
        // The image and click spans share the same start and end, so both cover exactly the
        // slice's characters.
        destination.setSpan(span, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PreviewInfo info = PreviewInfo.get(slice.getContent(),
                        slice.getFileName(),
                        0L,
                        false);
                PreviewActivity.startAct(context, info);
            }
        };
        destination.setSpan(clickableSpan, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        target.setText(destination);
    }
}

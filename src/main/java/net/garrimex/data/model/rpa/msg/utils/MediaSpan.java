/*
 * Shows image and video slices as pictures inside a text view. A fixed-size placeholder bitmap
 * goes over the slice range at once; Glide then loads the image or a video thumbnail and replaces
 * it with a scaled bitmap and a click span that opens the preview. renderVideo resolves the
 * thumbnail through MediaUtils before handing it to renderImage, which adds a play icon when the
 * loaded path differs from the slice URL. Each step sets destination on the target again so the
 * view shows the current spans.
 */
package net.garrimex.data.model.rpa.msg.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.garrimex.R;
import net.garrimex.core.ui.glide.Glide;
import net.garrimex.core.ui.glide.request.animation.GlideAnimation;
import net.garrimex.core.ui.glide.request.target.SimpleTarget;
import net.garrimex.data.model.rpa.msg.base.RichMessage;
import net.garrimex.ui.helper.BitmapHelper;
import net.garrimex.ui.preview.PreviewActivity;
import net.garrimex.ui.preview.data.PreviewInfo;
import net.garrimex.utils.GarriMexLog;
import net.garrimex.utils.MediaUtils;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class MediaSpan {

    /**
     * Centres the icon at its intrinsic size: a 200x150 bitmap and a 48x48 icon give bounds 76,
     * 51, 124, 99. size must hold the bitmap's dimensions for the icon to land in the middle.
     */
    private static void drawPlayButtonToVideoSpan(Context context, final Bitmap bitmap, final int[] size) {
        Canvas canvas = new Canvas(bitmap);
        Drawable playIcon = ContextCompat.getDrawable(context, R.drawable.garrimex_svg_ic_play);
        if (playIcon != null) {
            int w = playIcon.getIntrinsicWidth();
            int h = playIcon.getIntrinsicHeight();
            int left = (size[0] - w) / 2;
            int top = (size[1] - h) / 2;
            int right = w + left;
            int bottom = h + top;
            playIcon.setBounds(left, top, right, bottom);
            playIcon.draw(canvas);
        }
    }

    /**
     * Reserves room while loading: the placeholder layout is measured at exactly 100 by 150 dp,
     * drawn into a bitmap and set as an ImageSpan over the slice range.
     */
    private static void loadPlaceholder(
            final TextView target,
            final SpannableStringBuilder destination,
            final RichMessage.Slice slice) {
        if (target == null) {
            return;
        }

        final Context context = target.getContext();
        View contentView = View.inflate(context, ResResolver.getLayoutId("garrimex_layout_span_placeholder"), null);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(Styles.dpToPx(context, 100f), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Styles.dpToPx(context, 150f), View.MeasureSpec.EXACTLY));
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(contentView.getMeasuredWidth(), contentView.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        contentView.draw(canvas);
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0, Styles.dpToPx(context, 100f), Styles.dpToPx(context, 150f));
        ImageSpan span = new ImageSpan(drawable);
        destination.setSpan(span, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        target.setText(destination);
    }

    /**
     * A null or empty imagePath loads the slice URL itself. isVideo is true only when a different
     * path was passed, as renderVideo does with the thumbnail. A finishing activity stops the call
     * before any placeholder or load starts.
     */
    public static void renderImage(final TextView target,
                                   final SpannableStringBuilder destination,
                                   final RichMessage.Slice slice,
                                   final String imagePath,
                                   final int displayMode) {
        if (target == null) {
            return;
        }

        final Context context = target.getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            GarriMexLog.e("You cannot start a load for a destroyed activity, interrupt current invoke.");
            return;
        }

        loadPlaceholder(target, destination, slice);
        final String loadImagePath = TextUtils.isEmpty(imagePath) ? slice.getContent() : imagePath;
        final boolean isVideo = !slice.getContent().equals(loadImagePath);
        Glide.with(context).load(loadImagePath).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // displayMode 2 sizes the picture from the screen width; every other mode uses
                // BitmapHelper.computeSize.
                int[] size = BitmapHelper.computeSize(resource.getWidth(), resource.getHeight());
                if (displayMode == 2) {
                    size = BitmapHelper.computeSizeBasedOnScreenWidth(resource.getWidth(), resource.getHeight());
                }
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, size[0], size[1], false);
                if (isVideo) {
                    drawPlayButtonToVideoSpan(context, bitmap, size);
                }
                ImageSpan span = new ImageSpan(context, bitmap);
                destination.setSpan(span, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        PreviewInfo info = PreviewInfo.get(slice.getContent());
                        PreviewActivity.startAct(context, info);
                    }
                };
                destination.setSpan(clickableSpan, slice.getStart(), slice.getEnd(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                target.setText(destination);
                // The width is adjusted only once the picture is in place, using the non-feedback
                // layout and no listener.
                SpanSize.adjustTextWidth(target, displayMode, false, null);
            }
        });
    }

    /**
     * Places the placeholder before the thumbnail lookup so space is reserved at once; when the
     * path arrives, renderImage places it again and loads the thumbnail. With a null target both
     * placeholder steps do nothing, but the lookup still runs.
     */
    public static void renderVideo(final TextView target,
                                   final SpannableStringBuilder destination,
                                   final RichMessage.Slice slice, final int displayMode) {
        loadPlaceholder(target, destination, slice);
        MediaUtils.getImageForVideo(slice.getContent(), new MediaUtils.OnLoadVideoImageListener() {
            @Override
            public void onLoadImage(String imagePath) {
                renderImage(target, destination, slice, imagePath, displayMode);
            }
        });
    }
}

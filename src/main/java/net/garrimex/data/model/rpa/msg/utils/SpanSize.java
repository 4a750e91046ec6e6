/*
 * Computes pixel widths for rich message views from the screen width, fixed margins, the avatar
 * and feedback options, and a font scale capped at 1.3. adjustTextWidth sets a maximum width and
 * posts WidthAdjustTask, which later calls applyTextWidth to shrink the view to its content.
 */
package net.garrimex.data.model.rpa.msg.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.config.AppConfig;
import net.garrimex.utils.Styles;

public class SpanSize {

    public static void adjustTextWidth(TextView target, int displayMode, boolean isFeedback, RichSlicer.OnRichTextEventListener listener) {
        if (displayMode == 1) {
            int maxTextWidth = getRightfulMaxWidthForText(target.getContext(), isFeedback);
            target.setMaxWidth(maxTextWidth);
            target.post(new WidthAdjustTask(target, maxTextWidth, listener));
        }
    }

    /**
     * Subtracts card padding and the scaled icon widths from the text budget. At font scale 1 that
     * is 20+36+20+23 = 99 dp, so a 360 dp screen without avatar leaves 171 dp.
     */
    public static int getRightfulMaxWidthForFileName(Context context) {
        return getRightfulMaxWidthForText(context, false) - Styles.dpToPx(context, 20f)
                - Styles.dpToPx(context, getScaledSize(36)) - Styles.dpToPx(context, 20f)
                - Styles.dpToPx(context, getScaledSize(23));
    }

    /**
     * Screen width less 90 dp, less 50 dp more with avatars, less 27 dp more for the feedback
     * layout; 360 dp gives 270, 220 with avatars, 193 with both.
     */
    public static int getRightfulMaxWidthForText(Context context, boolean useFeedbackLayout) {
        int maxWidth = Styles.getScreenWidth(context) - Styles.dpToPx(context, 10f)
                - Styles.dpToPx(context, 20f) - Styles.dpToPx(context, 60f);
        if (AppConfig.FeatureFlags.showAvatar) {
            maxWidth = maxWidth - Styles.dpToPx(context, 40f) - Styles.dpToPx(context, 10f);
        }
        if (useFeedbackLayout) {
            maxWidth = maxWidth - Styles.dpToPx(context, 10f) - Styles.dpToPx(context, 17f);
        }

        return maxWidth;
    }

    public static void renderImageViewWithFixedWidthAndHeight(ImageView target, String iconName, int defaultWidthInDp, int defaultHeightIndp) {
        Context context = target.getContext();
        target.setImageDrawable(Styles.getClickableDrawable(context, iconName, Styles.getColor(AppConfig.ColorConfig.accentColor), false));
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.width = Styles.dpToPx(context, getScaledSize(defaultWidthInDp));
        layoutParams.height = Styles.dpToPx(context, getScaledSize(defaultHeightIndp));
        target.setLayoutParams(layoutParams);
    }

    /**
     * 36 dp becomes 46.8 at font scale 1.5 (capped at 1.3) and 32.4 at 0.9.
     */
    public static float getScaledSize(float dp) {
        return dp * Math.min(1.3f, AppConfig.ColorConfig.fontScale);
    }

    /**
     * Takes the smaller of the unconstrained measured width and maxWidth, then replaces the layout
     * params with new LinearLayout params, dropping any earlier margins. The listener receives
     * both widths.
     */
    public static void applyTextWidth(TextView target,
                             int maxWidth,
                             RichSlicer.OnRichTextEventListener listener) {
        target.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int targetWidth = Math.min(target.getMeasuredWidth(), maxWidth);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(targetWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        target.setLayoutParams(params);
        if (listener != null) {
            listener.onTextWidthCalculated(maxWidth, targetWidth);
        }
    }
}

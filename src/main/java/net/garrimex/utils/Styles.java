/*
 * Turns config colour strings into colour ints and drawables, and applies them to views. Images
 * are looked up by resource name through ResResolver, mutated and tinted, either with the given
 * colour or with the opaque accent colour when clickable. The text setters build on one another:
 * text, then colour, then size and visibility, with the font scale capped.
 */
package net.garrimex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import net.garrimex.config.AppConfig;

/**
 * Colours, sizes and drawables of the helpdesk module's views. Colours are "#RRGGBB" strings.
 */
public final class Styles {

    private Styles() {
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 15 dp at density 1.5
        // gives 22.5 + 0.5 = 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it can't parse.
        return Color.parseColor(color);
    }

    /**
     * The colour with its alpha replaced by the given fraction, e.g. ("#333333", 0.5) gives 0x80333333.
     */
    public static int getColorWithAlpha(String color, double alpha) {
        int rgb = Color.parseColor(color);
        // Alpha is clamped to 0..1 before scaling to 0..255, so 1.7 gives 255 and -0.2 gives 0.
        return Color.argb((int) Math.round(Math.max(0, Math.min(1, alpha)) * 255), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    public static Drawable getDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius applies to all four corners, in pixels.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * The named drawable tinted with the colour, or null when there is none of that name.
     */
    public static Drawable getClickableDrawable(Context context, String name, int color, boolean clickable) {
        int id = ResResolver.getDrawableId(name);
        if (id == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so tinting it doesn't recolour other uses of
        // the same resource.
        drawable = DrawableCompat.wrap(drawable.mutate());
        // Clickable images take the accent colour at full alpha and ignore the given colour.
        DrawableCompat.setTint(drawable, clickable ? getColorWithAlpha(AppConfig.ColorConfig.accentColor, 1d) : color);
        return drawable;
    }

    public static void reRenderImageView(ImageView target, String name) {
        reRenderImageView(target, name, getColor(AppConfig.ColorConfig.textColor));
    }

    public static void reRenderImageView(ImageView target, String name, int color) {
        target.setImageDrawable(getClickableDrawable(target.getContext(), name, color, false));
    }

    public static void reRenderImageView(ImageView target, String name, boolean clickable) {
        target.setImageDrawable(getClickableDrawable(target.getContext(), name, getColor(AppConfig.ColorConfig.textColor), clickable));
    }

    public static void reRenderTextView(TextView target, CharSequence text) {
        target.setText(text);
    }

    public static void reRenderTextView(TextView target, CharSequence text, int color) {
        target.setText(text);
        target.setTextColor(color);
    }

    public static void reRenderTextView(TextView target, CharSequence text, int color, boolean visible, int textSizeSp) {
        reRenderTextView(target, text, color);
        // The font scale is capped at 1.3, so 14 sp becomes 18.2 sp at scale 1.5, and 12.6 sp at
        // scale 0.9.
        target.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp * Math.min(1.3f, AppConfig.ColorConfig.fontScale));
        target.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

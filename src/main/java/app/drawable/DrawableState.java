/*
 * Holds the shape, gradient, corner, stroke and padding settings for a gradient-style drawable as
 * public mutable fields. computeOpacity reads those fields and sets the opaque flag, so it has to
 * be called again after any of them change. Both newDrawable overloads pass this same instance to
 * a new DrawableTintHelper.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public boolean dither;
    public ServeOut source;

    public int insetLeft;
    public int insetRight;
    public float insetTop;
    public float insetBottom;
    public Rect padding;

    public int state;

    public int gradientType;

    public boolean solidColorEnabled;
    public int solidColor;

    public int[] colorStops;
    public int[] tempColors;
    public float[] colorOffsets;
    public float radius;
    public float innerRadius;
    public float alpha;

    public float[] tilePositions;

    public int backgroundColor;
    public float cornerRadius;
    public float[] cornerRadii;

    public int strokeWidth;
    public int borderColor;
    public float lineSpacing;
    public int minWidth;
    public float scale;

    public int tileCount;

    public int startAngle;
    public int sweepCount;

    public int frameRate;

    public boolean opaque;

    public final void computeOpacity() {
        // Only rectangles can be opaque.
        if (state != GradientDrawable.RECTANGLE) {
            opaque = false;
            return;
        }
        // Any positive cornerRadius, or any non-null cornerRadii array, counts as non-opaque, even
        // an array that holds only zeros.
        if (cornerRadius > 0 || cornerRadii != null) {
            opaque = false;
            return;
        }
        // A stroke with a translucent color is not opaque.
        if (strokeWidth > 0 && ((borderColor >> 24) & 0xFF) != 255) {
            opaque = false;
            return;
        }

        // A solid shape is opaque if its solid color is opaque.
        if (solidColorEnabled) {
            opaque = ((solidColor >> 24) & 0xFF) == 255;
            return;
        }
        // A gradient is opaque only if all its colors are opaque.
        if (colorStops != null) {
            for (int color : colorStops) {
                int a = (color >> 24) & 0xFF;
                if (a != 255) {
                    opaque = false;
                    return;
                }
            }
        }
        opaque = true;
    }

    @Override
    public final Drawable newDrawable() {
        return new DrawableTintHelper(this);
    }

    @Override
    public final int getChangingConfigurations() {
        return changingConfigurations;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        // The Resources argument is ignored, so this gives the same result as newDrawable().
        return new DrawableTintHelper(this);
    }
}

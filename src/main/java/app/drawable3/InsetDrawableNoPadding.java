/*
 * Wraps a drawable with insets, but reports no padding and no minimum size, unlike a plain
 * InsetDrawable.
 */
package app.drawable3;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Inset drawable that reports no padding and no minimum size.
 */
public final class InsetDrawableNoPadding extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        // Returning false means no padding, and the rect is left untouched.
        return false;
    }

    @Override
    public final int getMinimumWidth() {
        // -1 is returned in place of the inset-based minimum width.
        return -1;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    public InsetDrawableNoPadding(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}

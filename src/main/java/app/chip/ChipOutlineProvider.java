/*
 * Supplies the view's shadow outline by copying the outline of the chip's current drawable. The
 * view passed to getOutline is ignored, and the chip given at construction is used instead.
 */
package app.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    /**
     * Outline and ViewOutlineProvider exist only from API 21.
     */
    @TargetApi(21)
    @Override
    public final void getOutline(View view, Outline outline) {
        android.graphics.drawable.Drawable drawable = chip.getChipDrawable();
        if (drawable != null) {
            // The drawable writes its own shape into the outline.
            drawable.getOutline(outline);
        } else {
            // No drawable yet: outline is fully transparent
            outline.setAlpha(0.0f);
        }
    }
}

package net.garrimex.ui.helper;

import net.garrimex.config.GarriMexContext;
import net.garrimex.utils.Styles;

/**
 * Display sizes for pictures in chat messages, keeping their proportions.
 */
public final class BitmapHelper {
    private static final float MAX_SIDE_DP = 150f;

    private BitmapHelper() {
    }

    /**
     * Fits the picture in a 150 dp square, e.g. 600x300 px at density 2 gives 300x150.
     */
    public static int[] computeSize(int width, int height) {
        int max = Styles.dpToPx(GarriMexContext.getInstance().getContext(), MAX_SIDE_DP);
        return fit(width, height, max, max);
    }

    /**
     * Fits the picture in 60% of the screen's width, any height.
     */
    public static int[] computeSizeBasedOnScreenWidth(int width, int height) {
        int maxWidth = (int) (Styles.getScreenWidth(GarriMexContext.getInstance().getContext()) * 0.6f);
        // Integer.MAX_VALUE leaves the height unbounded, so only the width limits the scale.
        return fit(width, height, maxWidth, Integer.MAX_VALUE);
    }

    /**
     * Scales down only, never up, and each side is at least 1 px. A zero or negative side comes
     * back as 1 and the other side is left unchanged, e.g. 0x200 gives 1x200.
     */
    private static int[] fit(int width, int height, int maxWidth, int maxHeight) {
        if (width <= 0 || height <= 0) {
            return new int[]{Math.max(width, 1), Math.max(height, 1)};
        }
        float scale = Math.min(1f, Math.min(maxWidth / (float) width, maxHeight / (float) height));
        return new int[]{Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale))};
    }
}

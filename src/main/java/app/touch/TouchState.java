/*
 * Pairs a PointF touch point with a consumed flag, both set by callers.
 */
package app.touch;

import android.graphics.PointF;

public final class TouchState {
    public PointF point;
    public boolean consumed;
}

package pagecurl;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;

/**
 * Page-curl geometry for one page of pageWidth x pageHeight. The page is folded along the
 * perpendicular bisector of the dragged corner and the touch point: the part on the corner's side
 * (path) shows the page beneath, its mirror image across the fold shows the back of the turning
 * page. A touch point at or right of the corner leaves the page flat; at -pageWidth the page is
 * turned away completely.
 */
public class LoadingStatusHolder {

    public final int pageWidth;
    public final int pageHeight;

    public ServeOut.ScrollStatus scrollStatus = ServeOut.ScrollStatus.none;
    /** true: the curl is going back to where it started; false: it completes the turn. */
    public boolean turning;

    public float touchX;
    public float touchY;
    public int lastX;
    public float lastY;

    /** Region folded away (corner side of the fold). */
    public final Path path = new Path();
    /** Mirror image of path across the fold: the back of the turning page. */
    public final Path backPath = new Path();

    private float cornerX;
    private float cornerY;
    /** Drag started in the middle band: the fold stays vertical. */
    private boolean middle = true;
    private float curlX;
    private float curlY;

    private final Matrix backMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path shadowPath = new Path();

    public LoadingStatusHolder(int width, int height) {
        pageWidth = width;
        pageHeight = height;
        // The colours are ARGB. Alpha 0x22 is about 13% black for the back's tint, and 0x30 is
        // about 19% for the shadow.
        backPaint.setColor(0x22000000);
        shadowPaint.setColor(0x30000000);
        // This starts the touch point at twice the width, right of the corner, so the page lies
        // flat until a drag begins.
        reset();
    }

    public float getCurlX() {
        return curlX;
    }

    public float getCurlY() {
        return curlY;
    }

    public ServeOut.ScrollStatus getDirection() {
        return scrollStatus;
    }

    public void setScrollStatus(ServeOut.ScrollStatus status) {
        scrollStatus = status;
    }

    /** A drag starts at (x, y): picks the corner that is turned. */
    public void setTouch(float x, float y) {
        // Only the right-hand corners turn, because the fold always starts from the right edge.
        cornerX = pageWidth;
        // The top third takes the top corner and the bottom third the bottom corner. Between them
        // the fold stays vertical at the touch height.
        if (y < pageHeight / 3f) {
            middle = false;
            cornerY = 0;
        } else if (y > pageHeight * 2 / 3f) {
            middle = false;
            cornerY = pageHeight;
        } else {
            middle = true;
            cornerY = y;
        }
        moveTo(x, y);
    }

    public void setStartPoint(int x, float y) {
        setTouch(x, y);
    }

    public void setTouchPoint(int x, float y) {
        moveTo(x, y);
    }

    public void moveTo(float x, float y) {
        curlX = x;
        // In the middle band curlY is pinned to cornerY, so dy is 0 in calcPoints.
        curlY = middle ? cornerY : y;
    }

    public void setCurlPosition(float x, float y) {
        moveTo(x, y);
    }

    /**
     * Distance from the touch point to where the curl ends: off the left edge when the turn
     * completes towards the next page, flat at the right when it goes back (the other way round
     * for the previous page).
     */
    public int[] computeOffset() {
        float targetX;
        switch (scrollStatus) {
            case next:
                // For example, for next while completing, with curlX 300 on a 1080-wide page,
                // targetX is -1080, so dx is -1380.
                targetX = turning ? pageWidth : -pageWidth;
                break;
            case pre:
                targetX = turning ? -pageWidth : pageWidth;
                break;
            default:
                return new int[]{0, 0};
        }
        return new int[]{(int) (targetX - curlX), (int) (cornerY - curlY)};
    }

    public void reset() {
        turning = false;
        middle = true;
        cornerX = pageWidth;
        cornerY = pageHeight;
        curlX = pageWidth * 2f;
        curlY = cornerY;
        touchX = 0f;
        touchY = 0f;
        path.reset();
        backPath.reset();
    }

    /** Builds the folded region, its mirror image and the mirror matrix from the touch point. */
    public void calcPoints() {
        path.reset();
        backPath.reset();
        // at or right of the corner the page lies flat
        if (curlX >= cornerX) {
            return;
        }
        float dx = cornerX - curlX;
        float dy = cornerY - curlY;
        float len2 = dx * dx + dy * dy;
        // A touch within one pixel of the corner has nothing to fold, and len below would be close
        // to zero.
        if (len2 < 1f) {
            return;
        }
        float mx = (cornerX + curlX) / 2f;
        float my = (cornerY + curlY) / 2f;
        // page corners clipped to the half plane on the corner's side of the fold
        float[] xs = {0, pageWidth, pageWidth, 0};
        float[] ys = {0, 0, pageHeight, pageHeight};
        float[] outX = new float[8];
        float[] outY = new float[8];
        int n = 0;
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            // si is positive on the corner's side of the fold, negative on the touch side, and
            // zero on the fold itself.
            float si = (xs[i] - mx) * dx + (ys[i] - my) * dy;
            float sj = (xs[j] - mx) * dx + (ys[j] - my) * dy;
            if (si >= 0) {
                outX[n] = xs[i];
                outY[n++] = ys[i];
            }
            if ((si >= 0) != (sj >= 0)) {
                // si and sj differ in sign here, so the divisor is never zero and t lies in 0..1.
                float t = si / (si - sj);
                outX[n] = xs[i] + t * (xs[j] - xs[i]);
                outY[n++] = ys[i] + t * (ys[j] - ys[i]);
            }
        }
        // Fewer than three points enclose no area, so both paths stay empty.
        if (n < 3) {
            return;
        }
        // mirror across the fold line through (mx, my) along (-dy, dx)
        float len = (float) Math.sqrt(len2);
        float ux = -dy / len;
        float uy = dx / len;
        // This reflects across the unit direction (ux, uy), and the translation keeps (mx, my)
        // fixed. For a vertical fold at mx 500, x 700 maps to 300.
        float a = ux * ux - uy * uy;
        float b = 2 * ux * uy;
        float e = uy * uy - ux * ux;
        matrixValues[0] = a;
        matrixValues[1] = b;
        matrixValues[2] = mx - (a * mx + b * my);
        matrixValues[3] = b;
        matrixValues[4] = e;
        matrixValues[5] = my - (b * mx + e * my);
        matrixValues[6] = 0;
        matrixValues[7] = 0;
        matrixValues[8] = 1;
        backMatrix.setValues(matrixValues);
        for (int i = 0; i < n; i++) {
            if (i == 0) {
                path.moveTo(outX[i], outY[i]);
            } else {
                path.lineTo(outX[i], outY[i]);
            }
        }
        path.close();
        path.transform(backMatrix, backPath);
        // the back casts a shadow a little beyond its edges, away from the fold
        shadowPath.reset();
        shadowPath.addPath(backPath, -dx / len * 12f, -dy / len * 12f);
    }

    /** The turning page outside the folded region. */
    public void drawCurrentPageArea(Canvas canvas, View view, Path path) {
        canvas.save();
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        view.draw(canvas);
        canvas.restore();
    }

    public void drawShadow(Canvas canvas) {
        if (backPath.isEmpty()) {
            return;
        }
        canvas.save();
        // Clipping out path keeps the shadow off the page beneath.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawPath(shadowPath, shadowPaint);
        canvas.restore();
    }

    /** The back of the turning page: the page mirrored across the fold, a little darker. */
    public void drawCurrentBackArea(Canvas canvas, View view) {
        if (backPath.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipPath(backPath);
        // The clip is set before concat, so it stays in page coordinates while the view draws
        // mirrored.
        canvas.concat(backMatrix);
        view.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.clipPath(backPath);
        // drawPaint fills the whole clip, so the tint lands only on the back.
        canvas.drawPaint(backPaint);
        canvas.restore();
    }

    /** The page beneath, shown where the turning page has been folded away. */
    public void drawNextPageArea(Canvas canvas, View view) {
        if (path.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.clipPath(path);
        view.draw(canvas);
        canvas.restore();
    }
}

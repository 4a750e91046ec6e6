// Stand-in for MagicIndicator's commonnavigator.indicators.LinePagerIndicator (library not served): draws
// a rounded line under the current title, following the pager's scroll offset.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import uf51uf5auf47uf63.uf41uf60uf61uf5b_2;

public class LinePagerIndicator extends View implements uf41uf60uf61uf5b_2 {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float xOffset;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<Rect> positions = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private void place(RectF out, Rect r) {
        float left, right;
        if (mode == MODE_EXACTLY) {
            left = r.left + (r.width() - lineWidth) / 2;
            right = left + lineWidth;
        } else {
            // MODE_WRAP_CONTENT also lands here, so it spans the whole title like MODE_MATCH_EDGE;
            // in the library it spans only the title's content bounds plus xOffset.
            left = r.left + xOffset;
            right = r.right - xOffset;
        }
        out.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Out-of-range positions are clamped to the first or last title here; the library instead
        // builds imitation bounds beyond the ends.
        int cur = Math.min(Math.max(position, 0), positions.size() - 1);
        int next = Math.min(cur + 1, positions.size() - 1);
        RectF a = new RectF();
        RectF b = new RectF();
        place(a, positions.get(cur));
        place(b, positions.get(next));
        lineRect.left = a.left + (b.left - a.left) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = a.right + (b.right - a.right) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = a.top;
        lineRect.bottom = a.bottom;
        // Only the current page's colour is used; the library blends the current and next colours
        // by positionOffset.
        if (!colors.isEmpty()) paint.setColor(colors.get(cur % colors.size()));
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library's onPageSelected does nothing; this stub moves the line straight to the
        // selected title with zero offset.
        onPageScrolled(position, 0f, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> positions) {
        this.positions = positions;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        if (colors.length > 0) paint.setColor(colors[0]);
    }
}

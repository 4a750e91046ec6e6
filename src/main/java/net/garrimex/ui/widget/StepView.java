/*
 * Draws a horizontal, scrollable progress track of labelled steps. Each step gets a grey circle
 * and line, and the steps up to the current one are overdrawn in the highlight colour. Labels
 * alternate above and below the line, with an elapsed-time tip beside the current step. update
 * sets the steps and current step, recomputes the spacing, then relayouts, redraws and scrolls
 * that step to the middle of the visible area. Drawing records each step's scroll offset in
 * offsetToCurrentStep for the scroll code, and viewRect bounds scrolling; dragging and orientation
 * events received while attached also scroll the track.
 */
package net.garrimex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.garrimex.config.AppConfig2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import net.garrimex.data.event.OrientationChangeEvent;
import net.garrimex.utils.DateFormatUtil;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import androidx.core.graphics.drawable.DrawableCompat;

public class StepView extends View {

    /**
     * Circle radius in pixels; also the inset of the first circle from the start edge and of the
     * track's end.
     */
    private final float radius = 12f;

    private int backgroundColor = Color.GRAY;

    private int progressColor = Color.WHITE;

    private int textSize = DEFAULT_FLAG_SIZE;

    /**
     * Index of the status within steps; -1 when the status is not in the list, in which case no
     * step is highlighted.
     */
    private int currentStep;
    private List<String> steps = new ArrayList<>();
    /**
     * Maps a step index to the scroll x that centres that step in the visible rect; refilled by
     * drawBg on every draw.
     */
    private final HashMap<Integer, Integer> offsetToCurrentStep = new HashMap<>();

    private Paint bgPaint, progressPaint;


    /**
     * Last touch x, used to turn each move event into a scroll delta.
     */
    private float lastX;
    private long duration;
    /**
     * Vertical centre of the track, set in onMeasure and used as the y of every circle and line.
     */
    private float bgCenterY;

    private static final int DEFAULT_FLAG_SIZE = 14;
    private int textPadding = 10;
    /**
     * Horizontal distance between step centres in pixels; replaced by getStepInterval whenever the
     * steps or the orientation change.
     */
    private int interval = 30;
    /**
     * On-screen visible bounds of the view, captured after layout; its width is the viewport that
     * scrolling is clamped against.
     */
    private final Rect viewRect = new Rect();

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Registers a one-shot layout listener that stores the visible rect after the next layout pass
     * and then removes itself, so repeated calls do not pile up listeners.
     */
    private void calculateViewPosition() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getGlobalVisibleRect(viewRect);
                //dismiss listener
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Posted so it runs after the pending layout and draw. Offsets exist only once drawBg has run,
     * and a missing entry (for example for currentStep -1) means no scroll.
     */
    private void scrollToCurrentStep() {
        post(new Runnable() {
            @Override
            public void run() {
                Integer offset = offsetToCurrentStep.get(currentStep);
                if (offset == null) {
                    return;
                }
                // Resets the scroll first so the relative scrollBy below lands on the absolute
                // offset, negated in RTL where scroll positions run below zero.
                scrollTo(0, 0);
                offset = isLayoutRtl() ? -offset : offset;
                scrollStepView(offset);
            }
        });
    }

    /**
     * Scrolls by offset, then clamps so content never passes either end: in LTR scrollX stays
     * within 0..scrollWidth, in RTL within -scrollWidth..0. For example, a measured width of 900
     * and a visible width of 360 give scrollWidth 540.
     */
    private void scrollStepView(int offset) {
        int scrollWidth = getMeasuredWidth() - (viewRect.right - viewRect.left);
        scrollBy(offset, 0);
        if (isLayoutRtl()) {
            if (getScrollX() > 0) {
                scrollTo(0, 0);
            } else if (getScrollX() < -scrollWidth) {
                scrollTo(-scrollWidth, 0);
            }
        } else {
            if (getScrollX() < 0) {
                scrollTo(0, 0);
            } else if (getScrollX() > scrollWidth) {
                scrollTo(scrollWidth, 0);
            }
        }
    }

    public boolean isLayoutRtl() {
        return Styles.isLayoutRtl(this);
    }

    /**
     * Colours come from the app configuration, with the background paint using the text colour at
     * 20 percent alpha. Both paints share size and style and differ only in colour.
     */
    private void init() {
        backgroundColor = Styles.getColorWithAlpha(AppConfig2.ColorConfig.textColor, (float) 0.2);
        progressColor = Styles.getColor(AppConfig2.ColorConfig.highlightColor);

        //unit convert, dp -> px
        textSize = dpToPx(textSize);
        textPadding = dpToPx(textPadding);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(backgroundColor);
        bgPaint.setStrokeWidth(2f);
        bgPaint.setTextSize(textSize);
        bgPaint.setTextAlign(Paint.Align.CENTER);


        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(2f);
        progressPaint.setTextSize(textSize);
        progressPaint.setTextAlign(Paint.Align.CENTER);
        calculateViewPosition();
    }

    /**
     * Sum of the parent's horizontal padding, or 0 while the view has no parent.
     */
    private int getParentPadding() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            int paddingLeft = parent.getPaddingLeft();
            return paddingLeft + parent.getPaddingRight();
        }
        return 0;
    }

    /**
     * Returns the larger of the widest non-empty label's measured width and an even spread of the
     * steps across the screen. The spread is the screen width minus parent padding and both end
     * radii. For example, a 1080 px screen, no padding, radius 12 and 5 steps give (1080 - 24) / 4
     * = 264.
     */
    private int getStepInterval() {
        int longestWidth = 0;
        for (String step : steps) {
            if (TextUtils.isEmpty(step)) {
                continue;
            }
            TextView textView = new TextView(getContext());
            textView.setText(step);
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            longestWidth = Math.max(longestWidth, textView.getMeasuredWidth());
        }
        int interval = (int) ((Styles.getScreenWidth(getContext()) - getParentPadding() - (radius * 2)) / (steps.size() - 1));
        return Math.max(longestWidth, interval);
    }

    /**
     * Truncates rather than rounds, so 10 dp at density 2.75 gives 27.5, stored as 27.
     */
    public int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Registering here and unregistering in onDetachedFromWindow means orientation events reach
     * the view only while it is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the width is not exact, the view asks for the full track width, (steps - 1) * interval
     * + 2 * radius plus padding, e.g. 4 * 264 + 24 = 1080. This can exceed the visible area, which
     * is what makes horizontal scrolling possible. The wrap height leaves room for the circle,
     * textPadding and two text rows on each side.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightMeasureSpec == 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.AT_MOST);
        }

        int width;
        int height;

        //width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        } else {
            width = (int) ((steps.size() - 1) * interval + radius * 2);

            width += getPaddingLeft();
            width += getPaddingRight();
        }

        //height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        } else {
            height = (int) (radius * 2 + 2 * textSize + textPadding + 2 * textSize);
            height += getPaddingTop();
            height += getPaddingBottom();
        }

        //vertical center of the step line
        bgCenterY = height * 1f / 2;

        // The modes are passed through unchanged while the sizes are replaced by the values
        // computed above.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    /**
     * Order matters: the highlight layer goes over the grey track, then labels and the time tip on
     * top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawProgress(canvas);
        drawText(canvas);
        drawTip(canvas);
    }

    /**
     * Each step gets a circle and a line of length interval - 2 * radius toward the next centre,
     * the last step included. The stored offset is the circle centre minus half the visible width,
     * e.g. step 3 with radius 12, interval 100 and a visible width of 200 gives 312 - 100 = 212.
     */
    private void drawBg(Canvas canvas) {
        for (int i = 0; i <= steps.size() - 1; i++) {
            float cx = radius + i * interval;
            canvas.drawCircle(cx, bgCenterY, radius, bgPaint);
            canvas.drawLine(cx + radius, bgCenterY, cx - radius + interval, bgCenterY, bgPaint);
            offsetToCurrentStep.put(i, (int) (cx - (viewRect.right - viewRect.left) / 2));
        }
    }

    /**
     * In RTL every x is mirrored as |width - x|; e.g. width 500, interval 100, radius 12 puts step
     * 2's highlighted circle at |500 - 212| = 288. The line runs from the start edge toward the
     * current step, and nothing is drawn when currentStep is -1.
     */
    private void drawProgress(Canvas canvas) {
        if (currentStep >= 0) {
            float progressOffset = isLayoutRtl() ? getWidth() : 0;
            canvas.drawLine(progressOffset, bgCenterY, Math.abs(progressOffset - (currentStep) * interval), bgCenterY, progressPaint);
            for (int i = 0; i <= currentStep; i++) {
                canvas.drawCircle(Math.abs(progressOffset - (radius + i * interval)), bgCenterY, radius, progressPaint);
            }
        }
    }


    private void drawText(Canvas canvas) {
        for (int i = 0; i <= steps.size() - 1; i++) {

            // Even steps put their label one textSize above the centred baseline, odd steps one
            // textSize below, so neighbouring labels don't collide.
            int textY = (int) (i % 2 == 0 ? getBaseLine(bgCenterY, progressPaint) - textSize : getBaseLine(bgCenterY, progressPaint) + textSize);

            // Steps up to and including the current one use the highlight paint, the rest the grey
            // paint.
            if (i <= currentStep) {
                float progressStart = getDrawTextStartPosition(i, progressPaint);

                canvas.drawText(steps.get(i), progressStart, textY, progressPaint);

            } else {
                float bgStart = getDrawTextStartPosition(i, bgPaint);
                canvas.drawText(steps.get(i), bgStart, textY, bgPaint);
            }
        }
    }

    /**
     * The time tip sits one text row further out than the label on the same side, and only the
     * current step gets one, so a currentStep of -1 draws nothing.
     */
    private void drawTip(Canvas canvas) {
        for (int i = 0; i <= steps.size() - 1; i++) {

            int timeTextY = (int) (i % 2 == 0 ? getBaseLine(bgCenterY, progressPaint) - textSize * 2 : getBaseLine(bgCenterY, progressPaint) + textSize * 2);


            // Once the last step is reached no elapsed time is shown at all.
            if (currentStep >= steps.size() - 1) {
                continue;
            }

            if (i == currentStep) {

                String formattedTime = DateFormatUtil.getFormattedMilliSeconds(duration);
                // An empty formatted duration skips the whole tip, icon included.
                if (TextUtils.isEmpty(formattedTime)) {
                    continue;
                }


                // Called both for its return value and for the alignment it sets on progressPaint,
                // which the drawText below relies on.
                float progressStart = getDrawTextStartPosition(i, progressPaint);

                float tipTextWidth = progressPaint.measureText(formattedTime);
                float timeTextHeight = progressPaint.getTextSize();

                VectorDrawableCompat clockDrawable = VectorDrawableCompat.create(getResources(), ResResolver.getDrawableId("garrimex_svg_ic_time"), null);
                int size = 0;


                if (clockDrawable != null) {
                    clockDrawable.mutate();
                    DrawableCompat.setTint(clockDrawable, Styles.getColor(AppConfig2.ColorConfig.highlightColor));
                    size = dpToPx(12);
                    canvas.save();
                    // At step 0 the icon sits at the label start and the text is pushed along by
                    // the icon size. For other steps the text is centred, so the icon is moved
                    // back by half the text width, half the icon and 5 px. The y shift roughly
                    // centres the 12 dp icon on the text row.
                    canvas.translate(progressStart - (i == 0 ? 0 : (tipTextWidth / 2 + size / 2.0f + 5)), timeTextY - size / 2.0f - timeTextHeight / 2.0f + 5);
                    clockDrawable.setBounds(0, 0, size, size);
                    clockDrawable.draw(canvas);
                    canvas.restore();
                }

                canvas.drawText(formattedTime, progressStart + (i == 0 ? size : size / 2.0f), timeTextY, progressPaint);
            }
        }
    }


    /**
     * Returns a label x and, as a side effect, sets the paint's alignment to match, so callers
     * must draw with that paint right after. The first and last labels are moved out by radius and
     * aligned to grow inward from the track's outer edges. Middle labels are centred on their
     * circle.
     */
    private float getDrawTextStartPosition(int step, Paint paint) {
        float dx = radius + step * interval;

        if (isLayoutRtl()) {
            //Make left and right Symmetrical
            dx = getWidth() - dx;
        }

        if (step == 0) {
            if (isLayoutRtl()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                dx += radius;
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                dx -= radius;
            }

        } else if (step == steps.size() - 1) {
            if (isLayoutRtl()) {
                paint.setTextAlign(Paint.Align.LEFT);
                dx -= radius;
            } else {
                paint.setTextAlign(Paint.Align.RIGHT);
                dx += radius;
            }
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
        }

        return dx;
    }

    /**
     * Converts a vertical centre into a text baseline from the font metrics, so text drawn on the
     * result is vertically centred on center.
     */
    public float getBaseLine(float center, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + center;
    }

    /**
     * Dragging scrolls the track: the delta is the previous x minus the new x, so moving the
     * finger left scrolls forward. From down until up or cancel the parent is asked not to
     * intercept, so an enclosing scroller doesn't take over the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                int offset = (int) (lastX - x);
                lastX = x;
                scrollStepView(offset);
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComing(OrientationChangeEvent event) {
        calculateViewPosition();
        interval = getStepInterval();
        requestLayout();
        invalidate();
        scrollToCurrentStep();
    }

    /**
     * A null or empty list is ignored and the earlier state kept. The list is stored by reference,
     * and the current step is the first index equal to status, or -1.
     */
    public void update(long duration, List<String> steps, String status) {
        if (steps == null || steps.isEmpty()) {
            return;
        }
        setVisibility(View.VISIBLE);
        this.duration = duration;
        this.steps = steps;
        currentStep = steps.indexOf(status);
        interval = getStepInterval();
        requestLayout();
        invalidate();
        scrollToCurrentStep();
    }


    /**
     * True once the current step is the last one; before any update the list is empty and
     * currentStep is 0, so 0 >= -1 also gives true.
     */
    public boolean isFinished() {
        return currentStep >= steps.size() - 1;
    }

}

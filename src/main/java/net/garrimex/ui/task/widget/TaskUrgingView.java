/*
 * Shows a pair of helpful and unhelpful buttons, each with a "+N" counter, for urging on a task.
 * Each tap bumps that side's counter, runs a floating icon animation from the tapped button, and
 * then reports the side and its new total to the task listener. setupView seeds the counters and
 * can reveal the unhelpful side. The counters are held only in this view, so its shown totals are
 * these fields.
 */
package net.garrimex.ui.task.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import net.garrimex.config.AppConfig2;
import net.garrimex.ui.task.ITaskEventListener;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class TaskUrgingView extends FrameLayout implements View.OnClickListener {

    private ITaskEventListener listener;

    /**
     * Running totals shown as "+N"; they start at zero and only grow through taps or a positive
     * value passed to setupView.
     */
    private int negativeCount = 0;
    private int positiveCount = 0;

    public TaskUrgingView(Context context) {
        this(context, null);
    }

    public TaskUrgingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskUrgingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this FrameLayout, so rootView and
        // later findViewById calls search the same tree.
        View rootView = View.inflate(context, ResResolver.getLayoutId("garrimex_evaluate_ticket_view"), this);
        rootView.setBackground(
                Styles.getDrawable(
                        Styles.getColorWithAlpha(AppConfig2.ColorConfig.backgroundColor,
                                AppConfig2.ColorConfig.backgroundAlpha), 0));

        AppCompatImageView iv_un_helpful = rootView.findViewById(ResResolver.getViewId("garrimex_iv_un_helpful"));
        Styles.reRenderImageView(iv_un_helpful, "garrimex_svg_ic_un_helpful", Color.parseColor("#ff4747"));
        TextView tv_unhelpful_count = rootView.findViewById(ResResolver.getViewId("garrimex_tv_unhelpful_count"));
        // Counter labels start blank and show "+N" only after setupView sets a positive count or
        // the first tap.
        Styles.reRenderTextView(tv_unhelpful_count, "", Color.parseColor("#ff4747"));

        AppCompatImageView iv_helpful = rootView.findViewById(ResResolver.getViewId("garrimex_iv_helpful"));
        Styles.reRenderImageView(iv_helpful, "garrimex_svg_ic_helpful", true);
        TextView tv_helpful_count = rootView.findViewById(ResResolver.getViewId("garrimex_tv_helpful_count"));
        Styles.reRenderTextView(tv_helpful_count, "", Styles.getColor(AppConfig2.ColorConfig.highlightedTextColor));

        iv_un_helpful.setOnClickListener(this);
        iv_helpful.setOnClickListener(this);
    }

    /**
     * The boolean picks the side: true means helpful, with the laugh icon and positiveCount, and
     * false means unhelpful, with the red angry icon and negativeCount. The counter goes up and
     * its label is updated before ViewAnimator gets the tapped view, the label and the new icon.
     */
    private void animateFloatingText(View view, boolean maybe) {
        ImageView imageView = new ImageView(getContext());
        if (!maybe) {
            Styles.reRenderImageView(imageView, "garrimex_svg_ic_angry", Color.parseColor("#ff4747"));
        } else {
            Styles.reRenderImageView(imageView, "garrimex_svg_ic_laugh");
        }

        TextView textView;
        if (maybe) {
            textView = findViewById(ResResolver.getViewId("garrimex_tv_helpful_count"));
            positiveCount += 1;
            textView.setText("+" + positiveCount);
        } else {
            textView = findViewById(ResResolver.getViewId("garrimex_tv_unhelpful_count"));
            negativeCount += 1;
            textView.setText("+" + negativeCount);
        }

        ViewAnimator.getInstance().start(view, textView, imageView);
    }

    @Override
    public void onClick(View view) {
        // Incrementing happens inside animateFloatingText before the listener call, so the
        // listener gets the new total, e.g. after setupView(true, 3, 0) the first unhelpful tap
        // reports onUrged(false, 4).
        if (view.getId() == ResResolver.getViewId("garrimex_iv_un_helpful")) {
            animateFloatingText(view, false);
            if (listener != null) listener.onUrged(false, negativeCount);
        }

        if (view.getId() == ResResolver.getViewId("garrimex_iv_helpful")) {
            animateFloatingText(view, true);
            if (listener != null) listener.onUrged(true, positiveCount);
        }
    }

    public void setOnTaskEventListener(ITaskEventListener listener) {
        this.listener = listener;
    }

    /**
     * Only reveals views: passing showUrge false does not hide the unhelpful side if it is already
     * visible.
     */
    public void setupView(boolean showUrge, int negativeCount, int positiveCount) {
        if (showUrge) {
            findViewById(ResResolver.getViewId("garrimex_ll_unhelpful")).setVisibility(VISIBLE);
            findViewById(ResResolver.getViewId("garrimex_v_anchor")).setVisibility(VISIBLE);
        }
        // Zero or negative counts are ignored, so the current value and label stay as they were
        // rather than being reset.
        if (negativeCount > 0) {
            this.negativeCount = negativeCount;
            ((TextView) findViewById(ResResolver.getViewId("garrimex_tv_unhelpful_count"))).setText("+" + negativeCount);
        }
        if (positiveCount > 0) {
            this.positiveCount = positiveCount;
            ((TextView) findViewById(ResResolver.getViewId("garrimex_tv_helpful_count"))).setText("+" + positiveCount);
        }
    }
}

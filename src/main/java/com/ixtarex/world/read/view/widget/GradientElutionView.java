/*
 * Black overlay that shows a page-turn gesture guide. initView inflates the layout, keeps the
 * horizontal and vertical panels and loads six named images at fixed dp sizes. showGuide makes the
 * overlay visible with only the panel for the current read mode, and the first touch release hides
 * it and writes false to the preference key for that mode. Because onTouchEvent always returns
 * true, touches stop here while the overlay shows.
 */
package com.ixtarex.world.read.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.world.util_code.DensityUtil;
import com.ixtarex.world.util_code.PreferenceManager2;
import com.youth.banner.R;

import app.extensions.ViewUtils;
import app.config.BookUnlockManager;

public class GradientElutionView extends FrameLayout {

    public GradientElutionView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public GradientElutionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public GradientElutionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        // The layout and ids come from the imported com.youth.banner.R, not the app's own R.
        LayoutInflater.from(context).inflate(R.layout.gradient_elution, this);

        setBackgroundColor(getResources().getColor(R.color.c_000000));

        // showGuide toggles these two fields, so they are set here before any call to it.
        horizontalView = findViewById(R.id.horizontal);
        verticalView = findViewById(R.id.vertical);

        ImageView imageView = findViewById(R.id.guide_left);
        ViewUtils.loadImage(imageView, "ic_guide_prev", DensityUtil.dp(61), DensityUtil.dp(60));

        ImageView clickLeft = findViewById(R.id.click_left);
        ViewUtils.loadImage(clickLeft, "ic_book_gestures", DensityUtil.dp(32), DensityUtil.dp(32));

        ImageView guideRight = findViewById(R.id.guide_right);
        ViewUtils.loadImage(guideRight, "ic_guide_next", DensityUtil.dp(61), DensityUtil.dp(60));

        ImageView clickRight = findViewById(R.id.click_right);
        ViewUtils.loadImage(clickRight, "ic_book_gestures", DensityUtil.dp(32), DensityUtil.dp(32));

        ImageView prevVertical = findViewById(R.id.prev_vertical);
        ViewUtils.loadImage(prevVertical, "previous_page_vertical", DensityUtil.dp(60), DensityUtil.dp(60));

        ImageView nextLeft = findViewById(R.id.next_vertical);
        ViewUtils.loadImage(nextLeft, "next_page_vertical", DensityUtil.dp(60), DensityUtil.dp(60));
    }

    /**
     * Replaces all padding: left, right and bottom become 0, whatever they were before.
     */
    public void setTopPadding(int topPadding) {
        setPadding(0, topPadding, 0, 0);
    }

    public View horizontalView;
    public View verticalView;

    public final void showGuide() {
        setVisibility(VISIBLE);
        // read mode 2 is vertical scrolling
        if (BookUnlockManager.getReadMode() == 2) {
            verticalView.setVisibility(VISIBLE);
            horizontalView.setVisibility(GONE);
        } else {
            horizontalView.setVisibility(VISIBLE);
            verticalView.setVisibility(GONE);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setVisibility(GONE);
            // The read mode is checked again on release, so the key written matches the mode at
            // that moment, which may differ from the one showGuide used.
            if (BookUnlockManager.getReadMode() == 2) {
                PreferenceManager2.getInstance().putBoolean("shared_v_book_guide_tips", false);
            } else {
                PreferenceManager2.getInstance().putBoolean("shared_h_book_guide_tips", false);
            }
        }
        // Returning true claims the whole gesture, including the down event, which is needed to
        // receive the later ACTION_UP.
        return true;
    }
}

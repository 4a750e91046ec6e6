/*
 * Frame that inflates the progress layout and shows a progress string in a text color taken from
 * the current page style. Image backgrounds use the image's color string, color backgrounds of
 * type 0 use a fixed resource, and others use the background's text resource; the text is then
 * drawn at 40% opacity. Every constructor runs initView, so the color is fixed when the view is
 * built.
 */
package com.ixtarex.world.read.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.world.R;
import com.ixtarex.world.model.ShuttleCar;
import com.ixtarex.world.util_code.AppContextHolder;

import app.progress.PageStyles;
import app.util.ResourceHelper;

public class GoAboard extends FrameLayout {

    public GoAboard(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public GoAboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public GoAboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public TextView progressText;

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.progress, this);
        progressText = findViewById(R.id.progress_text);

        ShuttleCar style = PageStyles.getCurrentStyle();

        int textColor;
        if (style.getBackgroundType() == ShuttleCar.BookBackgroundType.BACKGROUND_IMAGE) {
            // Color.parseColor throws IllegalArgumentException on a malformed string; it accepts
            // forms such as #RRGGBB or #AARRGGBB.
            textColor = Color.parseColor(style.getBackgroundImage().getColor());
        } else {
            ShuttleCar.BackgroundColor backgroundColor = style.getBackgroundColor();
            // type 0 falls back to a fixed text color
            if (backgroundColor.getType() == 0) {
                textColor = ResourceHelper.Colors.getColor(AppContextHolder.getContext(), R.color.commit_murder);
            } else {
                textColor = ResourceHelper.Colors.getColor(AppContextHolder.getContext(), backgroundColor.getTextRes());
            }
        }

        progressText.setTextColor(textColor);
        progressText.setAlpha(.4f);
    }

    /**
     * progressText is assigned in initView, which every constructor calls, so this works right
     * after construction.
     */
    public void setProgress(String progress) {
        progressText.setText(progress);
    }
}

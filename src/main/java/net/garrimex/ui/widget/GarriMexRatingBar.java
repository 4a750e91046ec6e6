/*
 * Shows a row of five star glyphs. The first currGrade stars take the highlight colour and the
 * rest are light grey; setCurrGrade clamps the grade and recolours every star.
 */
package net.garrimex.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.garrimex.config.AppConfig2;
import net.garrimex.utils.Styles;

/**
 * Five stars; the first "grade" of them are lit.
 */
public class GarriMexRatingBar extends LinearLayout {
    private static final int MAX_GRADE = 5;
    private int currGrade;

    public GarriMexRatingBar(Context context) {
        this(context, null);
    }

    public GarriMexRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_GRADE; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(18);
            addView(star);
        }
        // This runs after the stars are added, so the bar starts with all five stars grey.
        setCurrGrade(0);
    }

    public int getCurrGrade() {
        return currGrade;
    }

    public void setCurrGrade(int grade) {
        // The grade is clamped to 0..5, so 7 lights all five stars and -1 lights none.
        currGrade = Math.max(0, Math.min(grade, MAX_GRADE));
        // The colour is read from the config on each call, so a changed highlight colour shows at
        // the next update.
        int lit = Styles.getColor(AppConfig2.ColorConfig.highlightColor);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < currGrade ? lit : Color.LTGRAY);
        }
    }
}

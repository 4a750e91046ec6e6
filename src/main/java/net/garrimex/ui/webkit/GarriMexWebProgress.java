package net.garrimex.ui.webkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * The thin load bar over a helpdesk web page; shown while a page loads.
 */
public class GarriMexWebProgress extends ProgressBar {

    public GarriMexWebProgress(Context context) {
        this(context, null);
    }

    public GarriMexWebProgress(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style gives a bar shape rather than a
        // spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void onProgress(int progress) {
        setProgress(progress);
        // 100 or more hides the bar; any lower value shows it again.
        setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}

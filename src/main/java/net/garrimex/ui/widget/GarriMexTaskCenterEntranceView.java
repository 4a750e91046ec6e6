/*
 * An entry view that inflates a layout, tints its task icon and adds a red unread dot. It starts
 * hidden and becomes visible only when updateNotificationStatus reports a task while the task
 * center feature is switched on. The dot's visibility is set separately from the view's, so it can
 * change even while the whole view stays hidden.
 */
package net.garrimex.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import net.garrimex.config.AppConfig2;
import net.garrimex.utils.ResResolver;
import net.garrimex.utils.Styles;

public class GarriMexTaskCenterEntranceView extends RelativeLayout {

    private AppCompatImageView ivRight;
    private View unreadDot;

    public GarriMexTaskCenterEntranceView(Context context) {
        this(context, null);
    }

    public GarriMexTaskCenterEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarriMexTaskCenterEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, ResResolver.getLayoutId("garrimex_layout_msg_view"), this);
        ivRight = (AppCompatImageView) view.findViewById(ResResolver.getViewId("garrimex_iv_right"));
        Styles.reRenderImageView(ivRight, "garrimex_svg_ic_task", true);
        unreadDot = view.findViewById(ResResolver.getViewId("garrimex_v_unread_status"));
        unreadDot.setBackground(Styles.getDrawable(Color.parseColor("#FF4747"), 999));
        // Hidden by default until updateNotificationStatus decides otherwise.
        setVisibility(View.GONE);
    }

    /**
     * Converts dp to pixels rounding to the nearest whole pixel, e.g. 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    public void updateNotificationStatus(boolean hasTask, boolean hasUnread) {
        // Both the feature flag and hasTask must be true; either being false hides the view
        // whatever hasUnread is.
        setVisibility(AppConfig2.FeatureConfig.enableTaskCenter && hasTask ? View.VISIBLE : View.GONE);
        unreadDot.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
    }
}

/*
 * Exposes the fifteen views of a screen that includes a banner, a SmartRefreshLayout, a
 * SlowLearner view and several labels and images. The class is abstract and has no inflate method,
 * so a concrete subclass resolves these views from its layout and passes them to the constructor
 * by position; the final fields then keep those references unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding  {

    public final ShapeTextView submitButton;
    public final Banner banner;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final ImageView backImage;
    public final TextView subtitleText;
    public final TextView countText;
    public final SlowLearner learner;
    public final TextView timeText;
    public final SmartRefreshLayout refreshLayout;
    public final TextView descText;
    public final ImageView coverImage;
    public final ShapeFrameLayout contentFrame;
    public final TextView priceText;
    public final FrameLayout overlayFrame;

    /**
     * Arguments are matched by position only, and several share a type (six TextViews, three
     * ImageViews), so swapping two in a subclass still compiles but wires the wrong view into a
     * field.
     */
    public HomeBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , ShapeTextView submitButton, Banner banner, TextView titleText, ImageView avatarImage, ImageView backImage, TextView subtitleText, TextView countText, SlowLearner learner, TextView timeText, SmartRefreshLayout refreshLayout, TextView descText, ImageView coverImage, ShapeFrameLayout contentFrame, TextView priceText, FrameLayout overlayFrame) {
        // Nothing is observed, so this binding only gives typed access and never refreshes these
        // views on its own.
        super(registerComponent, 0, root);
        this.submitButton = submitButton;
        this.banner = banner;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.learner = learner;
        this.timeText = timeText;
        this.refreshLayout = refreshLayout;
        this.descText = descText;
        this.coverImage = coverImage;
        this.contentFrame = contentFrame;
        this.priceText = priceText;
        this.overlayFrame = overlayFrame;
    }

}

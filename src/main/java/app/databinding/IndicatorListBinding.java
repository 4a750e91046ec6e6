/*
 * Abstract binding holder for a screen that pairs a MagicIndicator tab strip with a RecyclerView
 * list, along with images for back, close and more, title, count and empty-state texts, and shape
 * layouts for the root, tabs, footer and bottom bar. All twelve views arrive through the
 * constructor and are stored as public final fields. Callers reach them directly once a subclass
 * has built the binding, and none can be swapped afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorListBinding extends androidx.databinding.ViewDataBinding {
    public final ShapeLinearLayout bottomLayout;
    public final ImageView backImage;
    public final TextView countView;
    public final ShapeLinearLayout footerLayout;
    public final ShapeLinearLayout rootLayout;
    public final ImageView closeImage;
    public final TextView emptyView;
    public final RecyclerView listView;
    public final ShapeLinearLayout tabLayout;
    public final ImageView moreImage;
    public final TextView titleView;
    public final MagicIndicator indicator;

    /**
     * Parameter order differs from field declaration order. A subclass must pass views in this
     * constructor's order: two of the four ShapeLinearLayout arguments passed in swapped slots
     * would still compile but point the fields at the wrong views.
     */
    public IndicatorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ShapeLinearLayout bottomLayout
        , ImageView backImage
        , TextView countView
        , ShapeLinearLayout footerLayout
        , ShapeLinearLayout rootLayout
        , ImageView closeImage
        , TextView emptyView
        , RecyclerView listView
        , ShapeLinearLayout tabLayout
        , ImageView moreImage
        , TextView titleView
        , MagicIndicator indicator
    ) {
        // Passes 0 as the count of observable fields, so the base class watches no observable
        // objects for this binding.
        super(bindingComponent, 0, root);
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.emptyView = emptyView;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.moreImage = moreImage;
        this.titleView = titleView;
        this.indicator = indicator;
    }
}

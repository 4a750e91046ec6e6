package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class ImagePagerBinding extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView backIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final MagicIndicator indicator;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView titleText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ViewPager pager;

    /**
     * The arguments are the back icon, indicator, title and pager, in that order. Each maps
     * positionally to its field. The 0 passed up means no observable fields are tracked.
     */
    public ImagePagerBinding(DataBindingComponent bindingComponent, View view, ImageView backIcon,
                             MagicIndicator indicator, TextView titleText, ViewPager pager) {
        super(bindingComponent, 0, view);
        this.backIcon = backIcon;
        this.indicator = indicator;
        this.titleText = titleText;
        this.pager = pager;
    }

}

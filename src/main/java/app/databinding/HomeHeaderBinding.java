/*
 * Declares, for a subclass, five typed view references: a Banner, a ConstraintLayout, two
 * TextViews and a PotteryAndPorcelain view. All are set once in the constructor and read by
 * callers afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.PotteryAndPorcelain;
import com.youth.banner.Banner;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    /**
     * Image carousel.
     */
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final PotteryAndPorcelain potteryView;

    /**
     * Arguments come in a different order from the fields: title, banner, pottery view, content
     * layout, subtitle. Title and subtitle are both TextView, so a subclass passing them swapped
     * compiles but binds the wrong views.
     */
    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root,
                             TextView titleText, Banner bannerView,
                             PotteryAndPorcelain potteryView, ConstraintLayout contentLayout,
                             TextView subtitleText) {
        super(bindingComponent, 0, root);
        this.titleText = titleText;
        this.bannerView = bannerView;
        this.potteryView = potteryView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}

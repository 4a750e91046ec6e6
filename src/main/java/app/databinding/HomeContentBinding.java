/*
 * Abstract binding that keeps twelve views of one layout as public final fields, each assigned
 * once from the matching constructor parameter supplied by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;

public abstract class HomeContentBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView hintText;
    public final ImageView iconImage;
    public final ImageView closeIcon;
    public final RecyclerView firstList;
    public final ConstraintLayout rootLayout;
    public final RecyclerView secondList;
    public final TextView subtitleText;
    public final ShapeTextView primaryButton;
    public final ShapeTextView secondaryButton;
    public final TextView titleText;
    public final ImageView thumbImage;

    /**
     * Parameter order differs from field declaration order, so callers must pass views by
     * position: title, icon, subtitle, thumb, hint, the two lists, content, close, the two
     * buttons, and root2 last. The root View goes to ViewDataBinding with zero observable fields,
     * while root2 is stored separately as rootLayout.
     */
    public HomeContentBinding(DataBindingComponent bindingComponent, View root, TextView title, ImageView icon, TextView subtitle, ImageView thumb, TextView hint, RecyclerView list1, RecyclerView list2, FrameLayout content, ImageView close, ShapeTextView btn1, ShapeTextView btn2, ConstraintLayout root2) {
        super(bindingComponent, 0, root);
        this.titleText = title;
        this.iconImage = icon;
        this.subtitleText = subtitle;
        this.thumbImage = thumb;
        this.hintText = hint;
        this.firstList = list1;
        this.secondList = list2;
        this.container = content;
        this.closeIcon = close;
        this.primaryButton = btn1;
        this.secondaryButton = btn2;
        this.rootLayout = root2;
    }
}

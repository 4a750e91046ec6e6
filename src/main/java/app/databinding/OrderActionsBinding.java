/*
 * Holds, for a subclass, five typed views: an ImageView, two TextViews and two ShapeTextView
 * buttons, all assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class OrderActionsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ShapeTextView primaryButton;

    @NonNull
    public final ShapeTextView secondaryButton;

    /**
     * The order is icon, primary button, secondary button, title, detail; each pair shares a type,
     * so a swap in a subclass compiles and silently binds the wrong view.
     */
    public OrderActionsBinding(DataBindingComponent bindingComponent, View root,
                               ImageView iconView, ShapeTextView primaryButton, ShapeTextView secondaryButton,
                               TextView titleText, TextView detailText) {
        super(bindingComponent, 0, root);
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}

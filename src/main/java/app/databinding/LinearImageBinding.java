/*
 * Holds final references to an icon ImageView, a close ImageView and left and right LinearLayouts,
 * each set once from the constructor argument of the same name. The superclass gets only the
 * component and root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearImageBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final ImageView closeView;

    public LinearImageBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView iconView, LinearLayout leftLayout, LinearLayout rightLayout,
            ImageView closeView) {
        super(_bindingComponent, 0, _root);
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.closeView = closeView;
    }
}

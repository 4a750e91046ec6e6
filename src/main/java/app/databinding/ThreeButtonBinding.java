/*
 * Holds typed references to three ShapeTextViews and inflates
 * R.layout.layout_coordination_function through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ixtarex.world.R;

public abstract class ThreeButtonBinding extends androidx.databinding.ViewDataBinding {

    public final com.hjq.shape.view.ShapeTextView firstButton;
    public final com.hjq.shape.view.ShapeTextView secondButton;
    public final com.hjq.shape.view.ShapeTextView thirdButton;

    /**
     * The three buttons share a type, so the compiler cannot catch swapped arguments; they are
     * stored in parameter order.
     */
    public ThreeButtonBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            com.hjq.shape.view.ShapeTextView firstButton,
            com.hjq.shape.view.ShapeTextView secondButton,
            com.hjq.shape.view.ShapeTextView thirdButton) {
        super(_bindingComponent, 0, _root);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public static ThreeButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding registered for this layout and the result is cast to
        // ThreeButtonBinding; parent may be null only when attachToParent is false.
        return DataBindingUtil.inflate(inflater, R.layout.layout_coordination_function, parent, attachToParent);
    }
}

/*
 * Holds two ShapeTextView buttons and a label TextView for one bound layout, each set once by the
 * constructor; noneValue is a constant zero that nothing here reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public static final int noneValue = 0;
    public final ShapeTextView firstButton;
    public final ShapeTextView secondButton;
    public final TextView labelText;

    /**
     * Passes 0 as the tracked observable-field count, so ViewDataBinding watches no observables
     * for this binding.
     */
    public ButtonPairBinding(DataBindingComponent bindingComponent, View root, ShapeTextView btn1, ShapeTextView btn2, TextView label) {
        super(bindingComponent, 0, root);
        this.firstButton = btn1;
        this.secondButton = btn2;
        this.labelText = label;
    }
}

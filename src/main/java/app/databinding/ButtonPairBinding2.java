/*
 * Abstract binding holding final public references to two ShapeTextView buttons and a TextView
 * hint; a subclass constructor supplies the views and this constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public abstract class ButtonPairBinding2 extends ViewDataBinding  {

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * readers get its value when the class initializes instead of having it inlined.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    public final ShapeTextView button1;
    public final ShapeTextView button2;
    public final TextView hint;

    public ButtonPairBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ShapeTextView button1, ShapeTextView button2, TextView hint
        ) {
        super(bindingComponent, 0, root);
        this.button1 = button1;
        this.button2 = button2;
        this.hint = hint;
    }
}

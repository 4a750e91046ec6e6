package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class ShapeAndTextBinding extends ViewDataBinding {

    /**
     * Index of the layout root within the binding's view array; subclasses cast that slot to the
     * root layout type.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView cancelButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView confirmButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView titleText;

    /**
     * The view arguments must come from the same inflated layout as view. The 0 passed up declares
     * that no observable fields or expressions are tracked.
     */
    public ShapeAndTextBinding(DataBindingComponent bindingComponent, View view, ShapeTextView cancelButton,
                               ShapeTextView confirmButton, TextView titleText) {
        super(bindingComponent, 0, view);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

}

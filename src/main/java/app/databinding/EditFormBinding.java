package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView iconImage;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeEditText inputEdit;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView confirmButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView cancelButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView hintText;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeEditText secondInput;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeEditText thirdInput;

    /**
     * Positional assignment means the three ShapeEditText arguments, and likewise the two
     * ShapeTextView buttons, must be passed in exactly this order. A swap between same-typed
     * arguments compiles but binds the wrong input or button. The 0 means no observables are
     * tracked.
     */
    public EditFormBinding(DataBindingComponent bindingComponent, View view, ImageView iconImage,
                           ShapeEditText inputEdit, ShapeTextView confirmButton, ShapeTextView cancelButton,
                           TextView hintText, ShapeEditText secondInput, ShapeEditText thirdInput) {
        super(bindingComponent, 0, view);
        this.iconImage = iconImage;
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.hintText = hintText;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

}

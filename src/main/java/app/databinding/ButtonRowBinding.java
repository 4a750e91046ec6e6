package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    /**
     * Index of the layout root within the binding's view array.
     */
    public static final int ROOT_INDEX = 0;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final Button actionButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final LinearLayout firstRow;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final LinearLayout secondRow;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final LinearLayout thirdRow;

    /**
     * The button comes before the three rows. The three LinearLayout arguments are interchangeable
     * by type, so a mix-up in their order only shows at runtime. The 0 means nothing is observed.
     */
    public ButtonRowBinding(DataBindingComponent bindingComponent, View view, Button actionButton,
                            LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
        super(bindingComponent, 0, view);
        this.actionButton = actionButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

}

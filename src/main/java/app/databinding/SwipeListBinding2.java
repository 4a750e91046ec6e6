package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class SwipeListBinding2 extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final FrameLayout container;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView actionButton;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView closeIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final LinearLayout buttonRow;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ImageView emptyIcon;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final SwipeRecyclerView listView;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeTextView submitButton;

    /**
     * The views are assigned in parameter order. A subclass that swaps two views of the same type,
     * such as the two ShapeTextViews or the two ImageViews, still compiles but binds the wrong
     * view. The 0 means no observables are tracked.
     */
    public SwipeListBinding2(DataBindingComponent bindingComponent, View view, FrameLayout container,
                             ShapeTextView actionButton, ImageView closeIcon, LinearLayout buttonRow,
                             ConstraintLayout rootLayout, ImageView emptyIcon, SwipeRecyclerView listView,
                             ShapeTextView submitButton) {
        super(bindingComponent, 0, view);
        this.container = container;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
        this.listView = listView;
        this.submitButton = submitButton;
    }

}

/*
 * Holds typed references to two ShapeTextViews and a ShapeLinearLayout from one layout, plus a
 * static includeId fixed at 0.
 */
package app.databinding;

import android.view.View;

public abstract class ShapeLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int includeId;
    public final com.hjq.shape.view.ShapeTextView confirmButton;
    public final com.hjq.shape.layout.ShapeLinearLayout container;
    public final com.hjq.shape.view.ShapeTextView cancelButton;

    static {
        includeId = 0;
    }

    /**
     * Arguments run confirmButton, container, cancelButton; the two buttons share a type, so
     * swapping them still compiles.
     */
    public ShapeLayoutBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            com.hjq.shape.view.ShapeTextView confirmButton,
            com.hjq.shape.layout.ShapeLinearLayout container,
            com.hjq.shape.view.ShapeTextView cancelButton) {
        super(_bindingComponent, 0, _root);
        this.confirmButton = confirmButton;
        this.container = container;
        this.cancelButton = cancelButton;
    }
}

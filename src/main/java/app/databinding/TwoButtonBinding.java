/*
 * Holds typed references to two ShapeTextViews of one layout and a static includeId fixed at 0.
 */
package app.databinding;

import android.view.View;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int includeId;

    public final com.hjq.shape.view.ShapeTextView leftButton;

    public final com.hjq.shape.view.ShapeTextView rightButton;

    static {
        includeId = 0;
    }

    /**
     * leftButton is the first argument and rightButton the second; both share a type, so the
     * compiler accepts them swapped.
     */
    public TwoButtonBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            com.hjq.shape.view.ShapeTextView leftButton,
            com.hjq.shape.view.ShapeTextView rightButton) {
        super(_bindingComponent, 0, _root);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }


}

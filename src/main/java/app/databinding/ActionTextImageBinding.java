/*
 * Holds typed references to four views of one layout so callers reach them without id lookups; a
 * concrete subclass supplies the views and the superclass keeps the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActionTextImageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, exactly as passed, with no null
     * check.
     */
    public final com.hjq.shape.view.ShapeTextView actionButton;

    public final TextView titleText;

    public final ImageView iconImage;

    public final FrameLayout contentFrame;

    public ActionTextImageBinding(androidx.databinding.DataBindingComponent component,
                                  View root,
                                  com.hjq.shape.view.ShapeTextView actionButton,
                                  TextView titleText,
                                  ImageView iconImage,
                                  FrameLayout contentFrame) {
        super(component, 0, root);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
    }
}

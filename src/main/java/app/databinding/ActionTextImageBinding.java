package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Abstract holder for an action button, title, icon and content frame; the views are fixed at
 * construction.
 */
public abstract class ActionTextImageBinding extends androidx.databinding.uf51uf63uf55uf53_2 {

    public final com.hjq.shape.view.ShapeTextView actionButton;

    public final TextView titleText;

    public final ImageView iconImage;

    public final FrameLayout contentFrame;

    public ActionTextImageBinding(androidx.databinding.uf41uf60uf61uf5b_2 component,
                                  View root,
                                  com.hjq.shape.view.ShapeTextView actionButton,
                                  TextView titleText,
                                  ImageView iconImage,
                                  FrameLayout contentFrame) {
        // Views are stored after the super call, so they are unset while the base constructor
        // runs.
        super(component, 0, root);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
    }
}

/*
 * Holds typed references to a cover image and two text views of one layout; a subclass passes them
 * in and they are stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class CoverTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 in the static block and, being final, never changed.
     */
    public static final int includeId;
    public final com.hjq.shape.view.ShapeImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public CoverTextBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            com.hjq.shape.view.ShapeImageView coverImage,
            TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, 0, _root);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    static {
        includeId = 0;
    }
}

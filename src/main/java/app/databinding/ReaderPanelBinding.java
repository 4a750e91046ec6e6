/*
 * Holds typed references to eleven views of one layout: three icons, three shape tags, three
 * plain-View dividers and two text views, all stored once by the constructor in the same order as
 * its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ReaderPanelBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    /**
     * Typed as View, so any view class fits here and only View methods are reachable without a
     * cast.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final com.hjq.shape.view.ShapeTextView firstTag;

    public final com.hjq.shape.view.ShapeTextView secondTag;

    public final com.hjq.shape.view.ShapeTextView thirdTag;

    public final View bottomDivider;

    /**
     * timeText and countText are the only TextView fields; nothing in this class sets their
     * content.
     */
    public final TextView timeText;

    public final TextView countText;

    public ReaderPanelBinding(androidx.databinding.DataBindingComponent component,
                              View root,
                              ImageView firstIcon,
                              ImageView secondIcon,
                              ImageView thirdIcon,
                              View firstDivider,
                              View secondDivider,
                              com.hjq.shape.view.ShapeTextView firstTag,
                              com.hjq.shape.view.ShapeTextView secondTag,
                              com.hjq.shape.view.ShapeTextView thirdTag,
                              View bottomDivider,
                              TextView timeText,
                              TextView countText) {
        // The superclass receives the component and root; each later line stores one argument in
        // the field of the same name.
        super(component, 0, root);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
        this.bottomDivider = bottomDivider;
        this.timeText = timeText;
        this.countText = countText;
    }
}

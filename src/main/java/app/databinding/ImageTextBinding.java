/*
 * Abstract binding holder for a layout with a shaped text view between a left and a right image,
 * each kept as a public final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.hjq.shape.view.ShapeTextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ShapeTextView textView;

    static {
        // Assigned here and not at its declaration, so DEFAULT_VALUE is not a compile-time
        // constant and other classes read it from this class at run time.
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ShapeTextView textView
        , ImageView leftImage
        , ImageView rightImage
    ) {
        // Zero observable fields are registered with the base class for this binding.
        super(bindingComponent, 0, root);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.textView = textView;
    }
}

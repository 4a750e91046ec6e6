package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.hjq.shape.view.ShapeTextView;

/**
 * Holds the text view and the two side images of one layout.
 */
public abstract class ImageTextBinding extends androidx.databinding.uf51uf63uf55uf53_2 {
    public static final int DEFAULT_VALUE;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ShapeTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(androidx.databinding.uf41uf60uf61uf5b_2 bindingComponent, View root
        , ShapeTextView textView
        , ImageView leftImage
        , ImageView rightImage
    ) {
        // Passes 0 for the local field count, so nothing is observed.
        super(bindingComponent, 0, root);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.textView = textView;
    }
}

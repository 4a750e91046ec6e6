/*
 * Holds typed references to two image-and-text pairs from one layout, assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextPairBinding extends androidx.databinding.ViewDataBinding {

    public static final int includeId;

    public final ImageView firstImage;

    public final TextView firstText;

    public final ImageView secondImage;

    public final TextView secondText;

    static {
        includeId = 0;
    }

    /**
     * Argument order differs from field order: both images come first, then both texts, so
     * swapping two same-typed arguments still compiles but crosses the pairs.
     */
    public ImageTextPairBinding(androidx.databinding.DataBindingComponent component,
                                View root,
                                ImageView firstImage,
                                ImageView secondImage,
                                TextView firstText,
                                TextView secondText) {
        super(component, 0, root);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}

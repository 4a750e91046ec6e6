package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields that can be used to access views defined in a layout.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeableImageView image;

    /**
     * The image must come from the layout inflated with view. The 0 means nothing is observed.
     */
    public ImageOnlyBinding(DataBindingComponent bindingComponent, View view, ShapeableImageView image) {
        super(bindingComponent, 0, view);
        this.image = image;
    }

}

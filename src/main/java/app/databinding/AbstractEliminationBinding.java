/*
 * Abstract data binding for a layout with a rounded image, a shape-styled button and a description
 * text, keeping the three views and a SuccessiveElimination model field; concrete bindings
 * implement setElimination.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.model.SuccessiveElimination;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractEliminationBinding extends ViewDataBinding
{
    public final ShapeTextView button;
    public final TextView description;
    public final RoundedImageView image;
    /**
     * Starts null and is public, so readers must allow for no model being set yet.
     */
    public SuccessiveElimination mElimination;

    public AbstractEliminationBinding(DataBindingComponent bindingComponent, View root, RoundedImageView image, ShapeTextView button, TextView description)
    {
        super(bindingComponent, 0, root);
        this.image = image;
        this.button = button;
        this.description = description;
    }

    public abstract void setElimination(SuccessiveElimination elimination);
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.ixtarex.world.model.SuccessiveElimination;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding class.
 * It provides convenient fields and methods that can be used to access views defined in a layout.
 */
public abstract class EliminationItemBinding extends ViewDataBinding {

    /**
     * The item bound to the layout.
     */
    public SuccessiveElimination mElimination;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final ShapeableImageView avatarImage;

    /**
     * The view that is bound by this variable in the layout.
     */
    public final TextView nameText;

    /**
     * The name text comes before the avatar here, which is the reverse of the field declaration
     * order. The bound item starts as null until setElimination is called.
     */
    public EliminationItemBinding(DataBindingComponent bindingComponent, View view, TextView nameText,
                                  ShapeableImageView avatarImage) {
        super(bindingComponent, 0, view);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    /**
     * Sets the item bound to the layout.
     *
     * @param elimination The new value.
     */
    public abstract void setElimination(SuccessiveElimination elimination);

}

/*
 * Holds direct references to the six views of a card layout, so callers reach them through fields
 * instead of repeated view lookups. A concrete subclass supplies every view to the constructor,
 * and the static inflate builds the layout and returns the binding the data-binding library has
 * registered for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.hjq.shape.view.ShapeTextView;
import com.ixtarex.world.R;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView nameText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ShapeTextView tagText;
    public final ConstraintLayout rootLayout;

    public CardItemBinding(androidx.databinding.DataBindingComponent registerComponent, View root
        , TextView nameText, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ShapeTextView tagText, ConstraintLayout rootLayout) {
        // The 0 tells the base binding there are no observable fields, so no data change schedules
        // a rebind of these views.
        super(registerComponent, 0, root);
        this.nameText = nameText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.tagText = tagText;
        this.rootLayout = rootLayout;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_isotope_geochemistry, parent, attachToParent);
    }
}

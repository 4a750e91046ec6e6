/*
 * Holds final references to seven views of one layout: two ImageViews, a ShapeLinearLayout, a
 * title TextView, a RecyclerView and two plain Views. Each is stored once in the field of the same
 * name, and the superclass receives only the component and root. The constructor's parameter order
 * is therefore the contract callers must match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ImageShapeLinearBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final ImageView avatarImage;

    public final ShapeLinearLayout panel;

    public final TextView titleView;

    public final RecyclerView listView;

    public final View divider;

    public final View line;

    public ImageShapeLinearBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView backImage, ImageView avatarImage, ShapeLinearLayout panel, TextView titleView,
            RecyclerView listView, View divider, View line) {
        super(_bindingComponent, 0, _root);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.panel = panel;
        this.titleView = titleView;
        this.listView = listView;
        this.divider = divider;
        this.line = line;
    }
}

/*
 * Abstract binding for a layout with an avatar, name, icon, a SlowLearner view and a description,
 * plus a mutable data field of type IgnoreAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.world.business.home.widget.SlowLearner;
import com.ixtarex.world.model.IgnoreAll;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LearnerItemBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;
    public final TextView descView;
    public final ImageView iconView;
    public final SlowLearner learnerView;
    public final TextView nameView;
    /**
     * The constructor leaves this null.
     */
    public IgnoreAll data;

    public LearnerItemBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatar, TextView name, ImageView icon, SlowLearner item, TextView desc) {
        super(bindingComponent, 0, root);
        this.avatarView = avatar;
        this.nameView = name;
        this.iconView = icon;
        this.learnerView = item;
        this.descView = desc;
    }

    /**
     * Each concrete subclass must implement this, and how the data reaches the views is decided
     * there.
     */
    public abstract void setData(IgnoreAll data);
}

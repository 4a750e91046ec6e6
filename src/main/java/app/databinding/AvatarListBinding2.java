/*
 * Holds typed references to the five views of a layout with an avatar, a name, a list and a count,
 * so subclasses and callers reach them without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarListBinding2 extends ViewDataBinding  {

    public AvatarListBinding2(DataBindingComponent any, View root
, RoundedImageView avatarView
                , TextView nameView, ConstraintLayout rootLayout
                , RecyclerView itemList, TextView countView
                 ) {
        // Passes 0 as the count of observable local fields, so this binding observes nothing for
        // changes.
        super(any, 0, root);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.countView = countView;
    }
    public final RoundedImageView avatarView;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemList;
    public final TextView countView;
}

/*
 * Holds typed references to five views of an item layout and a mutable IgnoreAll variable whose
 * setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SlowLearnerItemBinding extends androidx.databinding.ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final TextView nameText;
    public final ImageView vipIcon;
    public final com.ixtarex.world.business.home.widget.SlowLearner learnerView;
    public final TextView descText;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public com.ixtarex.world.model.IgnoreAll ignoreAll;

    public SlowLearnerItemBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            com.makeramen.roundedimageview.RoundedImageView avatarImage,
            TextView nameText,
            ImageView vipIcon,
            com.ixtarex.world.business.home.widget.SlowLearner learnerView,
            TextView descText) {
        super(_bindingComponent, 0, _root);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.vipIcon = vipIcon;
        this.learnerView = learnerView;
        this.descText = descText;
    }

    /**
     * Abstract here; whether the value is stored in ignoreAll and pushed to the views depends on
     * the subclass.
     */
    public abstract void setIgnoreAll(com.ixtarex.world.model.IgnoreAll ignoreAll);

}

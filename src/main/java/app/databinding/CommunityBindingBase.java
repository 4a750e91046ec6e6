/*
 * Abstract binding holder for a layout with a title text and an icon image, plus an mCommunity
 * field that holds the bound community model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.world.model.AcademicCommunity;

public abstract class CommunityBindingBase extends androidx.databinding.ViewDataBinding {
    public AcademicCommunity mCommunity;

    public final TextView titleView;
    public final ImageView iconView;

    public CommunityBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root
        , TextView titleView
        , ImageView iconView
    ) {
        super(bindingComponent, 0, root);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * Left to subclasses; this class itself never reads or writes mCommunity.
     */
    public abstract void setCommunity(AcademicCommunity community);
}

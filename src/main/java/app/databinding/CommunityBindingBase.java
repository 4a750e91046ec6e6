package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.world.model.AcademicCommunity;

/**
 * Base class for layouts bound to an AcademicCommunity. The mCommunity field stays null until a
 * subclass sets it.
 */
public abstract class CommunityBindingBase extends androidx.databinding.uf51uf63uf55uf53_2 {
    public AcademicCommunity mCommunity;

    public final TextView titleView;
    public final ImageView iconView;

    public CommunityBindingBase(androidx.databinding.uf41uf60uf61uf5b_2 bindingComponent, View root
        , TextView titleView
        , ImageView iconView
    ) {
        super(bindingComponent, 0, root);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setCommunity(AcademicCommunity community);
}

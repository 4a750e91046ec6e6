/*
 * Abstract binding that holds a RegularSessionView and a WoollyMammoth view as final fields, set
 * once by the constructor with no observable fields tracked; SessionPanelBinding supplies both
 * from its mapped views.
 */
package app.databinding;

import android.view.View;

import com.ixtarex.world.business.home.widget.RegularSessionView;
import com.ixtarex.world.business.home.widget.WoollyMammoth;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SessionBaseBinding extends ViewDataBinding {

    public final RegularSessionView sessionView;
    public final WoollyMammoth mammothView;

    public SessionBaseBinding(DataBindingComponent bindingComponent, View root, RegularSessionView session, WoollyMammoth mammoth) {
        super(bindingComponent, 0, root);
        this.sessionView = session;
        this.mammothView = mammoth;
    }
}

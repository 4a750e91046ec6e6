/*
 * Concrete SessionBaseBinding for a three-slot layout: mapBindings locates home_pager and
 * bottom_navigation by ID, and the private constructor passes them up as the mammoth and session
 * views. It then tags the root, marks one bit dirty and requests a rebind. executeBindings only
 * clears that bit.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.world.business.home.widget.RegularSessionView;
import com.ixtarex.world.business.home.widget.WoollyMammoth;

public final class SessionPanelBinding extends SessionBaseBinding {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.home_pager, 1);
        viewIndexMap.put(R.id.bottom_navigation, 2);
    }

    public long dirtyFlags = -1L;

    public SessionPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, viewIndexMap));
    }

    private SessionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (bottom_navigation) becomes the RegularSessionView and slot 1 (home_pager) the
        // WoollyMammoth, matching SessionBaseBinding's session-then-mammoth parameters. Swapping
        // them makes the casts throw if the two views' classes differ.
        super(
                bindingComponent,
                root,
                (RegularSessionView) bindings[2],
                (WoollyMammoth) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

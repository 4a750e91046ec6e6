/*
 * Binds a layout that holds a single FrameLayout with id frame_root, hands that view to the
 * FrameBinding superclass and clears the tag of the root FrameLayout. It follows the same
 * dirty-flag cycle as the other concrete bindings: the constructor sets 0x1L, hasPendingBindings
 * reports true while the value is nonzero, and executeBindings clears it.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyFrameBinding extends FrameBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frame_root takes slot 1, so mapBindings is asked for 2 slots: the root in slot 0 and
        // this view in slot 1.
        sViewsWithIds.put(R.id.frame_root, 1);
    }
    public long mDirtyFlags = -1L;

    public EmptyFrameBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as listed in sViewsWithIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private EmptyFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        // The rebind scheduled here runs executeBindings, which resets the flags to 0L.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}

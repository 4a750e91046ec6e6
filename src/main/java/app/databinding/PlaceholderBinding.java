/*
 * Concrete binding for a layout holding one placeholder image inside a root ConstraintLayout,
 * built on DataBindingBase, which keeps no view fields. The image is found through sViewsWithIds
 * and placed in slot 1 of a two-slot array, with the root in slot 0. mDirtyFlags is 0x1 after
 * construction. executeBindings only resets it to zero, because nothing here is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixtarex.world.R;

public final class PlaceholderBinding extends DataBindingBase  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.placeholder, 1);
    }

    public PlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 2, sViewsWithIds));
    }

    private PlaceholderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, 0, root);
        ImageView placeholderImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from the inflated view.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

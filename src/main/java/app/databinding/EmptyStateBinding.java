/*
 * Gives the superclass typed access to a layout's views. mapBindings fills a four-slot array from
 * viewIndices, and the private constructor passes slot 0 as a ConstraintLayout and slot 3 as a
 * ShapeTextView. It then clears the constraintLayout tag, ties the binding to the root view, sets
 * the dirty flag and requests a rebind; the resulting executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

import com.ixtarex.world.R;

public final class EmptyStateBinding extends ShapeTextLayoutBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.image, 1);
        viewIndices.put(R.id.message, 2);
        viewIndices.put(R.id.tv_retry, 3);
    }

    public EmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: index 0 plus the three ids above, the highest being 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(view, 4, viewIndices));
    }

    private EmptyStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ConstraintLayout) bindings[0],
                (ShapeTextView) bindings[3]);
        constraintLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

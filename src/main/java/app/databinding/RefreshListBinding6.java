/*
 * Binds a three-slot layout holding a SmartRefreshLayout and a RecyclerView under a
 * ConstraintLayout root, and hands both views to RefreshListBinding5. The constructor sets
 * dirtyFlags and requests a rebind, and executeBindings clears it without applying any values.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding6 extends RefreshListBinding5 {

    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.refresher, 1);
        viewIndexMap.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public RefreshListBinding6(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, refresher at 1 and recyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, viewIndexMap));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 2 is passed before the refresher in slot 1, matching the
        // superclass parameter order.
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The initial bit here is 0x2; hasPendingBindings only tests for nonzero, so the
            // binding reports pending until executeBindings runs.
            dirtyFlags = 0x2L;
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

/*
 * Concrete binding for a layout with a SmartRefreshLayout, a RecyclerView, a LinearLayout and two
 * ShapeTextViews; it collects the views by id, hands them to its base binding and binds no
 * variables. The constructor sets one pending flag and requests a rebind, and executeBindings only
 * clears that flag, so hasPendingBindings is true from construction until the first bind pass.
 */
package app.databinding;

import com.ixtarex.world.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding extends RefreshListBinding3  {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so five
     * ids need an array of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ll_remove, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.tv_remove, 5);
    }
    /**
     * Starts at -1 (all bits set), but the constructor replaces it with 1 before it returns.
     */
    public long dirtyFlags = -1;

    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
    }

    // Takes the layout's views, collected once by id, and hands them to the base binding.
    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: 3, 2, 1, 5, 4.
        super(bindingComponent, root, (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (ShapeTextView) bindings[5], (ShapeTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of binding inside the constructor.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; with no variables there is nothing else to
            // apply.
            dirtyFlags = 0L;
        }
    }
}
